package app.cars.model;

import app.common.StringUtils;
import java.util.List;

public class ReviewSection extends TextSelection{

    public List<TagItem> items;
    public boolean featured = false;
    /**
     * The group name as the backend sends it (the request parameter name); the same as text.
     */
    public String name;
    /**
     * True for the group whose items the filter panel currently shows.
     */
    public boolean expanded = false;

    @Override
    public String getText() {
        return StringUtils.capitalize(text.replace("_"," "));
    }

    public ReviewSection(String text, List<TagItem> items,boolean featured) {
        super(text, false);
        this.name = text;
        this.items = items;
        this.featured = featured;
    }
}
