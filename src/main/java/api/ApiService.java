/*
 * Declares the Retrofit calls to the backend's PHP endpoints. Each method names a relative path
 * and the form fields it sends, and returns a Call the caller enqueues or executes. Each
 * endpoint's response maps onto its own wrapper model, except feedback and token upload, which
 * share BaseResponse. getNearby and getPlaces are overloaded: the getNearby pair differs only by
 * the trailing pid, while the two getPlaces go to different files.
 */
package api;

import com.jalrivan.hamarchhattisgarh.model.AboutUpdatesWrapper;
import com.jalrivan.hamarchhattisgarh.model.BannerDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.BaseResponse;
import com.jalrivan.hamarchhattisgarh.model.CategoryDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.CgUpdatesWrapper;
import com.jalrivan.hamarchhattisgarh.model.DistrictDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.GalleryDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.LifeStyleDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.LifeStyleWrapper;
import com.jalrivan.hamarchhattisgarh.model.PlaceDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.SubCategoryDataWrapper;
import com.jalrivan.hamarchhattisgarh.model.SuggestionWrapper;
import com.jalrivan.hamarchhattisgarh.model.VideoGalleryWrapper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's backend. Every request is a form POST carrying the Base64 API key and, mostly, the
 * method name the server dispatches on.
 */
public interface ApiService {

    /**
     * Banner images for the slider; unlike the place lists it takes no locale or location.
     */
    @FormUrlEncoded
    @POST("banner.php")
    Call<BannerDataWrapper> getBanners(@Field("key") String key, @Field("method") String method);

    /**
     * Places around geoLocation, one page per call; page is a String, so callers turn the page
     * number into text themselves.
     */
    @FormUrlEncoded
    @POST("nearby.php")
    Call<PlaceDataWrapper> getNearby(@Field("key") String key, @Field("geo_location") String geoLocation, @Field("method") String method,
            @Field("page") String page, @Field("locale") String locale);

    /** Places near one place, without that place (pid). */
    @FormUrlEncoded
    @POST("nearby.php")
    Call<PlaceDataWrapper> getNearby(@Field("key") String key, @Field("geo_location") String geoLocation, @Field("method") String method,
            @Field("page") String page, @Field("locale") String locale, @Field("pid") String pid);

    /**
     * One page of the photo gallery, with the same key, method and page shape as getVideos.
     */
    @FormUrlEncoded
    @POST("photos.php")
    Call<GalleryDataWrapper> getPhotos(@Field("key") String key, @Field("method") String method, @Field("page") String page);

    /** Home sections: method "place" or "top_place". */
    @FormUrlEncoded
    @POST("place.php")
    Call<PlaceDataWrapper> getPlaces(@Field("key") String key, @Field("method") String method, @Field("geo_location") String geoLocation,
            @Field("locale") String locale);

    /** One page of a list screen: tag "more", "top", "by_district" or "by_sub_category" picks what cat_id means. */
    @FormUrlEncoded
    @POST("place_list.php")
    Call<PlaceDataWrapper> getPlaces(@Field("key") String key, @Field("geo_location") String geoLocation, @Field("tag") String tag,
            @Field("cat_id") String catId, @Field("page") String page, @Field("locale") String locale);

    /**
     * The same fields as the place_list overload of getPlaces, with query in place of cat_id,
     * posted to search.php.
     */
    @FormUrlEncoded
    @POST("search.php")
    Call<PlaceDataWrapper> searchPlaces(@Field("key") String key, @Field("geo_location") String geoLocation, @Field("tag") String tag,
            @Field("query") String query, @Field("page") String page, @Field("locale") String locale);

    /** Categories and places whose name holds the typed text. */
    @FormUrlEncoded
    @POST("suggestion.php")
    Call<SuggestionWrapper> getSuggestions(@Field("key") String key, @Field("query") String query, @Field("locale") String locale);

    /**
     * One page of the video gallery, answered as VideoGalleryWrapper.
     */
    @FormUrlEncoded
    @POST("videos.php")
    Call<VideoGalleryWrapper> getVideos(@Field("key") String key, @Field("method") String method, @Field("page") String page);

    /**
     * All categories, with names in the given locale.
     */
    @FormUrlEncoded
    @POST("category.php")
    Call<CategoryDataWrapper> getCategories(@Field("key") String key, @Field("method") String method, @Field("locale") String locale);

    /**
     * Sub categories of the category whose id is catId.
     */
    @FormUrlEncoded
    @POST("sub_category.php")
    Call<SubCategoryDataWrapper> getSubCategories(@Field("key") String key, @Field("method") String method, @Field("cat_id") String catId,
            @Field("locale") String locale);

    /**
     * The district list in the given locale.
     */
    @FormUrlEncoded
    @POST("district.php")
    Call<DistrictDataWrapper> getDistricts(@Field("key") String key, @Field("method") String method, @Field("locale") String locale);

    /**
     * Lifestyle topics; getLifestyleData then fetches one topic's content by its id.
     */
    @FormUrlEncoded
    @POST("lifestyle.php")
    Call<LifeStyleWrapper> getLifestyle(@Field("key") String key, @Field("method") String method, @Field("locale") String locale);

    /**
     * Content of one lifestyle topic, chosen by id.
     */
    @FormUrlEncoded
    @POST("lifestyle_data.php")
    Call<LifeStyleDataWrapper> getLifestyleData(@Field("key") String key, @Field("method") String method, @Field("id") String id,
            @Field("locale") String locale);

    /** One place by id, with its distance from geo_location. */
    @FormUrlEncoded
    @POST("about.php")
    Call<PlaceDataWrapper> getAbout(@Field("key") String key, @Field("method") String method, @Field("id") String id,
            @Field("geo_location") String geoLocation, @Field("locale") String locale);

    /**
     * One CG update by id; unlike getAbout it sends no locale or location.
     */
    @FormUrlEncoded
    @POST("about_cg_update.php")
    Call<AboutUpdatesWrapper> getCgUpdate(@Field("key") String key, @Field("method") String method, @Field("id") String id);

    /** CG updates of one period: filter "month", "last_month", "quarter", "year", "last_year" or "all". */
    @FormUrlEncoded
    @POST("cg_updates.php")
    Call<CgUpdatesWrapper> getCgUpdates(@Field("key") String key, @Field("method") String method, @Field("filter") String filter);

    /**
     * Feedback sends no method field; rating and message both go as text.
     */
    @FormUrlEncoded
    @POST("feedback.php")
    Call<BaseResponse> sendFeedback(@Field("key") String key, @Field("rating") String rating, @Field("message") String message);

    /**
     * Stores the push token together with the device id under the given method name.
     */
    @FormUrlEncoded
    @POST("fb_token.php")
    Call<BaseResponse> saveDeviceToken(@Field("key") String key, @Field("method") String method, @Field("token") String token,
            @Field("device_id") String deviceId);
}
