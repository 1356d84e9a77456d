/*
 * Declares form-encoded POST calls against three endpoints, each sending the ws_key field and
 * returning a MainResponse; calls are only built here and run when the caller executes or enqueues
 * them.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ixlaro.videostatus.fullscreen.model.MainResponse;

public interface VideoApi {

    @FormUrlEncoded
    @POST("listVideo")
    Call<MainResponse> listVideos(
            @Field("ws_key") String keyHash,
            @Field("is_default") int position,
            @Field("str") String search,
            @Field("page") long page);

    @FormUrlEncoded
    @POST("viewVideo")
    Call<MainResponse> viewVideo(
            @Field("ws_key") String keyHash,
            @Field("id") long id);

    /**
     * Hits the same listVideo endpoint as listVideos but sends category_id in place of is_default.
     */
    @FormUrlEncoded
    @POST("listVideo")
    Call<MainResponse> listVideosByCategory(
            @Field("ws_key") String keyHash,
            @Field("category_id") long id,
            @Field("str") String search,
            @Field("page") long page);

    @FormUrlEncoded
    @POST("listCategory")
    Call<MainResponse> listCategories(
            @Field("ws_key") String keyHash);
}
