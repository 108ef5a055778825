/*
 * A stand-in for the validator type of me.omidh:ripplevalidatoredittext, because no version of
 * that library is served here. One rule for the text of a RippleValidatorEditText (the stand-in
 * beside it), with the message shown when the text breaks it.
 */
package me.omidh.ripplevalidatoredittext.validator;

public abstract class RVEValidator {

    private final String errorMessage;

    public RVEValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Whether the text keeps the rule; isEmpty tells whether the text is empty.
     */
    public abstract boolean isValid(CharSequence text, boolean isEmpty);
}
