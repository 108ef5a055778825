/*
 * Abstract base binding that keeps only the CardView as a public field. The ImageView argument is
 * accepted but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainImageView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is assigned inside this constructor, so a subclass can read cardView right after
    // super() returns.
    this.cardView = cardView;
  }
}
