/*
 * On each emitted value, builds and shows a dialog listing the document names held in the JSON
 * array given at construction; the emitted value itself is ignored. The names fill a vertical
 * RecyclerView through DocumentItemAdapter, whose row taps choose that document type for upload
 * and dismiss the dialog.
 */
package app.account.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;
import com.talrenex.app.activities.account.OrderDetailsActivity;

import ext.dialogs.alert.core.AlertDialog2;

import app.adapter.LoadMoreAdapter;
import app.databinding2.TextItemBase;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;
import org.json.JSONException;

public class DocumentsDialogConsumer implements Consumer<Object> {
    public final OrderDetailsActivity activity;
    public final JSONArray array;

    public DocumentsDialogConsumer(OrderDetailsActivity orderDetailsActivity, JSONArray jsonArray) {
        this.activity = orderDetailsActivity;
        this.array = jsonArray;
    }


    @Override
    public void accept(Object o) throws Exception {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the view becomes the dialog's custom content.
        View updateDocDialog = inflater.inflate(R.layout.dialog_complete_application, null);
        RecyclerView uploadDocRecyclerView = (RecyclerView) updateDocDialog.findViewById(R.id.uploadDocRecyclerView);
        uploadDocRecyclerView.setLayoutManager(new LinearLayoutManager(activity
                .getApplicationContext()));
        AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(activity);
        builder.customView(updateDocDialog, 0, 0, 0, 0);
        // The dialog is shown before the adapter is built because each row's tap handler needs
        // this dialog instance to dismiss it.
        final AlertDialog2 uploadDialog = builder.show();

        LoadMoreAdapter<String, TextItemBase> docItemAdapter = new DocumentItemAdapter(this, R.layout
                .adapter_simple_list_item, uploadDialog);
        docItemAdapter.clearItems(false);
        for (int i = 0; i < array.length(); i++) {
            try {
                docItemAdapter.addItem(array.getString(i));
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }

        uploadDocRecyclerView.setAdapter((docItemAdapter));

    }
}
