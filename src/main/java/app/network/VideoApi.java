package app.network;

import n.d;
import n.i0.c;
import n.i0.e;
import n.i0.o_2;

import ixlaro.videostatus.fullscreen.model.MainResponse;

/**
 * Both list methods post to listVideo. One filters by is_default and the other by category_id, and
 * each sends search text and a page number.
 */
public interface VideoApi {

    @e
    @o_2("listVideo")
    d<MainResponse> listVideos(
            @c("ws_key") String keyHash,
            @c("is_default") int position,
            @c("str") String search,
            @c("page") long page);

    @e
    @o_2("viewVideo")
    d<MainResponse> viewVideo(
            @c("ws_key") String keyHash,
            @c("id") long id);

    @e
    @o_2("listVideo")
    d<MainResponse> listVideosByCategory(
            @c("ws_key") String keyHash,
            @c("category_id") long id,
            @c("str") String search,
            @c("page") long page);

    @e
    @o_2("listCategory")
    d<MainResponse> listCategories(
            @c("ws_key") String keyHash);
}
