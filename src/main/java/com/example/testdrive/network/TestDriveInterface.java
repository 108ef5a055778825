/*
 * Declares the Retrofit endpoints resolved under TestDriveApiClient.BASE_URL. POST methods are
 * form-encoded, so each @Field argument becomes a form field named by its annotation, while the
 * QueryMap GET methods take their query parameters from a map. Responses with a known shape decode
 * into the status-plus-data model envelopes; the rest come back as raw Gson JsonObject trees that
 * the caller reads by key. Every POST call sends the same owner_id, auth_token, country_code,
 * current_version and type fields.
 */
package com.example.testdrive.network;

import com.example.testdrive.model.CarResultStatusModel;
import com.example.testdrive.model.CarStatusModel;
import com.example.testdrive.model.CountryCodeStatusModel;
import com.example.testdrive.model.DataVariantStatus;
import com.example.testdrive.model.DefaultAddressStatusModel;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import static com.example.testdrive.network.TestDriveApiClient.FORMAT_JSON;

public interface TestDriveInterface {
    @FormUrlEncoded
    @POST("api_2/get_license"+ FORMAT_JSON)
    Call<JsonObject> sendLicenceData(@Field("license") String licenceNumber, @Field("name") String name,
                            @Field("email") String email, @Field("address") String address,
                            @Field("latitude") String latitude, @Field("longitude") String longitude,
                            @Field("user_id") String userID, @Field("owner_id") String ownerID,
                            @Field("auth_token") String token, @Field("country_code") String countryCode,
                            @Field("current_version") String currentVersion, @Field("type") String type);

    /**
     * Takes only the identity and version fields shared by the other POST calls.
     */
    @FormUrlEncoded
    @POST("api_2/check_license"+ FORMAT_JSON)
    Call<JsonObject> checkLicenceNumber(@Field("user_id") String userID, @Field("owner_id") String ownerID,
                               @Field("auth_token") String token, @Field("country_code") String countryCode,
                               @Field("current_version") String currentVersion, @Field("type") String type);

    /**
     * Same six fields as checkLicenceNumber in a different order: arguments bind by position, so
     * passing them in that method's order sends each value under the wrong name, with no compiler
     * error since all are String.
     */
    @FormUrlEncoded
    @POST("api_2/is_profile_complete"+ FORMAT_JSON)
    Call<JsonObject> isProfileCompleted(@Field("auth_token") String token, @Field("country_code") String countryCode,
                               @Field("owner_id") String ownerID, @Field("type") String type,
                               @Field("current_version") String currentVersion, @Field("user_id") String userID);

    /**
     * Posts player_id alongside user_id and the shared fields; the reply is an untyped JsonObject.
     */
    @FormUrlEncoded
    @POST("api_2/player"+ FORMAT_JSON)
    Call<JsonObject> getPlayerId(@Field("player_id") String playerId, @Field("user_id") String userID,
                        @Field("owner_id") String ownerID, @Field("auth_token") String token,
                        @Field("country_code") String countryCode,@Field("current_version") String currentVersion,
                        @Field("type") String type);

    /**
     * Each map entry becomes one query parameter, encoded by Retrofit; an empty map sends the bare
     * path.
     */
    @GET("api_2/cars"+ FORMAT_JSON)
    Call<CarStatusModel> getCars(@QueryMap Map<String, String> parameters);

    /**
     * Lives under api_common rather than api_2, so it shares only the base URL and format suffix
     * with the rest.
     */
    @GET("api_common/getAllCountryInfo"+FORMAT_JSON)
    Call<DefaultAddressStatusModel> getDefaultAddress(@QueryMap Map<String, String> parameters);

    /**
     * Sends model_id and select_all; no model class maps the reply, so it stays a JsonObject read
     * by key.
     */
    @FormUrlEncoded
    @POST("api_2/fuel"+ FORMAT_JSON)
    Call<JsonObject> getFuel(@Field("model_id") String selectedCarId, @Field("owner_id") String ownerId,
                    @Field("select_all") String selectAll, @Field("auth_token") String token,
                    @Field("country_code") String countryCode, @Field("type") String type,
                    @Field("current_version") String version);

    /**
     * Takes the same model_id and select_all as getFuel, plus a fuel value.
     */
    @FormUrlEncoded
    @POST("api_2/get_transmission"+ FORMAT_JSON)
    Call<JsonObject> getTransmission(@Field("model_id") String selectedCarId, @Field("fuel") String selectedFuel,
                            @Field("owner_id") String ownerId, @Field("select_all") String selectAll,
                            @Field("auth_token") String token, @Field("country_code") String countryCode,
                            @Field("type") String type, @Field("current_version") String version);

    /**
     * Sends no parameters; the response is decoded into CountryCodeStatusModel.
     */
    @GET("api_2/get_ip_info"+ FORMAT_JSON)
    Call<CountryCodeStatusModel> getCurrentCountryCode();

    /**
     * Carries fuel, model_id and transmission in one request; the data list arrives as DataVariant
     * entries.
     */
    @FormUrlEncoded
    @POST("api_2/variant"+ FORMAT_JSON)
    Call<DataVariantStatus> getDataVariant(@Field("fuel") String selectedFuel, @Field("country_code") String countryCode,
                                           @Field("model_id") String selectedCarId, @Field("transmission") String transmission,
                                           @Field("owner_id") String ownerId, @Field("select_all") String selectAll,
                                           @Field("current_version") String version,@Field("type") String type,
                                           @Field("auth_token") String authToken);

    /**
     * long_ avoids the Java keyword for the long form key. Several Java names differ from their
     * keys; for example flexibleDates goes out as scheduled_date_time2 and optedRadius as radius.
     */
    @FormUrlEncoded
    @POST("api_2/testdrive_upload"+ FORMAT_JSON)
    Call<JsonObject> submitTestDrive(@Field("user_id") String userID, @Field("customer_address") String customerAddress,
                              @Field("lang") String lang, @Field("long") String long_,
                              @Field("car") String carModel, @Field("radius") String optedRadius,
                              @Field("scheduled_date_time") String scheduledDateTime, @Field("scheduled_date_time2") String flexibleDates,
                              @Field("flexible") String timingFlexible, @Field("fuel") String selectedFuel,
                              @Field("year") String manufacturingYear, @Field("transmission") String transmission,
                              @Field("variant") String carVariant, @Field("owner_id") String ownerId,
                              @Field("auth_token") String token, @Field("country_code") String countryCode,
                              @Field("current_version") String currentVersion, @Field("type") String type);

    /**
     * Sends a subset of submitTestDrive's fields, with no address or schedule, in another
     * positional order, and returns a CarResultStatusModel whose data holds counts.
     */
    @FormUrlEncoded
    @POST("api_2/same_car_owner_details"+FORMAT_JSON)
    Call<CarResultStatusModel>getCarResultStatusModelCall(@Field("variant") String variant, @Field("year") String manufacturingYear,
                                                          @Field("fuel") String selectedFuel, @Field("transmission")String transmission,
                                                          @Field("long") String long_, @Field("lang") String lang,
                                                          @Field("radius") String radius, @Field("car") String carModel,
                                                          @Field("user_id") String userID, @Field("owner_id") String ownerId,
                                                          @Field("auth_token") String token, @Field("country_code") String countryCode,
                                                          @Field("current_version") String currentVersion, @Field("type") String type);

}
