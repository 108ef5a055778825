package app.wishlist;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds a screen's subscriptions in one CompositeDisposable, made again on first use after it
 * was disposed.
 */
public class SubscriptionHolder {

    public CompositeDisposable compositeDisposable;

    public CompositeDisposable getDisposables() {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * Disposes the held subscriptions; the holder stays usable.
     */
    public void clear() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * Disposes the held subscriptions; the next getDisposables() starts a new composite.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
