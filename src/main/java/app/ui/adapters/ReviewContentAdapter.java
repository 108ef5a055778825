/*
 * Renders a review as a list of typed blocks: paragraph, heading, image, or separator. Each
 * CodeLabel's code decides which part of the shared row layout shows. Images load through a
 * Picasso instance that this adapter owns. The instance is built in the constructor, shut down and
 * cleared on detach, and built again on the next attach.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;
import app.cars.model.CodeLabel;
import app.network.ImageApplication;
import lib.support.layout.helper.LayoutHelper;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ReviewContentAdapter extends RecyclerView.Adapter {

    public List<CodeLabel> reviews;
    public Picasso imageLoader;
    /**
     * Kept so that onAttachedToRecyclerView can build a new loader after a detach.
     */
    private final Context context;

    public ReviewContentAdapter(Context context, List<CodeLabel> reviews) {
        // context builds the loader, here and again when the adapter is attached once more.
        this.context = context;
        imageLoader = ImageApplication.createPicasso(context);
        this.reviews = reviews;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewContentViewHolder viewHolder = (ReviewContentViewHolder) holder;
        CodeLabel contentItem = reviews.get(position);
        // All four parts are hidden first because holders are recycled. Without this, a row that
        // was a heading could still show its heading after being rebound as an image.
        viewHolder.paragraphView.setVisibility(View.GONE);
        viewHolder.headingView.setVisibility(View.GONE);
        viewHolder.imageLayout.setVisibility(View.GONE);
        viewHolder.separatorView.setVisibility(View.GONE);
        // Code 0 shows a paragraph, 1 a heading, 2 an image loaded from value, and 4 a separator.
        // Code 3 and any other code leave the row with every part hidden.
        switch (contentItem.code) {
            case 0:
                viewHolder.paragraphView.setVisibility(View.VISIBLE);
                viewHolder.paragraphView.setText(contentItem.getLabel());
                break;
            case 1:
                viewHolder.headingView.setVisibility(View.VISIBLE);
                viewHolder.headingView.setText(contentItem.getLabel());
                break;
            case 2:
                viewHolder.imageLayout.setVisibility(View.VISIBLE);
                // The image comes from contentItem.value, not the label. No callback is passed, so
                // load failures are not reported.
                imageLoader.load(contentItem.value)
                        .into(viewHolder.imageView, null);
                break;
            case 3:
                break;
            case 4:
                viewHolder.separatorView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.adapter_review_content_item, parent, false);
        return new ReviewContentViewHolder(view);
    }

    public class ReviewContentViewHolder extends RecyclerView.ViewHolder {

        public TextView headingView;
        public AppCompatTextView paragraphView;
        public LinearLayout imageLayout;
        public ImageView imageView;
        public View separatorView;

        public ReviewContentViewHolder(View itemView) {
            super(itemView);
            headingView = (TextView) itemView.findViewById(R.id.contentHeadingTextView);
            paragraphView = (AppCompatTextView) itemView.findViewById(R.id.contentParagraphTextView);
            imageLayout = (LinearLayout) itemView.findViewById(R.id.imageLayout);
            imageView = (ImageView) itemView.findViewById(R.id.contentImageView);
            TextView imageDesc = (TextView) itemView.findViewById(R.id.contentImageDescTextview);
            separatorView = itemView.findViewById(R.id.contentSeparatorView);

        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The check only builds a loader when none exists. This is true after a detach, while on
        // the first attach the constructor's loader is kept.
        if (imageLoader == null) {
            imageLoader = ImageApplication.createPicasso(context);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The loader is shut down here and built again when this adapter is attached once more.
        imageLoader.shutdown();
        // Clearing the field makes the next attach build a fresh loader instead of reusing the one
        // that was shut down.
        imageLoader = null;
    }
}
