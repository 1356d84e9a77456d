package ixlaro.videostatus.fullscreen.model;

import h.c.c.z.b;

/**
 * The answer of every API call: status 1 is success, message says what happened, data carries the
 * lists.
 */
public class MainResponse {

    @b("status")
    private int status;

    @b("message")
    private String message;

    @b("data")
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
