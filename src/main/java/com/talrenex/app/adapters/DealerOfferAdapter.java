/*
 * Fills a RecyclerView with rows that each show a congratulatory discount message, with the amount
 * colored, and a button that opens a price breakup dialog. On a tap, a sheet layout holding two
 * vertical lists is inflated. The lists are filled through BenefitsAdapter with price items and
 * benefits built right in the click handler. The sheet is then shown through AlertDialog2 with its
 * margins and root padding set to zero.
 */
package com.talrenex.app.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import lib.support.layout.helper.LayoutHelper;
import ext.dialogs.alert.core.AlertDialog2;
import app.ui.adapters.BenefitsAdapter;
import app.cars.model.Benefit;

import java.util.ArrayList;
import java.util.List;

public class DealerOfferAdapter
  extends RecyclerView.Adapter<DealerOfferAdapter.DealerViewHolder>
{
  public Context context;
  
  public DealerOfferAdapter(Context context, List<Object> items)
  {
    this.context = context;
  }
  
  @Override
  public DealerOfferAdapter.DealerViewHolder onCreateViewHolder(ViewGroup parent,  int viewType)
  {
    View api11 = LayoutHelper.inflate(parent, R.layout.adapter_dealer_offer, parent, false);
    return new DealerOfferAdapter.DealerViewHolder(api11);
  }
  
  @Override
  public void onBindViewHolder(DealerViewHolder holder,  int position)
  {
    // '₹' sits at index 60, right after the 60-character lead-in. '₹ 10,000' is 8 chars long, so
    // the span runs from 60 to 68, the end of the string. Editing the message means recomputing
    // this index.
    SpannableStringBuilder priceString = new SpannableStringBuilder("Congratulations you have got an additional cash discount of ₹ 10,000");
    String moneyString = "₹ 10,000";
    int moneyStringIndex = 60;
    // 18 is Spannable.SPAN_INCLUSIVE_INCLUSIVE. Only the amount is painted in benefitsGreen.
    priceString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.benefitsGreen)), moneyStringIndex, moneyStringIndex + moneyString.length(), 18);
    holder.dealPriceTextView.setText(priceString);
    
    // Setting a new listener on each bind replaces the one left on a recycled holder. The sheet
    // and its lists are built again on every tap.
    holder.breakupDetailsButton.setOnClickListener(view -> {
      // "layout_inflater" is Context.LAYOUT_INFLATER_SERVICE. The sheet is inflated with no parent
      // and is attached later as the dialog's content view.
      LayoutInflater inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
      View sheetView = inflater.inflate(R.layout.layout_sheet_alternate_breakup, null);
      RecyclerView priceItemRecyclerVIew = (RecyclerView) sheetView.findViewById(R.id.priceItemRecyclerView);
      RecyclerView bonusesRecyclerView = (RecyclerView) sheetView.findViewById(R.id.benefitsRecyclerView);
      List<Benefit> priceItemList = new ArrayList<>();
      List<Benefit> benefits = new ArrayList<>();
      priceItemList.add(new Benefit("Ex-Showroom Price", "₹ 7,66,099"));
      priceItemList.add(new Benefit("Insurance", "₹ 39,103"));
      priceItemList.add(new Benefit("RTO Amount", "₹ 87,989"));
      BenefitsAdapter priceItemAdapter = new BenefitsAdapter(this.context, priceItemList, false);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
      // 1 is LinearLayoutManager.VERTICAL.
      linearLayoutManager.setOrientation(1);
      priceItemRecyclerVIew.setLayoutManager(linearLayoutManager);
      priceItemRecyclerVIew.setAdapter(priceItemAdapter);
      
      benefits.add(new Benefit("Holiday Voucher", "₹ 5,000"));
      benefits.add(new Benefit("Holiday Voucher", "₹ 2,000"));
      BenefitsAdapter bonusesAdapter = new BenefitsAdapter(this.context, benefits, true);
      // A fresh layout manager is required because RecyclerView rejects a LayoutManager that is
      // already attached to another RecyclerView.
      linearLayoutManager = new LinearLayoutManager(this.context);
      linearLayoutManager.setOrientation(1);
      bonusesRecyclerView.setLayoutManager(linearLayoutManager);
      bonusesRecyclerView.setAdapter(bonusesAdapter);
      // The title, content view, four margins and root padding are all set on the builder before
      // show() displays the dialog.
      AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this.context);
      builder.title = "Price Breakup";
      builder.contentView = sheetView;
      builder.leftMargin = 0;
      builder.rightMargin = 0;
      builder.topMargin = 0;
      builder.bottomMargin = 0;
      builder.rootLayout.setPadding(0, 0, 0, 0);
      
      builder.show();
    });
  }
  
  @Override
  public int getItemCount()
  {
    return 10;
  }
  
  public class DealerViewHolder
    extends RecyclerView.ViewHolder
  {
    public TextView dealPriceTextView;
    public ImageButton breakupDetailsButton;
    
    public DealerViewHolder(View itemView)
    {
      super(itemView);
      // ButterKnife.bind assigns both fields through the generated binding class before
      // onBindViewHolder uses them.
      ButterKnife.bind(this, itemView);
    }
  }
}
