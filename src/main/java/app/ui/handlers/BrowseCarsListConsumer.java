/*
 * RxJava consumer that passes each emitted list to the activity's static showBrandsOf, together
 * with a flag fixed when the consumer is built.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.BrowseCarsActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BrowseCarsListConsumer implements Consumer {
    public final BrowseCarsActivity activity;
    public final boolean flag;

    public BrowseCarsListConsumer(BrowseCarsActivity browseCarsActivity, boolean z) {
        this.activity = browseCarsActivity;
        this.flag = z;
    }

    public void accept(Object obj) throws Exception {
        // An emission that is not a List fails this cast with ClassCastException.
        BrowseCarsActivity.showBrandsOf(this.activity, (List) obj, this.flag);
    }
}
