/*
 * RxJava consumer created for each text menu row: when the row's click stream emits, it ignores
 * the value and hands the row's section string to MainActivity.handleMenuItem.
 */
package app.ui.handlers;

import com.talrenex.app.activities.common.MainActivity;

import io.reactivex.functions.Consumer;

public class MainSectionAction implements Consumer<Object> {
    public final MainActivityBinder parent;
    public final String section;

    public MainSectionAction(MainActivityBinder parent, String section) {
        this.parent = parent;
        this.section = section;
    }

    @Override
    public void accept(Object it) throws Exception {
        MainActivity.handleMenuItem(parent.activity, section);
    }
}
