/*
 * Lists buying-advice articles in a RecyclerView and ends the list with one extra view-all row.
 * getItemCount adds one to the article count, getItemViewType marks the last position as type 2
 * and every other position as type 1, and onCreateViewHolder inflates the matching article or
 * view-all layout. onBindViewHolder dispatches on the holder class. Article rows get a Picasso
 * image, the heading and a BuyingAdviceClickListener with their index, and the view-all row gets a
 * BuyingAdviceMoreClickListener.
 */
package com.talrenex.app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.ui.adapters.BuyingAdviceClickListener;
import app.ui.adapters.BuyingAdviceMoreClickListener;
import app.cars.model.BuyingAdviceItem;
import com.squareup.picasso.Picasso;
import lib.support.layout.helper.LayoutHelper;

import java.util.List;

public class BuyingAdviceRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<BuyingAdviceItem> articles;
    public Picasso imageLoader;
    public Activity  activity;

    public BuyingAdviceRVAdapter(Activity activity , Picasso defaultImageLoader, List<BuyingAdviceItem> articleList, ArticleClickListener articleClickListener) {
        this.listener = articleClickListener;
        articles = articleList;
        this.imageLoader = defaultImageLoader;
        this.activity = activity ;
    }

    public ArticleClickListener listener;

    public interface ArticleClickListener {
        void onItemClick(View view, int position);

    }


    /**
     * With 4 articles this returns 5: positions 0 to 3 are articles and position 4 is the view-all
     * row. An empty list still yields 1 row, which is the view-all row alone.
     */
    @Override
    public int getItemCount() {
        return articles.size() + 1;
    }


    // The extra last row is the "view all" entry
    @Override
    public int getItemViewType(final int position) {
        // Positions run from 0 to articles.size(), so only the last row matches here.
        if (position == articles.size())
            return 2;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType returns only 1 or 2, so one of these two branches runs and viewHolder is
        // assigned.
        if (viewType == 1) {
            final View v1 = LayoutHelper.inflate(viewGroup, R.layout.adapter_advice_magazine, viewGroup, false);
            viewHolder = new BuyingAdviceRVAdapter.ItemViewHolder(v1);
        } else if(viewType==2) {
            final View viewAll = LayoutHelper.inflate(viewGroup, R.layout.adapter_magazine_viewall, viewGroup, false);
            viewHolder = new BuyingAdviceRVAdapter.ViewAllViewHolder(viewAll);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        
        // articles.get(i) is reached only for article holders, whose positions are all below
        // articles.size(), so the view-all position never indexes the list.
        if (viewHolder instanceof ItemViewHolder) {
            imageLoader.load(articles.get(i).mainImage).into(((ItemViewHolder) viewHolder).articleImageView, null);

            ((ItemViewHolder) viewHolder).articleHeadingTextView.setText(articles.get(i).mainHeading);

            ((ItemViewHolder) viewHolder).view3.setOnClickListener(new BuyingAdviceClickListener(this, i));

        }
        else if(viewHolder instanceof ViewAllViewHolder) {
            ((ViewAllViewHolder) viewHolder).viewAllBlogsLayout.setOnClickListener(new BuyingAdviceMoreClickListener(this));
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView articleImageView;

        public LinearLayout view3;

        public TextView articleHeadingTextView;


        public ItemViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ViewAllViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout viewAllBlogsLayout;

        public ViewAllViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
