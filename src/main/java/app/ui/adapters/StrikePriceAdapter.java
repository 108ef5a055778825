/*
 * Shows a fixed set of rows from adapter_accessories, drawing each row's original price with a
 * strikethrough.
 */
package app.ui.adapters;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;
import lib.support.layout.helper.LayoutHelper;

import java.util.List;

public class StrikePriceAdapter extends RecyclerView.Adapter {

    public StrikePriceAdapter(List<Object> itemList) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10, whatever list was given.
        return 10;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StrikePriceViewHolder viewHolder = (StrikePriceViewHolder) holder;
        // OR-ing the flag keeps the existing paint flags. Binding the same holder again leaves the
        // strikethrough set without adding anything more.
        viewHolder.priceView.setPaintFlags(viewHolder.priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse the adapter_accessories layout, which must contain originalPriceTextView.
        View view = LayoutHelper.inflate(parent, R.layout.adapter_accessories, parent, false);
        return new StrikePriceViewHolder(view);
    }


    public class StrikePriceViewHolder extends RecyclerView.ViewHolder {

        public TextView priceView;

        public StrikePriceViewHolder(View itemView) {
            super(itemView);
            priceView = (TextView) itemView.findViewById(R.id.originalPriceTextView);

        }
    }
}
