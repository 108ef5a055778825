/*
 * ButterKnife click listener that forwards a tap to the insurance list activity's onViewClicked,
 * passing the tapped view so the activity can tell which control fired.
 */
package app.insurance.ui;

import android.view.View;

import com.talrenex.app.activities.insurance.InsuranceListActivity;
import com.talrenex.app.activities.insurance.InsuranceListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class InsuranceListClickListener5 extends DebouncingOnClickListener {
  public final InsuranceListActivity activity;


  public InsuranceListClickListener5(InsuranceListActivity_ViewBinding binding,
      InsuranceListActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops repeat clicks that arrive before it re-enables itself.
    activity.onViewClicked(view);
  }
}
