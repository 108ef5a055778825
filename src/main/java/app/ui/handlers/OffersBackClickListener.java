/*
 * Debounced click handler on the offers screen that calls the activity's onBackPressed for each
 * tap passing the debounce; the binding argument is not stored.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.OffersActivity;
import com.talrenex.app.activities.common.OffersActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OffersBackClickListener extends DebouncingOnClickListener {
  public final OffersActivity activity;

  public OffersBackClickListener(OffersActivity_ViewBinding binding, OffersActivity offersActivity) {
    activity = offersActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackPressed();
  }
}
