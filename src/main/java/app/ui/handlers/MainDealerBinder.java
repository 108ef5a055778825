/*
 * Binds hot-deal cards on the main screen. It fills the category, title and description text from
 * the deal item, and sends taps on the card or its details button to that deal's product detail
 * page.
 */
package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.MainActivity;

import app.common.StringUtils;
import app.databinding2.HotDealBase;
import app.cars.model.HomeHotDealItem;

public class MainDealerBinder extends app.adapter.LoadMoreAdapter {

    public final MainActivity activity;

    public MainDealerBinder(MainActivity activity, int itemLayout) {
        super(itemLayout);

        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding d, Object item) {
        HotDealBase binding = (HotDealBase) d;
        final HomeHotDealItem dealer = (HomeHotDealItem) item;


        // The category view shows the deal's percent field, and the title shows the compact
        // product name.
        binding.categoryTextView.setText(dealer.percent);
        binding.titleTextView.setText(dealer.proNameComp);
        binding.descTextView.setText(dealer.subHeading);

        // Card taps and the details button both use a plain listener, which a rebind replaces.
        // Both open the same detail screen.
        binding.hotDealLayout.setOnClickListener(new DealerClickListener(this, dealer));

        binding.detailsButton.setOnClickListener(new DealerClickListener(this, dealer));
    }
}
