/*
 * Builds the Retrofit instance that TestDriveInterface calls run on, with an OkHttp client
 * carrying a logging interceptor and Gson for bodies. Each getClient call makes a new client and
 * Retrofit and also stores it in the static retrofit field.
 */
package com.example.testdrive.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TestDriveApiClient {
    /**
     * Retrofit requires a base URL ending in a slash; relative endpoint paths are appended after
     * its last segment.
     */
    public static final String BASE_URL = "https://images.cardrive.example/MNC-TESTDRIVE/";
    public static Retrofit retrofit = null;
    /**
     * Appended to every endpoint path: api_2/cars plus this gives api_2/cars/format/json, resolved
     * under BASE_URL because the paths have no leading slash.
     */
    public static final String FORMAT_JSON = "/format/json";



    public static Retrofit getClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Bodies carry auth tokens and personal data, so they are not written to the log.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        loggingInterceptor.setLevel(level);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = clientBuilder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }
}
