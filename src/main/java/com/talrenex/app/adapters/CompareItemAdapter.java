/*
 * Renders one comparison row per CompareItem for two cars. Each row shows a formatted feature
 * heading and then one of two layouts. If the item's dataValue is an exact yes/no pair, the row
 * shows two tick or cross images. Otherwise it shows two text values split from dataValue on '|'.
 * With hideEqualRows set, yes/no rows where both cars agree collapse to zero size. Holders are
 * recycled, so each bind first restores visibility and the original layout params captured in the
 * holder's constructor.
 */
package com.talrenex.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import lib.support.layout.helper.LayoutHelper;
import app.helpers.AnimatedImageLoader;
import app.util.AppUtils;
import app.common.StringUtils;
import app.cars.model.CompareItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompareItemAdapter
  extends RecyclerView.Adapter<CompareItemAdapter.FeatureViewHolder>
{
  public List<CompareItem> items;
  /**
   * When true, rows with Y|Y or N|N are hidden. Text-valued rows are never hidden.
   */
  public boolean hideEqualRows = false;
  public Context context;
  
  public CompareItemAdapter(Context context, List<CompareItem> items, boolean hideEqualRows)
  {
    this.context = context;
    this.items = items;
    this.hideEqualRows = hideEqualRows;
  }
  
  @Override
  public CompareItemAdapter.FeatureViewHolder onCreateViewHolder(ViewGroup parent,  int viewType)
  {
    View api11 = LayoutHelper.inflate(parent, R.layout.adapter_compare_item, parent, false);
    return new CompareItemAdapter.FeatureViewHolder(api11);
  }
  
  @Override
  public void onBindViewHolder(FeatureViewHolder holder,  int position)
  {
    holder.featureHeadingTextView.setText(StringUtils.formatText(((CompareItem)this.items.get(position)).featureName));
    // dataValue must be non-null because it is trimmed. Trimming lets a value such as ' Y|N '
    // still match a yes/no pair.
    String data = ((CompareItem)this.items.get(position)).dataValue.trim();
    // Yes/no values of both cars, separated by '|'
    ArrayList<String> dbValues = new ArrayList(Arrays.asList(new String[] { "Y|Y", "N|N", "Y|N", "N|Y" }));
    // An earlier bind may have collapsed this recycled row. It is therefore made visible (0 is
    // View.VISIBLE) and given its original params before either branch runs.
    holder.rootLayout.setVisibility(0);
    holder.rootLayout.setLayoutParams(holder.shownLayoutParams);
    // The match is exact and case-sensitive, so 'y|n' or 'Y|N|Y' falls through to the text branch.
    if (dbValues.contains(data))
    {
      // 8 is View.GONE: the text values hide and both check images show.
      holder.featureOneTextView.setVisibility(8);
      holder.featureTwoTextView.setVisibility(8);
      holder.carOneFeatureCheckImageView.setVisibility(0);
      holder.carTwoFeatureCheckImageView.setVisibility(0);
      System.out.println(AnimatedImageLoader.startBuilder("data ").append(data.toString()).toString());
      // A matched pair always splits into two parts, for example 'Y|N' into ['Y', 'N'].
      String[] arrayData = data.split("\\|");
      // With hideEqualRows set, 'Y|Y' or 'N|N' sets GONE plus 0×0 RecyclerView.LayoutParams so the
      // row takes no space. The images below are still assigned.
      if ((this.hideEqualRows) && (arrayData[0].equalsIgnoreCase(arrayData[1])))
      {
        holder.rootLayout.setVisibility(8);
        holder.rootLayout.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
      }
      else
      {
        holder.rootLayout.setVisibility(0);
      }
      // Each side gets ic_tick for Y and ic_wrong for N. For example, 'Y|N' shows a tick for car
      // one and a cross for car two.
      if (arrayData[0].equalsIgnoreCase("Y")) {
        holder.carOneFeatureCheckImageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_tick));
      }
      if (arrayData[1].equalsIgnoreCase("Y")) {
        holder.carTwoFeatureCheckImageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_tick));
      }
      if (arrayData[0].equalsIgnoreCase("N")) {
        holder.carOneFeatureCheckImageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wrong));
      }
      if (arrayData[1].equalsIgnoreCase("N")) {
        holder.carTwoFeatureCheckImageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_wrong));
      }
    }
    else
    {
      holder.carOneFeatureCheckImageView.setVisibility(8);
      holder.carTwoFeatureCheckImageView.setVisibility(8);
      holder.featureOneTextView.setVisibility(0);
      holder.featureTwoTextView.setVisibility(0);
      // With empty data, both text values show "-".
      if (!data.equals(""))
      {
        AppUtils.logChunked(CompareItemAdapter.class, data);
        
        // '1200|1500' fills both values. '1200' and '1200|' give car one '1200' and car two '-',
        // because split drops trailing empty strings. '|1500' gives car one an empty value. Three
        // or more parts, such as 'a|b|c', leave both values as '-'.
        String[] features = data.split("\\|");
        String carOneValue = "-";
        String carTwoValue = "-";
        if (features.length == 2)
        {
          AppUtils.logChunked(CompareItemAdapter.class, features[0] + " " + features[1]);
          
          carOneValue = features[0];
          carTwoValue = features[1];
        }
        else if (features.length == 1)
        {
          AppUtils.logChunked(CompareItemAdapter.class, features[0] + " -");
          
          carOneValue = features[0];
        }
        holder.featureOneTextView.setText(StringUtils.formatText(carOneValue));
        holder.featureTwoTextView.setText(StringUtils.formatText(carTwoValue));
      }
      else
      {
        holder.featureOneTextView.setText(StringUtils.formatText("-"));
        holder.featureTwoTextView.setText(StringUtils.formatText("-"));
      }
    }
  }
  
  @Override
  public int getItemCount()
  {
    return this.items.size();
  }
  
  public class FeatureViewHolder
    extends RecyclerView.ViewHolder
  {
    public TextView featureHeadingTextView;
    public ImageView carOneFeatureCheckImageView;
    public ImageView carTwoFeatureCheckImageView;
    public TextView featureOneTextView;
    public TextView featureTwoTextView;
    public LinearLayout rootLayout;
    /**
     * Holds the params the row had when inflated, so a later bind can undo a 0×0 collapse.
     */
    private ViewGroup.LayoutParams shownLayoutParams;
    
    public FeatureViewHolder(View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Must run after ButterKnife.bind, which is what assigns rootLayout.
      shownLayoutParams = rootLayout.getLayoutParams();
    }
  }
}
