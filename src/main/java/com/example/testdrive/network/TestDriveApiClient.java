package com.example.testdrive.network;

import m.I;
import m.b.a_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TestDriveApiClient {
    /**
     * Retrofit requires a base URL ending in "/". Relative endpoint paths resolve under
     * MNC-TESTDRIVE; a leading slash on a path would drop that segment.
     */
    public static final String BASE_URL = "https://images.cardrive.example/MNC-TESTDRIVE/";
    public static Retrofit retrofit = null;
    /**
     * Used inside annotation values, so it must stay a static final compile-time constant.
     */
    public static final String FORMAT_JSON = "/format/json";



    public static Retrofit getClient() {
        a_2 loggingInterceptor = new a_2();
        // Bodies carry auth tokens and personal data, so they are not written to the log.
        a_2.a_3 level = a_2.a_3.NONE;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        loggingInterceptor.c = level;

        I.a_2 clientBuilder = new I.a_2();
        clientBuilder.e.add(loggingInterceptor);
        I client = new I(clientBuilder);

        // Each call builds a new instance and replaces the static field.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }
}
