/*
 * ArrayAdapter of strings that sets the activity's typeface on each row and marks the row checked
 * in the given ListView when its text equals an entry of val$selectedVariantList.
 */
package com.example.testdrive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.PrintStream;
import java.util.List;

public class IxnozaActivity$12 extends ArrayAdapter<String> {
    public final /* synthetic */ IxnozaActivity this$0;
    public final /* synthetic */ List val$selectedVariantList;

    /**
     * list is the row data given to ArrayAdapter, and i and i2 are its layout resource and text
     * view id. list2 is kept only for matching, and listView receives the checks.
     */
    public IxnozaActivity$12(IxnozaActivity ixnozaActivity, Context context, int i, int i2, List list, List list2, ListView listView) {
        super(context, i, i2, list);
        this.this$0 = ixnozaActivity;
        this.val$selectedVariantList = list2;
        this.val$listView = listView;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // super.getView inflates or reuses the row and writes the item's text, so the match below
        // compares against the text for position i.
        View view2 = super.getView(i, view, viewGroup);
        TextView textView = (TextView) view2.findViewById(16908308);
        textView.setTypeface(this.this$0.mTypefaceTTF);
        // Matching is by exact name, so a row reading "LX" is checked only when "LX" is selected. Rows
        // are only ever checked here, never unchecked.
        for (int i2 = 0; i2 < this.val$selectedVariantList.size(); i2++) {
            if (((String) this.val$selectedVariantList.get(i2)).equals(textView.getText().toString())) {
                PrintStream printStream = System.out;
                StringBuilder variantID = new StringBuilder("result booktestkt text1 = ");
                variantID.append(textView.getText().toString());
                printStream.println(variantID.toString());
                // Each match prints a line to standard output and then checks row i, so duplicate
                // entries print twice but check the same row.
                this.val$listView.setItemChecked(i, true);
            }
        }
        return view2;
    }

    public final /* synthetic */ ListView val$listView;
}
