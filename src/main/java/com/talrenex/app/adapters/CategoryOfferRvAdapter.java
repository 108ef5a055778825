/*
 * Feeds a RecyclerView from a list of CategoryVariant items. Each row is inflated from one layout
 * and has the item's categoryImage loaded by Picasso into its image view. The view is then sized
 * to a fraction of the screen width and given a click listener built from this adapter and the row
 * position. The constructor prepares the inflater and the Picasso instance that every create and
 * bind call reuses.
 */
package com.talrenex.app.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.ui.adapters.CategoryOfferClickListener;
import app.network.ImageApplication;
import app.cars.model.CategoryVariant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryOfferRvAdapter
  extends RecyclerView.Adapter
{
  public ArrayList<CategoryVariant> items;
  public Activity activity;
  public LayoutInflater inflater;
  public CategoryOfferListener listener;
  public Picasso imageLoader;
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,  int position)
  {
    CategoryOfferRvAdapter.ViewHolder holder = (CategoryOfferRvAdapter.ViewHolder)viewHolder;
    // Nothing in the row is set while the list is empty.
    if (this.items.size() != 0)
    {
      // Passing a null callback means Picasso does not report whether the load succeeds or fails.
      this.imageLoader.load(((CategoryVariant)this.items.get(position)).categoryImage).into(holder.mainImageView,null);
      DisplayMetrics metrics = new DisplayMetrics();
      // The default display's pixel size is read again on every bind.
      this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      double width = metrics.widthPixels;
      Double.isNaN(width);
      Double.isNaN(width);
      // The image gets the screen width divided by 3.4, truncated to an int. For example, 1080
      // pixels gives 1080 / 3.4 = 317.6, so 317 pixels.
      holder.mainImageView.getLayoutParams().width = ((int)(width / 3.4D));
      // A new listener is built on each bind and carries the current position, so a recycled
      // holder reports the row it now shows.
      holder.mainImageView.setOnClickListener(new CategoryOfferClickListener(this, position));
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType)
  {
    View adapter_category_offer = this.inflater.inflate(R.layout.adapter_category_offer, parent, false);
    return new CategoryOfferRvAdapter.ViewHolder(adapter_category_offer);
  }
  
  public CategoryOfferRvAdapter(ArrayList<CategoryVariant> items, Activity activity, CategoryOfferListener listener)
  {
    this.items = items;
    this.activity = activity;
    // Both the inflater here and the Picasso instance below are built from the application
    // context, not the activity.
    this.inflater = LayoutInflater.from(activity.getApplicationContext());
    this.listener = listener;
    this.imageLoader = ImageApplication.createPicasso(this.activity.getApplicationContext());
  }
  
  @Override
  public int getItemCount()
  {
    return this.items.size();
  }
  
  public class ViewHolder
    extends RecyclerView.ViewHolder
  {
    public ImageView mainImageView;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
      // ButterKnife.bind assigns mainImageView through the generated binding class, so the field
      // is set before onBindViewHolder uses it.
      ButterKnife.bind(this, itemView);
    }
  }
  
  /**
   * Declares no methods. The adapter only stores the instance passed to its constructor.
   */
  public interface CategoryOfferListener
  {
  }
}
