/*
 * Text with a selected flag; the no-argument constructor leaves text null and selected false.
 */
package app.cars.model;

public class TextSelection {
    public String text;
    public boolean selected = false;

    public String getText() {
        return text;
    }

    public TextSelection() {
    }

    public TextSelection(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }
}
