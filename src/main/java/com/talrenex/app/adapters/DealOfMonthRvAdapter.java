/*
 * Feeds a RecyclerView from a list of DealOfMonthItem entries. Each row is inflated from one
 * layout and has the item's dealOfMonthImage loaded by Picasso into its image view. Its CardView
 * is sized to about half the screen width, and the image gets a click listener built from this
 * adapter and the row position. The constructor creates the inflater and the Picasso instance that
 * every create and bind call reuses.
 */
package com.talrenex.app.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.network.ImageApplication;
import app.cars.model.DealOfMonthItem;
import app.ui.adapters.DealOfMonthClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DealOfMonthRvAdapter
  extends RecyclerView.Adapter
{
  public ArrayList<DealOfMonthItem> items;
  public Activity activity;
  public LayoutInflater inflater;
  public DealOfMonthListener listener;
  public Picasso imageLoader;
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,  int position)
  {
    DealOfMonthRvAdapter.ViewHolder holder = (DealOfMonthRvAdapter.ViewHolder)viewHolder;
    // Nothing in the row is set while the list is empty.
    if (this.items.size() != 0)
    {
      // The null callback means the load outcome is not reported back.
      this.imageLoader.load(((DealOfMonthItem)this.items.get(position)).dealOfMonthImage).into(holder.mainImageView,null);
      DisplayMetrics metrics = new DisplayMetrics();
      // The display's pixel width is measured again on every bind.
      this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      double width = metrics.widthPixels;
      Double.isNaN(width);
      Double.isNaN(width);
      // The width is applied to the whole card, not the image. For example, 1080 / 2.1 = 514.3,
      // which truncates to 514 pixels.
      holder.root.getLayoutParams().width = ((int)(width / 2.1D));
      // A fresh listener per bind carries the current position, so recycled holders report the row
      // they now show.
      holder.mainImageView.setOnClickListener(new DealOfMonthClickListener(this, position));
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType)
  {
    View adapter_deal_of_month_offer = this.inflater.inflate(R.layout.adapter_deal_of_month_offer, parent, false);
    return new DealOfMonthRvAdapter.ViewHolder(adapter_deal_of_month_offer);
  }
  
  public DealOfMonthRvAdapter(ArrayList<DealOfMonthItem> items, Activity activity, DealOfMonthListener listener)
  {
    this.items = items;
    this.activity = activity;
    this.inflater = LayoutInflater.from(activity.getApplicationContext());
    this.listener = listener;
    // Picasso is created from the activity here, while the inflater above uses the application
    // context.
    this.imageLoader = ImageApplication.createPicasso(activity);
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
    public CardView root;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
      // ButterKnife.bind assigns mainImageView and root through the generated binding class before
      // onBindViewHolder reads them.
      ButterKnife.bind(this, itemView);
    }
  }
  
  /**
   * Declares no methods. The adapter only stores the instance passed in.
   */
  public interface DealOfMonthListener
  {
  }
}
