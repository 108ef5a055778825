/*
 * Declares a RecyclerView view holder subclass with no fields and only a protected no-argument
 * constructor.
 */
package com.talrenex.app.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class CarReviewRVAdapter$ItemViewHolder
  extends RecyclerView.ViewHolder
{
  protected CarReviewRVAdapter$ItemViewHolder()
  {
    super(null);
  }
}
