/*
 * Runnable holding one SearchLiveo that calls SearchLiveo.d on it, the same call OpenRunnable
 * makes but without a listener.
 */
package app.search.listeners;

import br.com.liveo.searchliveo.SearchLiveo;

public class ShowRunnable implements Runnable  {

    public final SearchLiveo searchLiveo;

    public ShowRunnable(SearchLiveo searchLiveo) {
        this.searchLiveo = searchLiveo;
    }

    @Override
    public void run() {
        SearchLiveo.d(searchLiveo);
    }

}
