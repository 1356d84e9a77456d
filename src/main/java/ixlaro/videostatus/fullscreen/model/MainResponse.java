/*
 * Gson fills status, message and data from the same-named keys; a missing key leaves status 0 and
 * message or data null, and only message can be changed afterwards.
 */
package ixlaro.videostatus.fullscreen.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of every API call: status 1 is success, message says what happened, data carries the
 * lists.
 */
public class MainResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }
}
