/*
 * Captures eight address edit fields and an AddressItem when it is built. On each emission it
 * forwards them to the activity's updateAddress, with the emitted value as the last argument. It
 * adds no logic of its own, so updateAddress receives the fields in the order they were passed to
 * the constructor.
 */
package app.payment.handlers;

import com.talrenex.app.activities.payment.AddressActivity;

import app.cars.model.AddressItem;
import io.reactivex.functions.Consumer;
import me.omidh.ripplevalidatoredittext.RippleValidatorEditText;

public final class AddressSubmitConsumer implements Consumer {
    @Override
    public final void accept(Object o) throws Exception {
        // The emitted value o is passed through unchanged, after all the captured arguments.
        activity.updateAddress(this.editText1, this.editText2, this.editText3, this.editText4, this.editText5, this.editText6, this.editText7, this.editText8, this.validator, o);
    }

    public AddressSubmitConsumer(AddressActivity activity, RippleValidatorEditText editText1, RippleValidatorEditText editText2, RippleValidatorEditText editText3, RippleValidatorEditText editText4, RippleValidatorEditText editText5, RippleValidatorEditText editText6, RippleValidatorEditText editText7, RippleValidatorEditText editText8, AddressItem validator) {
        this.activity = activity;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.validator = validator;
    }

    /**
     * Every captured value is final and fixed at construction, so each emission reuses the same
     * view objects and AddressItem. Their current contents are read only when updateAddress runs.
     */
    private final AddressActivity activity;
    private final RippleValidatorEditText editText1;
    private final RippleValidatorEditText editText2;
    private final RippleValidatorEditText editText3;
    private final RippleValidatorEditText editText4;
    private final RippleValidatorEditText editText5;
    private final RippleValidatorEditText editText6;
    private final RippleValidatorEditText editText7;
    private final RippleValidatorEditText editText8;
    private final AddressItem validator;
}
