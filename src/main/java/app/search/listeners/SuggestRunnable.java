/*
 * Step that SuggestTimerTask hands to runOnUiThread. It reaches the SearchLiveo through
 * task.parent.this$0 and, if the static l gives an object, passes it the instance's l() result.
 * Then it calls d when c returns true.
 */
package app.search.listeners;

import br.com.liveo.searchliveo.SearchLiveo;

public class SuggestRunnable implements Runnable  {

    public final SuggestTimerTask task;

    public SuggestRunnable(SuggestTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (SearchLiveo.l(task.parent.this$0) != null) {
            SearchLiveo.l(task.parent.this$0).a(task.parent.this$0.l());
        }

        if (SearchLiveo.c(task.parent.this$0)) {
            SearchLiveo.d(task.parent.this$0);
        }
    }

}
