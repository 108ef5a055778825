package app.ui.handlers;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.activities.common.SearchOverLayActivity;

import app.common.StringUtils;
import app.databinding2.QueryItemBase;
import app.cars.model.RecentSearchItem;

import app.adapter.LoadMoreAdapter;

public class SearchOverLayResultBinder extends LoadMoreAdapter {
  public final SearchOverLayActivity activity;
  public SearchOverLayResultBinder(SearchOverLayActivity activity, int layoutId) {
    super(layoutId);
    this.activity = activity;
  }
  @Override
  public void bindItem(ViewDataBinding binding, Object item) {
    QueryItemBase elementBinding = (QueryItemBase) binding;
    RecentSearchItem iitem = (RecentSearchItem) item;
    elementBinding.queryNameTextView.setText(iitem.search);
    // The edit button hands the saved query text to searchLiveo, so it can be changed before
    // searching again.
    StringUtils.clicks(elementBinding.editQueryButton).subscribe(e -> activity.searchLiveo.b(iitem.search));
    // Tapping the query text triggers suggestions for it directly. Both subscriptions are kept by
    // the row alone, so the next bind replaces them.
    StringUtils.clicks(elementBinding.queryNameTextView).subscribe(e -> SearchOverLayActivity.triggerSuggestions(activity, iitem.search));
  }
}
