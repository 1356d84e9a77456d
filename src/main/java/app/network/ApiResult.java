package app.network;

import ixlaro.videostatus.fullscreen.model.MainResponse;

/**
 * Holder for a call's parsed response, its error and a short code.
 */
public class ApiResult {
    public MainResponse response;
    public Throwable error;
    public short code;
    /** For a page of videos, the search text it was asked with. */
    public String query;
}
