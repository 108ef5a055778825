/*
 * Abstract base binding that exposes three TextViews as public final fields, set from its
 * constructor arguments.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * thirdText takes the fourth argument, updateDocument. The ImageView isDocSubmittedImageView is
   * accepted but not stored.
   */
  public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, ImageView isDocSubmittedImageView,
      TextView updateDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = updateDocument;
  }
}
