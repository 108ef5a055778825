/*
 * Feeds a RecyclerView from a list of EasyFinanceItem entries. Each row is inflated from one
 * layout and has the item's easyFinanceImage loaded by Picasso into its image view. The image is
 * sized to a little under half the screen width and given a click listener built from this adapter
 * and the row position. The constructor creates the inflater from the application context and
 * Picasso from the activity, and create and bind reuse both.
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

import app.network.ImageApplication;
import app.cars.model.EasyFinanceItem;
import app.ui.adapters.EasyFinanceClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EasyFinanceOfferRvAdapter
  extends RecyclerView.Adapter
{
  public LayoutInflater inflater;
  public ArrayList<EasyFinanceItem> items;
  public EasyFinanceListener listener;
  public Activity activity;
  public Picasso imageLoader;
  
  public EasyFinanceOfferRvAdapter(ArrayList<EasyFinanceItem> items, Activity activity, EasyFinanceListener listener)
  {
    this.items = items;
    this.inflater = LayoutInflater.from(activity.getApplicationContext());
    this.listener = listener;
    this.activity = activity;
    this.imageLoader = ImageApplication.createPicasso(activity);
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType)
  {
    View adapter_easy_finance_offer = this.inflater.inflate(R.layout.adapter_easy_finance_offer, parent, false);
    
    return new EasyFinanceOfferRvAdapter.ViewHolder(adapter_easy_finance_offer);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,  int position)
  {
    EasyFinanceOfferRvAdapter.ViewHolder holder = (EasyFinanceOfferRvAdapter.ViewHolder)viewHolder;
    // There is no empty-list guard here. The position comes from RecyclerView and stays below
    // getItemCount unless items changes without a notify call. The null callback leaves load
    // results unreported.
    this.imageLoader.load(((EasyFinanceItem)this.items.get(position)).easyFinanceImage).into(holder.mainImageView,null);
    DisplayMetrics metrics = new DisplayMetrics();
    // The display's pixel width is read again on every bind.
    this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    double width = metrics.widthPixels;
    Double.isNaN(width);
    Double.isNaN(width);
    // The screen width divided by 2.15 is truncated. For example, 1080 / 2.15 = 502.3, so 502
    // pixels.
    holder.mainImageView.getLayoutParams().width = ((int)(width / 2.15D));
    // A new listener per bind carries the current position, so a recycled holder reports the row
    // it now shows.
    holder.mainImageView.setOnClickListener(new EasyFinanceClickListener(this, position));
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
      // ButterKnife.bind assigns mainImageView through the generated binding class before
      // onBindViewHolder uses it.
      ButterKnife.bind(this, itemView);
    }
  }
  
  /**
   * Declares no methods. The adapter only stores the instance passed to its constructor.
   */
  public interface EasyFinanceListener
  {
  }
}
