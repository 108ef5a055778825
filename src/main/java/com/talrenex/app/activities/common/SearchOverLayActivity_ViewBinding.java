/*
 * Looks up the search overlay's views inside a source view, stores them in the activity's fields,
 * and hooks the search-for button to a SearchOverLayTextClick listener built from this binding and
 * the activity. The constructor fills the fields. unbind reverses this: it clears every field it
 * set and detaches the button listener, and it may run only once per binding.
 */
package com.talrenex.app.activities.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.liveo.searchliveo.SearchLiveo;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

import app.ui.handlers.SearchOverLayTextClick;

public class SearchOverLayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  public SearchOverLayActivity target;

  /**
   * Untyped handle to the search-for button. It is kept so unbind can remove the button's click
   * listener after the typed field on the activity has been cleared.
   */
  public View searchForButtonView;

  public SearchOverLayActivity_ViewBinding(final SearchOverLayActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an exception if the id is absent from source or
    // the view has another type. A layout change therefore shows up at bind time rather than as a
    // null later on.
    target.searchLiveo = Utils.findRequiredViewAsType(source, R.id.searchViewOverLay, "field 'searchLiveo'", SearchLiveo.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recentSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.recentSearchRecyclerView, "field 'recentSearchRecyclerView'", RecyclerView.class);
    target.recentSearchLinearLayout = Utils.findRequiredViewAsType(source, R.id.recentSearchLinearLayout, "field 'recentSearchLinearLayout'", LinearLayout.class);
    target.lastViewedLinearLayout = Utils.findRequiredViewAsType(source, R.id.lastViewedLinearLayout, "field 'lastViewedLinearLayout'", LinearLayout.class);
    target.lastViewedRecyclerView = Utils.findRequiredViewAsType(source, R.id.lastViewedRecyclerView, "field 'lastViewedRecyclerView'", RecyclerView.class);
    target.searchSuggestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchSuggestionRecyclerView, "field 'searchSuggestionRecyclerView'", RecyclerView.class);
    // The button is fetched once as a plain View and then cast for the typed field, so one
    // instance serves both the activity field and the stored listener handle.
    view = Utils.findRequiredView(source, R.id.searchForButton, "field 'searchForButton' and method 'searchForTextClicked'");
    target.searchForButton = Utils.castView(view, R.id.searchForButton, "field 'searchForButton'", TextView.class);
    searchForButtonView = view;
    view.setOnClickListener(new SearchOverLayTextClick(this, target));
    target.searchSuggestionLayout = Utils.findRequiredViewAsType(source, R.id.searchSuggestionLayout, "field 'searchSuggestionLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SearchOverLayActivity target = this.target;
    // The check runs before target is nulled, so a repeat call throws here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLiveo = null;
    target.toolbar = null;
    target.recentSearchRecyclerView = null;
    target.recentSearchLinearLayout = null;
    target.lastViewedLinearLayout = null;
    target.lastViewedRecyclerView = null;
    target.searchSuggestionRecyclerView = null;
    target.searchForButton = null;
    target.searchSuggestionLayout = null;

    // The listener is removed last, through the kept View, because the activity's own field is
    // already null by this point.
    searchForButtonView.setOnClickListener(null);
    searchForButtonView = null;
  }
}
