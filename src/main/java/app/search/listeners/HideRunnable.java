/*
 * Runnable that calls SearchLiveo.i on its stored instance, so the call can be handed to a thread
 * or to runOnUiThread.
 */
package app.search.listeners;

import br.com.liveo.searchliveo.SearchLiveo;

public class HideRunnable implements Runnable  {

    public final SearchLiveo searchLiveo;

    public HideRunnable(SearchLiveo searchLiveo) {
        this.searchLiveo = searchLiveo;
    }

    @Override
    public void run() {
        SearchLiveo.i(searchLiveo);
    }

}
