/*
 * Base class for RecyclerView holders whose subclasses refresh their views in updateContent.
 * updateAt ignores the position and just calls that method.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void updateContent();

    public void updateAt(int position) {
        this.updateContent();
    }
}
