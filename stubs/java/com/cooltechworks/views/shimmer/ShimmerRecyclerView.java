/*
 * A stand-in for com.cooltechworks.views.shimmer.ShimmerRecyclerView, because no version of that
 * library is served here. It is a RecyclerView that, while its data loads, shows a shimmer: rows of
 * a placeholder ("demo") layout, dimmed. F() shows the shimmer; setting an adapter ends it and
 * shows that adapter's rows. It has only the members the app calls.
 */
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    // How many placeholder rows the shimmer shows.
    private static final int DEMO_CHILD_COUNT = 10;

    private int demoLayoutReference;

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The layout each placeholder row of the shimmer inflates.
     */
    public void setDemoLayoutReference(int layoutReference) {
        this.demoLayoutReference = layoutReference;
    }

    /**
     * Shows the shimmer in place of the current rows, until the next setAdapter. Without a demo
     * layout there is nothing to show and the list is only emptied.
     */
    public void F() {
        super.setAdapter(new ShimmerAdapter(demoLayoutReference));
    }

    /**
     * Placeholder rows, each a dimmed demo layout.
     */
    private static final class ShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutReference;

        ShimmerAdapter(int layoutReference) {
            this.layoutReference = layoutReference;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutReference, parent, false);
            view.setAlpha(0.5f);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return layoutReference == 0 ? 0 : DEMO_CHILD_COUNT;
        }
    }
}
