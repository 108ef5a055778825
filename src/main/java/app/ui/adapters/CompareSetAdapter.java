/*
 * Shows one expandable section per key of groups, each with its own nested list of compare items.
 * Binding picks a key by position, fills the header, and builds a CompareItemAdapter for that
 * group. Tapping a header works as an accordion: open sections that are on screen close before the
 * tapped one opens. All nested lists share one view pool. The header handler needs recyclerView,
 * which onAttachedToRecyclerView sets.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;
import com.talrenex.app.adapters.CompareItemAdapter;
import app.cars.model.CompareItem;
import lib.support.layout.helper.LayoutHelper;

import app.common.StringUtils;

import java.util.List;
import java.util.Map;

public class CompareSetAdapter extends RecyclerView.Adapter {


    /**
     * Row order follows the map's key iteration order, so a map type without a stable order gives
     * an unstable row order.
     */
    public Map<String, List<CompareItem>> groups;
    public Context context;
    /**
     * Shared by every nested list, so item views can be reused across groups.
     */
    public RecyclerView.RecycledViewPool pool;
    public RecyclerView recyclerView;
    /**
     * Passed to every CompareItemAdapter the adapter builds.
     */
    public boolean expanded = false;

    public CompareSetAdapter(Context context, Map<String, List<CompareItem>> groups, boolean expanded) {
        this.groups = groups;
        this.context = context;
        pool = new RecyclerView.RecycledViewPool();
        this.expanded = expanded;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompareSetViewHolder setViewHolder = (CompareSetViewHolder) holder;
        // Copies the keys to an array on each bind and indexes it. For example, if keys iterate as
        // "ENGINE", "SAFETY", then position 1 gets "SAFETY".
        String key = groups.keySet().toArray(new String[groups.size()])[position];
        List<CompareItem> group = groups.get(key);
        // A new nested adapter and layout manager are made on every bind, including rebinds of
        // recycled rows.
        CompareItemAdapter compareItemAdapter = new CompareItemAdapter(context, group, expanded);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setViewHolder.featureList.setAdapter(compareItemAdapter);
        setViewHolder.featureList.setLayoutManager(layoutManager);
        setViewHolder.featureList.setHasFixedSize(true);
        // The label is the lower-cased key passed through StringUtils.capitalize.
        setViewHolder.expandButton.setText(StringUtils.capitalize(key.toLowerCase()));
        setViewHolder.expandButton.setOnClickListener((v) -> {

            // A visible list means the tapped section is open, so the tap only closes it and shows
            // the down arrow.
            if (setViewHolder.featureList.getVisibility() == View.VISIBLE) {
                setViewHolder.featureList.setVisibility(View.GONE);
                setViewHolder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
            } else {
                // collapse every group before expanding the tapped one
                for (int i = 0; i < groups.size(); i++) {
                    // Covers indexes 0 to groups.size() - 1 and casts each result of
                    // recyclerView.findViewHolderForAdapterPosition(i). recyclerView must already be set by
                    // onAttachedToRecyclerView.
                    CompareSetViewHolder viewHolder = (CompareSetViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    // Rows that are off screen or not yet laid out have no holder and are skipped,
                    // so only on-screen sections are closed.
                    if (viewHolder == null) {
                        continue;
                    }
                    viewHolder.featureList.setVisibility(View.GONE);
                    viewHolder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow));
                }
                // Opened last, so the loop above cannot close the tapped section again.
                setViewHolder.featureList.setVisibility(View.VISIBLE);
                setViewHolder.arrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
            }

        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.adapter_compare_set_item, parent, false);
        return new CompareSetViewHolder(view);
    }


    public class CompareSetViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView featureList;
        public TextView expandButton;
        public ImageView arrowIcon;

        public CompareSetViewHolder(View itemView) {
            super(itemView);
            featureList = itemView.findViewById(R.id.featureRecyclerView);
            expandButton = itemView.findViewById(R.id.expandButton);
            // Each new holder loads the typeface from assets with the outer adapter's context. The
            // asset file must exist at that path.
            expandButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/CenturyGothic.ttf"), Typeface.BOLD);
            arrowIcon = itemView.findViewById(R.id.expandCollapseImageView);
            // Ties this holder's nested list to the adapter-wide pool.
            featureList.setRecycledViewPool(pool);


        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stored so the header click handler can look up the other rows' holders.
        this.recyclerView = recyclerView;
    }
}
