/*
 * onCreate sets up the list and its adapter over the cities list, then fetches the city JSON.
 * showCities fills two parallel lists from the "data" array, and onCityClicked uses the tapped
 * index to read both. Each subscription goes into utils's disposables.
 */
package com.talrenex.app.activities.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.cars.model.SelectableItem;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.BaseActivity;
import app.setup.CitySelectedConsumer;
import app.ui.adapters.CityAdapter;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Lists the cities the backend serves. Tapping one stores it ("city", "cityId") and returns it to
 * the caller as CITY_NAME and cityId (request 234). Back leaves without a choice.
 */
public class SelectCityActivity extends BaseActivity {

    public static final String CITY_URL = "http://images.autoshop.example/DEMO-TESTDRIVE/api_demo/city";

    public RecyclerView cityRecyclerView;
    public ImageView backImageView;
    public ApiClient apiClient;
    public CityAdapter cityAdapter;
    /**
     * Parallel to cityIds: index i in both lists is the same city. The adapter holds this same
     * list object.
     */
    public List<SelectableItem> cities = new ArrayList<>();
    public List<String> cityIds = new ArrayList<>();
    public String selectedCityName = "";
    public String selectedCityId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);

        cityRecyclerView = findViewById(R.id.cityRecyclerView);
        backImageView = findViewById(R.id.backImageView);
        backImageView.setOnClickListener(view -> onBackPressed());

        cityRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter gets this list itself, so the clear and add calls in showCities followed by
        // notifyDataSetChanged update what it shows.
        cityAdapter = new CityAdapter(this, cities, this::onCityClicked);
        cityRecyclerView.setAdapter(cityAdapter);

        apiClient = new ApiClient(this);
        // A response without a "data" array makes getJSONArray throw, and the error consumer only
        // prints the stack trace, so the list stays empty.
        Disposable disposable = apiClient.fetchJson(CITY_URL, 0, false, false, false)
                .map(ApiResponse::toJsonObject)
                .map(object -> object.getJSONArray("data"))
                .subscribe(this::showCities, Throwable::printStackTrace);
        utils.getDisposables().add(disposable);
    }

    /**
     * Caches the raw array under "cityList" before parsing. getJSONObject can throw JSONException,
     * which the subscription's error consumer receives.
     */
    public void showCities(JSONArray array) throws Exception {
        AppUtils.putPref(getApplicationContext(), "cityList", array.toString());
        cities.clear();
        cityIds.clear();
        String storedCityId = AppUtils.getCityId(getApplicationContext());
        for (int i = 0; i < array.length(); i++) {
            JSONObject city = array.getJSONObject(i);
            SelectableItem item = new SelectableItem(city.optString("name"));
            // Falls back from "city_id" to "id", then to "", since optString defaults to the empty
            // string. {"id":"7","name":"Pune"} gives id "7", and it is marked selected when the
            // stored city id is "7".
            String id = city.optString("city_id", city.optString("id"));
            item.selected = id.equals(storedCityId);
            cities.add(item);
            cityIds.add(id);
        }
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * index comes from the adapter and must be in range for both cities and cityIds.
     */
    public void onCityClicked(int index) {
        for (int i = 0; i < cities.size(); i++) {
            cities.get(i).selected = i == index;
        }
        cityAdapter.notifyDataSetChanged();
        selectedCityName = cities.get(index).label;
        selectedCityId = cityIds.get(index);

        // Observable.just delivers the name synchronously, so CitySelectedConsumer runs before
        // setResult and finish below.
        Disposable disposable = Observable.just(selectedCityName)
                .subscribe(new CitySelectedConsumer(this));
        utils.getDisposables().add(disposable);

        Intent data = new Intent();
        data.putExtra("CITY_NAME", selectedCityName);
        data.putExtra("cityId", selectedCityId);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sets the result before super.onBackPressed, which finishes the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
