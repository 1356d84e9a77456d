package app.network;

import ixlaro.videostatus.fullscreen.model.MainResponse;

/**
 * Holder for a call's parsed response, its error and a short code.
 */
public class ApiResult {
    public MainResponse response;
    public Throwable error;
    public short code;
}
