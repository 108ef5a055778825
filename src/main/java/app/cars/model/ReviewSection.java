package app.cars.model;

import app.common.StringUtils;
import java.util.List;

public class ReviewSection extends TextSelection{

    public List<TagItem> items;
    public boolean featured = false;

    @Override
    public String getText() {
        return StringUtils.capitalize(text.replace("_"," "));
    }

    public ReviewSection(String text, List<TagItem> items,boolean featured) {
        super(text, false);
        this.items = items;
        this.featured = featured;
    }
}
