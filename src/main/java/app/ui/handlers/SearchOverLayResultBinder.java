package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import java.util.Map;
import java.util.WeakHashMap;

import com.talrenex.app.activities.common.SearchOverLayActivity;

import app.common.StringUtils;
import app.databinding2.QueryItemBase;
import app.cars.model.RecentSearchItem;

import app.adapter.LoadMoreAdapter;

public class SearchOverLayResultBinder extends LoadMoreAdapter {
  public final SearchOverLayActivity activity;
  private final Map<ViewDataBinding, RecentSearchItem> boundItems = new WeakHashMap<>();
  public SearchOverLayResultBinder(SearchOverLayActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }
  @Override
  public void bindItem(ViewDataBinding binding, Object item) {
    QueryItemBase elementBinding = (QueryItemBase) binding;
    RecentSearchItem iitem = (RecentSearchItem) item;
    elementBinding.queryNameTextView.setText(iitem.search);
    // Click subscriptions are made once per binding and read its current item.
    if (boundItems.put(binding, iitem) != null) {
      return;
    }
    // The edit button hands the saved query text to searchLiveo, so it can be changed before
    // searching again.
    activity.utils.getDisposables().add(StringUtils.clicks(elementBinding.editQueryButton).subscribe(e -> activity.searchLiveo.b(boundItems.get(elementBinding).search)));
    // Tapping the query text triggers suggestions for it directly. Both subscriptions go into the
    // activity's disposables.
    activity.utils.getDisposables().add(StringUtils.clicks(elementBinding.queryNameTextView).subscribe(e -> SearchOverLayActivity.triggerSuggestions(activity, boundItems.get(elementBinding).search)));
  }
}
