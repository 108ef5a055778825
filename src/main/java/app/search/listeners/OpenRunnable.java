/*
 * Runnable that CloseAnimatorListener creates, which calls SearchLiveo.d on the listener's
 * SearchLiveo, read through the listener's public field.
 */
package app.search.listeners;

import br.com.liveo.searchliveo.SearchLiveo;

public class OpenRunnable implements Runnable  {

    public final CloseAnimatorListener listener;

    public OpenRunnable(CloseAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SearchLiveo.d(listener.searchLiveo);
    }
}
