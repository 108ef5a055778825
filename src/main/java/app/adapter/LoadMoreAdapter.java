/*
 * Abstract RecyclerView adapter that binds each entry of items through a data-binding layout and
 * can append one trailing row showing loading progress. That row exists only while loadMoreEnabled
 * and loadMoreShown are both true. getItemCount, getItemViewType and GridSpanSizeLookup each apply
 * this test to the last position. attachToRecyclerView enables the row and installs
 * LoadMoreScrollListener, whose posted LoadMoreRunnable sets loadMoreShown from the caller's
 * LoadMoreListener and notifies the insert or removal. Subclasses supply bindItem and may override
 * onViewHolderCreated.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * B must be the binding class generated for layoutId, because the unchecked casts to B rely on
 * that match.
 */
public abstract class LoadMoreAdapter<M, B extends ViewDataBinding>
        extends RecyclerView.Adapter<LoadMoreAdapter.BindingViewHolder> {

    /**
     * Set by LoadMoreRunnable and cleared by hideLoadMore. It adds no row until loadMoreEnabled is
     * also true.
     */
    public boolean loadMoreShown = false;
    /**
     * Becomes true only through attachToRecyclerView with non-null arguments.
     */
    public boolean loadMoreEnabled = false;
    /**
     * -1 selects the built-in progress bar; any other value is inflated as the load-more row.
     */
    public int loadMoreLayoutId = LayoutIds.layout_load_more;
    public RecyclerView.AdapterDataObserver dataObserver = new LoadMoreDataObserver(this);
    /**
     * Rows shown on screen; each adapter position below its size indexes it directly.
     */
    public final ArrayList<M> items = new ArrayList<>();
    /**
     * addItem always appends here, while addItems and clearItems change this list only when their
     * flag is true, so it can hold entries absent from items.
     */
    public final ArrayList<M> allItems = new ArrayList<>();
    public int layoutId;

    public interface ItemClickCallback {
    }

    public interface ItemCheckedCallback {
    }

    /**
     * Field initializers run before this body, so dataObserver already exists when it is
     * registered.
     */
    public LoadMoreAdapter(int layoutId) {
        allItems.addAll(items);
        registerAdapterDataObserver(dataObserver);
        this.layoutId = layoutId;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1 is an item row and any other type is the load-more row, matching getItemViewType.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            BindingViewHolder holder = new BindingViewHolder(binding);
            // The hook runs before the callbacks below are assigned, so inside it the new holder's
            // callbacks are still null.
            onViewHolderCreated((B) BindingViewHolder.getBinding(holder), holder);
            holder.clickCallback = new ItemClickListener(this);
            holder.checkedCallback = new ItemCheckedListener(this);
            return holder;
        } else {
            View view;
            if (loadMoreLayoutId == -1) {
                // No custom layout: show a small centered progress bar
                Context context = parent.getContext();
                FrameLayout layout = new FrameLayout(context);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full row width, with height fitting
                // the progress bar.
                layout.setLayoutParams(
                        new ViewGroup.LayoutParams(-1, -2));
                ProgressBar progressBar = new ProgressBar(context, null,
                        android.R.attr.progressBarStyleSmall);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                progressBar.setLayoutParams(params);
                layout.addView(progressBar);
                view = layout;
            } else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(loadMoreLayoutId, parent, false);
            }
            // LoadMoreHolder marks itself isLoadMore and carries no binding.
            return new LoadMoreHolder(view);
        }
    }

    public void onViewHolderCreated(B binding, BindingViewHolder holder) {
    }

    public abstract void bindItem(B binding, M item);

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The load-more row has a null binding, and its position equals items.size(), so no item
        // exists there.
        if (holder.isLoadMore) {
            return;
        }
        bindItem((B) BindingViewHolder.getBinding(holder), items.get(position));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position,
                                 List<Object> payloads) {
        // Payload updates are handled as a full rebind through the two-argument overload.
        onBindViewHolder(holder, position);
        if (holder.isLoadMore) {
            return;
        }
        BindingViewHolder.getBinding(holder);
        items.get(position);
    }

    public void addItem(M item) {
        items.add(item);
        allItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, hence this.items. Example: addItems(page, false) shows the
     * page without growing allItems.
     */
    public void addItems(List<M> items, boolean addToAll) {
        this.items.addAll(items);
        if (addToAll) {
            allItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * No notify call is made here.
     */
    public void clearItems(boolean clearAll) {
        items.clear();
        if (clearAll) {
            allItems.clear();
        }
    }

    /**
     * Clearing the flag drops the extra position from getItemCount, and the full refresh makes
     * RecyclerView reread the count.
     */
    public void hideLoadMore() {
        loadMoreShown = false;
        notifyDataSetChanged();
    }

    /**
     * Returns early with load-more still disabled if either argument is null. The layout manager
     * is read now and kept by the listeners, so it must be set on the RecyclerView first.
     */
    public LoadMoreAdapter<M, B> attachToRecyclerView(RecyclerView recyclerView,
                                                      LoadMoreListener listener) {
        if (recyclerView == null || listener == null) {
            return this;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridSpanSizeLookup(this, layoutManager));
        }
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager, listener));
        loadMoreEnabled = true;
        return this;
    }

    /**
     * Returns the largest entry, seeded from the first one. [3, 7, 5] gives 7, [-1, -1] gives -1,
     * and an empty array gives 0.
     */
    public final int findMax(int[] lastPositions) {
        int max = 0;
        for (int i = 0; i < lastPositions.length; i++) {
            if (i == 0) {
                max = lastPositions[i];
            } else if (lastPositions[i] > max) {
                max = lastPositions[i];
            }
        }
        return max;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 items with the row shown gives a count of 11, so position 10 is type 0 and
        // positions 0 to 9 are type 1.
        if (loadMoreEnabled && loadMoreShown && position == getItemCount() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        if (loadMoreEnabled && loadMoreShown) {
            return items.size() + 1;
        }
        return items.size();
    }

    /**
     * One holder class serves both kinds of row. isLoadMore and a null binding mark the load-more
     * row.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder implements BindingHolder {

        public boolean isLoadMore;
        /**
         * Set only by the binding constructor, so it stays null for holders made from a plain
         * view.
         */
        public ViewDataBinding binding;
        /**
         * Assigned in onCreateViewHolder for item rows and read back through the static getters by
         * the two listener classes.
         */
        public ItemClickCallback clickCallback;
        public ItemCheckedCallback checkedCallback;

        public BindingViewHolder(View itemView) {
            super(itemView);
            // The listeners are created but not attached to any view
            new ViewClickListener(this);
            new CheckedChangeListener(this);
        }

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            new ViewClickListener(this);
            new CheckedChangeListener(this);
            this.binding = binding;
        }

        public static ViewDataBinding getBinding(BindingViewHolder holder) {
            return holder.binding;
        }

        public static ItemClickCallback getClickCallback(BindingViewHolder holder) {
            return holder.clickCallback;
        }

        public static ItemCheckedCallback getCheckedCallback(BindingViewHolder holder) {
            return holder.checkedCallback;
        }

    }

    private class LoadMoreHolder extends BindingViewHolder {
        public LoadMoreHolder(View itemView) {
            super(itemView);
            isLoadMore = true;
        }
    }

    public interface LoadMoreListener {
        /**
         * The result is stored directly into loadMoreShown: true shows the trailing row and false
         * hides it.
         */
        boolean canLoadMore();
    }

    /**
     * Empty; every LoadMoreDataObserver callback ends here.
     */
    public final void doNothing() {
    }

}
