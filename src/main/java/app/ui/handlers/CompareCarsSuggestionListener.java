/*
 * When a suggestion is clicked, makes the label given at construction visible and sets its text to
 * that entry's toString() value.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talrenex.app.activities.common.CompareCarsActivity;

public class CompareCarsSuggestionListener implements AdapterView.OnItemClickListener {
  public final TextView label;

  public CompareCarsSuggestionListener(CompareCarsActivity activity,TextView label) {
    this.label = label;

  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    label.setVisibility(View.VISIBLE);
    label.setText(parent.getItemAtPosition(position).toString());
  }
}
