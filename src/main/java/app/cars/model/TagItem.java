/*
 * Tag with an int type and a title, plus a selection flag that starts false on construction.
 */
package app.cars.model;

public class TagItem {
    public String title;
    public boolean selected = false;
    public int type;

    public TagItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
