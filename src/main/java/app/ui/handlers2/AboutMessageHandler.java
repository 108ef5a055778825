/*
 * Forwards a string result to AboutFragment.applyProfile together with the fragment supplied at
 * construction.
 */
package app.ui.handlers2;

import com.talrenex.app.fragments.AboutFragment;

import app.ui.callbacks.StringCallback;

public class AboutMessageHandler implements StringCallback {
    public final AboutFragment fragment;

    public AboutMessageHandler(final AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(String result) {
        AboutFragment.applyProfile(fragment, result);
    }
}
