/*
 * Plain holder that pairs an int code with either a label or a value, depending on which
 * constructor builds it.
 */
package app.cars.model;

public class CodeLabel {
    public String value;
    public String label;
    public int code;

    public CodeLabel(int code) {
        this.code = code;
    }

    public CodeLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    // The third argument is not stored.
    public CodeLabel(int code,String value , String extra) {
        this.code = code;
        this.value = value;
    }

    /**
     * Returns null for objects built by the one-argument or three-argument constructor, since only
     * the two-argument constructor sets label.
     */
    public String getLabel() {
        return label;
    }
}
