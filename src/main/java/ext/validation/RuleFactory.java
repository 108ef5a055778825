/*
 * Returns an anonymous RVEValidator for the given rule code, with the given error message and its
 * own isValid check. An unknown code throws IllegalArgumentException instead of returning a rule
 * that always passes.
 */
package ext.validation;

import app.common.StringUtils;

import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

/**
 * Makes the field rules by type code: 1 a valid e-mail, 2 not empty, 4 exactly length characters,
 * 7 a valid mobile number. Rules other than 2 let an empty field pass (2 is added for that).
 */
public class RuleFactory {

    public static final int EMAIL = 1;
    public static final int NOT_EMPTY = 2;
    public static final int LENGTH = 4;
    public static final int MOBILE = 7;

    /**
     * Only the LENGTH rule reads length; the other codes ignore it, so callers may pass null for
     * them.
     */
    public static RVEValidator create(int type, String errorMessage, final Integer length) {
        switch (type) {
            case EMAIL:
                return new RVEValidator(errorMessage) {
                    @Override
                    public boolean isValid(CharSequence text, boolean isEmpty) {
                        return isEmpty || StringUtils.isValidEmail(text.toString());
                    }
                };
            case NOT_EMPTY:
                return new RVEValidator(errorMessage) {
                    @Override
                    public boolean isValid(CharSequence text, boolean isEmpty) {
                        // Trimming also fails a field that holds only whitespace, such as "  ",
                        // which isEmpty alone would let through.
                        return !isEmpty && text.toString().trim().length() > 0;
                    }
                };
            case LENGTH:
                return new RVEValidator(errorMessage) {
                    @Override
                    public boolean isValid(CharSequence text, boolean isEmpty) {
                        // A null length turns the rule off. The trimmed text is compared, so with
                        // length 4 the input " 1234 " passes and "123" fails.
                        return isEmpty || length == null || text.toString().trim().length() == length;
                    }
                };
            case MOBILE:
                return new RVEValidator(errorMessage) {
                    @Override
                    public boolean isValid(CharSequence text, boolean isEmpty) {
                        return isEmpty || StringUtils.isValidMobile(text.toString());
                    }
                };
            default:
                throw new IllegalArgumentException("Unknown rule type " + type);
        }
    }
}
