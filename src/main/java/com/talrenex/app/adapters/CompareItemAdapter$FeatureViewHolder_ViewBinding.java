/*
 * Fills six fields of a CompareItemAdapter.FeatureViewHolder from a source view: a heading, two
 * check images, two value texts and the root LinearLayout. unbind clears the same six fields
 * again. The target reference is kept between the two calls and acts as a one-shot flag, so
 * unbinding works only once.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class CompareItemAdapter$FeatureViewHolder_ViewBinding
  implements Unbinder
{
  public CompareItemAdapter.FeatureViewHolder target;
  
  public CompareItemAdapter$FeatureViewHolder_ViewBinding(CompareItemAdapter.FeatureViewHolder target, View source)
  {
    this.target = target;
    // Each lookup throws IllegalStateException, naming the field, when its id is missing or the
    // view has another type. Fields assigned before the failing lookup stay set.
    target.featureHeadingTextView = ((TextView)Utils.findRequiredViewAsType(source, R.id.featureHeadingTextView, "field 'featureHeadingTextView'", TextView.class));
    target.carOneFeatureCheckImageView = ((ImageView)Utils.findRequiredViewAsType(source, R.id.carOneFeatureCheckImageView, "field 'carOneFeatureCheckImageView'", ImageView.class));
    target.carTwoFeatureCheckImageView = ((ImageView)Utils.findRequiredViewAsType(source, R.id.carTwoFeatureCheckImageView, "field 'carTwoFeatureCheckImageView'", ImageView.class));
    target.featureOneTextView = ((TextView)Utils.findRequiredViewAsType(source, R.id.featureOneTextView, "field 'featureOneTextView'", TextView.class));
    target.featureTwoTextView = ((TextView)Utils.findRequiredViewAsType(source, R.id.featureTwoTextView, "field 'featureTwoTextView'", TextView.class));
    target.rootLayout = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class));
  }
  
  @Override
  public void unbind()
  {
    CompareItemAdapter.FeatureViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is nulled first, so a repeated unbind throws. The fields are then released so the
    // holder no longer references its views.
    this.target = null;
    target.featureHeadingTextView = null;
    target.carOneFeatureCheckImageView = null;
    target.carTwoFeatureCheckImageView = null;
    target.featureOneTextView = null;
    target.featureTwoTextView = null;
    target.rootLayout = null;
  }
}
