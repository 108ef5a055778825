package app.cars.model;

import e.m.a.b.k.f_2;
import java.util.List;

public class ReviewSection extends TextSelection{

    public List<TagItem> items;
    public boolean featured = false;

    @Override
    public String getText() {
        return f_2.b(text.replace("_"," "));
    }

    public ReviewSection(String text, List<TagItem> items,boolean featured) {
        super(text, false);
        this.items = items;
        this.featured = featured;
    }
}
