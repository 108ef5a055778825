/*
 * A stand-in for me.omidh.ripplevalidatoredittext.RippleValidatorEditText, because no version of
 * that library is served here. It is a text field that holds a list of rules (RVEValidator) and,
 * when asked to validate, checks its text against each in the order they were added and shows
 * the message of the first one broken as the field's error. It has only the members the app
 * calls.
 */
package me.omidh.ripplevalidatoredittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

public class RippleValidatorEditText extends EditText {

    private final List<RVEValidator> validators = new ArrayList<>();

    public RippleValidatorEditText(Context context) {
        this(context, null);
    }

    public RippleValidatorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RippleValidatorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text field itself.
     */
    public EditText getEditText() {
        return this;
    }

    /**
     * Adds rules, checked after the ones added before.
     */
    public void addValidator(RVEValidator... validators) {
        Collections.addAll(this.validators, validators);
    }

    /**
     * Whether the text keeps every rule. When it does not and showError is set, the message of the
     * first rule broken is shown as the field's error; a valid text clears the error.
     */
    public boolean validate(boolean showError) {
        CharSequence text = getText();
        boolean isEmpty = text == null || text.length() == 0;
        for (RVEValidator validator : validators) {
            if (!validator.isValid(text == null ? "" : text, isEmpty)) {
                if (showError) {
                    setError(validator.getErrorMessage());
                }
                return false;
            }
        }
        setError(null);
        return true;
    }
}
