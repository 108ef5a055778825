/*
 * Retrofit callback that reads an agreed value from the JSON body. Failures are only logged. When
 * agreed is 1, a car marked valid with a non-empty model and address starts
 * IxnozaActivity.searchcar, and each missing piece shows a toast instead. Any other value opens
 * openDialogForDoubleOptin unless the activity is finishing.
 */
package com.example.testdrive;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IxnozaActivity$5 implements Callback<JsonObject> {
    public final /* synthetic */ IxnozaActivity this$0;
    public final /* synthetic */ View val$view;

    public IxnozaActivity$5(IxnozaActivity ixnozaActivity, View view) {
        this.this$0 = ixnozaActivity;
        this.val$view = view;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable th) {
        StringBuilder variantID = new StringBuilder("isProfileCompleteCall  onFailure ");
        variantID.append(th.getMessage());
        Log.d("IxnozaActivity", variantID.toString());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        StringBuilder variantID = new StringBuilder("isProfileCompleteCall  onResponse ");
        variantID.append(response.body());
        Log.d("IxnozaActivity", variantID.toString());
        // Retrofit also delivers non-2xx responses here, with a null body, so they end here
        // without a message.
        if (response.body() == null) {
            return;
        }
        try {
            // The Gson JsonObject is parsed again through toString as an org.json object. getInt
            // throws JSONException when agreed is missing or not numeric, and that lands in the
            // catch.
            JSONObject jSONObject = new JSONObject(response.body().toString());
            int i = jSONObject.getInt("agreed");
            if (i == 1) {
                if (this.this$0.isAValidCar) {
                    IxnozaActivity ixnozaActivity = this.this$0;
                    // The model text is stored in mModel before the checks, so it stays there even
                    // when no search starts.
                    ixnozaActivity.mModel = ixnozaActivity.carNameAutoCompleteTextView.getText().toString();
                    String obj = this.this$0.addressEditText.getText().toString();
                    ((InputMethodManager) this.this$0.getSystemService("input_method")).hideSoftInputFromWindow(this.val$view.getWindowToken(), 0);
                    this.this$0.carNameAutoCompleteTextView.clearFocus();
                    // trim makes a model of only spaces count as empty. The address is not
                    // trimmed, so spaces alone pass.
                    if (this.this$0.mModel.trim().isEmpty()) {
                        Toast.makeText(this.this$0.getApplicationContext(), R.string.please_select_car, 0).show();
                    } else if (!obj.isEmpty()) {
                        IxnozaActivity ixnozaActivity2 = this.this$0;
                        // "10" goes to searchcar as its first argument, together with the
                        // activity's current mFilterFuel and mVariantFilter.
                        ixnozaActivity2.searchcar("10", ixnozaActivity2.mModel, ixnozaActivity2.mFilterFuel, ixnozaActivity2.mVariantFilter);
                    } else {
                        Toast.makeText(this.this$0.getApplicationContext(), R.string.please_select_location_city, 0).show();
                    }
                } else {
                    // On this path the keyboard is hidden after the toast, and the car field keeps
                    // its focus.
                    Toast.makeText(this.this$0.getApplicationContext(), this.this$0.getString(R.string.invalid_car_name), 0).show();
                    ((InputMethodManager) this.this$0.getSystemService("input_method")).hideSoftInputFromWindow(this.val$view.getWindowToken(), 0);
                }
            } else if (!this.this$0.isFinishing()) {
                this.this$0.openDialogForDoubleOptin(jSONObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
