/*
 * Lists Benefit entries in a RecyclerView, with every row inflated from the same checkbox-benefit
 * layout and showing its price. A flag fixed at construction decides whether the title appears as
 * the label of a checkbox that cannot be unchecked or as plain text. The adapter reads directly
 * from the list it is given, so the row count and contents follow that list whenever RecyclerView
 * asks.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;

import app.cars.model.Benefit;
import lib.support.layout.helper.LayoutHelper;

import java.util.List;

public class BenefitsAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Benefit> benefits;
    /**
     * When true, binding shows the checkbox and hides the title text and separator. When false,
     * binding only sets the title text and leaves visibilities as inflated.
     */
    public boolean useCheckBoxes;

    public BenefitsAdapter(Context context, List<Benefit> benefits, boolean useCheckBoxes) {
        this.context = context;
        this.benefits = benefits;
        this.useCheckBoxes = useCheckBoxes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.adapter_checkbox_benifits, parent, false);
        return new BenefitsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BenefitsViewHolder benefitsViewHolder = (BenefitsViewHolder) holder;
        Benefit benefit = benefits.get(position);
        benefitsViewHolder.priceText.setText(benefit.price);
        if(useCheckBoxes) {
            benefitsViewHolder.checkBox.setVisibility(View.VISIBLE);
            benefitsViewHolder.titleText.setVisibility(View.GONE);
            benefitsViewHolder.checkBox.setText(benefit.getTitle());
            benefitsViewHolder.separator.setVisibility(View.GONE);
            // Every state maps to colorAccent, so the tint is the same whether the box is enabled,
            // disabled, checked or unchecked. ColorStateList takes the first matching row, so an
            // enabled box always matches the first entry.
            int[][] states = new int[][]{
                    new int[] { android.R.attr.state_enabled}, // enabled
                    new int[] {-android.R.attr.state_enabled}, // disabled
                    new int[] {-android.R.attr.state_checked}, // unchecked
                    new int[] { android.R.attr.state_checked}  // checked
            };

            int[] colors = new int[] {
                    ContextCompat.getColor(context, R.color.colorAccent),
                    ContextCompat.getColor(context, R.color.colorAccent),
                    ContextCompat.getColor(context, R.color.colorAccent),
                    ContextCompat.getColor(context, R.color.colorAccent)
            };

            ColorStateList colorStateList = new ColorStateList(states, colors);
            benefitsViewHolder.checkBox.setSupportButtonTintList(colorStateList);

            // benefits cannot be unchecked
            benefitsViewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Any attempt to uncheck is undone at once by checking the box again. That fires
                // this listener a second time with true, which stops there. Each bind replaces the
                // listener left on a recycled holder.
                if(!isChecked) {
                    benefitsViewHolder.checkBox.setChecked(true);
                }
            });

        } else {
            // In plain mode the checkbox and separator keep the visibility they were inflated
            // with, since this branch does not touch them.
            benefitsViewHolder.titleText.setText(benefit.getTitle());
        }
    }
    @Override
    public int getItemCount() {
        return this.benefits.size();
    }

    /**
     * Looks up the title, price, checkbox and separator views once per inflated row, so binding
     * does no lookups.
     */
    public class BenefitsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView priceText;
        public AppCompatCheckBox checkBox;
        public View separator;
        public BenefitsViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.titlePriceTextView);
            priceText = (TextView) itemView.findViewById(R.id.priceTextView);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.titlePriceCheckedTextView);
            separator = itemView.findViewById(R.id.separatorView);
        }
    }
}
