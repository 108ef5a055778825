/*
 * Click listener for one SearchLiveo that, when its l() result is not empty, empties the text of
 * the view from SearchLiveo.h and then calls SearchLiveo.i.
 */
package app.search.listeners;

import android.view.View;

import br.com.liveo.searchliveo.SearchLiveo;

public class ClearClickListener implements View.OnClickListener  {

    public final SearchLiveo searchLiveo;

    public ClearClickListener(SearchLiveo searchLiveo) {
        this.searchLiveo = searchLiveo;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while l() is empty, so i is not called then.
        if (!searchLiveo.l().isEmpty()) {
            SearchLiveo.h(searchLiveo).setText("");
            SearchLiveo.i(searchLiveo);
        }
    }

}
