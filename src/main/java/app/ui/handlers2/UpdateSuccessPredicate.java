/*
 * Rx predicate that passes only a reply equal to "Updated Successfully", ignoring case; the
 * fragment argument is unused.
 */
package app.ui.handlers2;

import com.talrenex.app.fragments.AboutFragment;

import io.reactivex.functions.Predicate;

public class UpdateSuccessPredicate implements Predicate {
    @Override
    public boolean test(Object _s) throws Exception {
        String s = (String) _s;

        return s.equalsIgnoreCase("Updated Successfully");
    }

    public UpdateSuccessPredicate(AboutFragment fragment) {

    }
}
