/*
 * Timer task tied to a SearchLiveo.c_2. When the object from SearchLiveo.m exists, it cancels that
 * object and hands a SuggestRunnable to runOnUiThread, so the later work leaves the timer thread.
 */
package app.search.listeners;

import br.com.liveo.searchliveo.SearchLiveo;

import java.util.TimerTask;

public class SuggestTimerTask extends TimerTask  {

    public final SearchLiveo.c_2 parent;

    public SuggestTimerTask(SearchLiveo.c_2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (SearchLiveo.m(parent.this$0) != null) {
            SearchLiveo.m(parent.this$0).cancel();

            SearchLiveo.e(parent.this$0).runOnUiThread(new SuggestRunnable(this));
        }
    }

}
