/*
 * Abstract ViewDataBinding base that holds a brand card's image, name text and LinearLayout
 * container as final fields, assigned once in the constructor after the component, root and local
 * field count are passed to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BrandCardBase extends ViewDataBinding
{
    public final AppCompatImageView brandImageView;
    public final TextView brandNameTextView;
    public final LinearLayout brandContainer;

    public BrandCardBase(Object bindingComponent, View rootView, int localFieldCount, AppCompatImageView brandImageView, TextView brandNameTextView, LinearLayout brandContainer)
    {
        super(bindingComponent, rootView, localFieldCount);
        this.brandImageView = brandImageView;
        this.brandNameTextView = brandNameTextView;
        this.brandContainer = brandContainer;
    }
}
