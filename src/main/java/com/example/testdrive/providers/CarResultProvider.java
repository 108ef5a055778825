/*
 * Requests a car count from the test-drive API for a set of search filters and pushes each result
 * to subscribers through carCountSubject. The constructor sets up preferences and the count
 * subject. registerLocationProvider then subscribes to location updates, which overwrite
 * currentLocation and mRadius on the main thread. uddateCarCount reads currentLocation and the
 * stored user, owner, token and country values to build one Retrofit call, cancelling any call
 * still in flight so only the newest request reports back. Failures and empty bodies show a short
 * toast instead of an emission.
 */
package com.example.testdrive.providers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import com.example.testdrive.model.CarResultStatusModel;
import com.example.testdrive.model.IxnozaLocation;
import com.example.testdrive.network.TestDriveApiClient;
import com.example.testdrive.network.TestDriveInterface;
import com.example.testdrive.utils.Common;
import com.example.testdrive.utils.SharedPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarResultProvider {
    public static final String TAG = "CarResultProvider";
    public Activity mActivity;
    public PublishSubject<CarResultStatusModel> carResultStatusModelPublishSubject;
    public PublishSubject<CarResultStatusModel>  carCountSubject;
    public SharedPreferences mSharedPreferences;
    public Call<CarResultStatusModel>  carResultStatusModelCall;
    public int mRadius = 10;
    public IxnozaLocationProvider mIxnozaLocationProvider;
    public Location currentLocation;

    public CarResultProvider(Activity activity) {
        mActivity = activity;
        mSharedPreferences = new SharedPreferences(mActivity.getApplicationContext());
        carCountSubject = PublishSubject.create();
    }

    @SuppressLint("CheckResult")
    public  void registerLocationProvider(IxnozaLocationProvider ixnozaLocationProvider)
    {
        mIxnozaLocationProvider = ixnozaLocationProvider;
        carResultStatusModelPublishSubject = PublishSubject.create();

        // Each location emission replaces currentLocation and mRadius, and observeOn moves these
        // writes onto the Android main thread. The returned Disposable is not kept, so the
        // subscription lasts as long as the source subject.
        mIxnozaLocationProvider.locationPublishSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<IxnozaLocation>() {
            @Override
            public void accept(IxnozaLocation mIxnozaLocation) throws Exception {
                currentLocation = mIxnozaLocation.getLocation();
                mRadius = mIxnozaLocation.getRadius();
            }
        });
    }
    /**
     * Precondition: a location must have arrived through registerLocationProvider first, because
     * currentLocation is dereferenced without a check when the call is built. mgfYear falls back
     * to "2000-2020" when null. filterFuel is normalised: null, "" or "null" in any case become
     * "", and anything else is trimmed, so " Petrol " is sent as "Petrol".
     */
    public void uddateCarCount(String carType, String variantString, String mgfYear, String filterFuel, String radius, String transmission){
        mgfYear = mgfYear == null ? "2000-2020" : mgfYear;
        String trimmedFilterFuelString = filterFuel;
        filterFuel = Common.nullCheckBool(trimmedFilterFuelString) ? ""  : trimmedFilterFuelString.trim();
        TestDriveInterface testDriveInterface = TestDriveApiClient.getClient().create(TestDriveInterface.class);
        // Cancelling the previous call makes its onFailure fire with isCanceled true, which
        // returns without a toast, so rapid filter changes only report the last request.
        if(carResultStatusModelCall !=null)
            carResultStatusModelCall.cancel();

        try {
            mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        System.out.println("CarResultProvider uddateCarCount  variantString = " + variantString
                + " mgfYear = " + mgfYear + " filterFuelString = " + filterFuel
                + " transmissionString = " + transmission
                + " radius = " + radius
                + " selectedCar = " + carType
        );
        // Coordinates are sent longitude first, then latitude, and the country code is upper-cased
        // before sending.
        carResultStatusModelCall = testDriveInterface.getCarResultStatusModelCall(variantString,
                mgfYear, filterFuel,
                transmission,String.valueOf(currentLocation.getLongitude()),
                String.valueOf(currentLocation.getLatitude()),radius,carType,
                mSharedPreferences.getUserId(),mSharedPreferences.getOwnerId(),
                mSharedPreferences.getAuthToken(),
                mSharedPreferences.getCurrentCountryCode().toUpperCase(),
                "97","android");


        carResultStatusModelCall.enqueue(new Callback<CarResultStatusModel>() {
            @Override
            public void onResponse(Call<CarResultStatusModel> call, Response<CarResultStatusModel> response) {
                Log.d(TAG, " uddateCarCount onResponse");
                CarResultStatusModel car = response.body();
                // Retrofit leaves body() null for non-success HTTP statuses, so that case is
                // treated like a slow connection and nothing is emitted.
                if(car!=null) {
                    Log.d(TAG, " uddateCarCount onResponse = " + car.getData().getCounts());
                    carCountSubject.onNext(car);
                }else {
                    Toast.makeText(mActivity.getApplicationContext()
                            , "Internet is slow please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CarResultStatusModel> call, Throwable t) {
                Log.d(TAG, " uddateCarCount onFailure " + t.getMessage() + " getCause= " + t.getCause() + " getStackTrace() = " + t.getStackTrace());
                if (call.isCanceled())
                    return;
                Toast.makeText(mActivity.getApplicationContext(), " internet is slow please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
