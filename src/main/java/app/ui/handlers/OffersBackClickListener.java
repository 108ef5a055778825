package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.OffersActivity;
import com.talrenex.app.activities.common.OffersActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards a view event to the offers screen's back handling; the binding argument is not kept.
 */
public class OffersBackClickListener extends b_2 {
  public final OffersActivity activity;

  public OffersBackClickListener(OffersActivity_ViewBinding binding, OffersActivity offersActivity) {
    activity = offersActivity;
  }

  @Override
  public void a(View view) {
    activity.onBackPressed();
  }
}
