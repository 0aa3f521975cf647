/*
 * Parent of every response class shown. A failing answer still parses, so check getState() before
 * reading the payload.
 */
package com.evrivo.glamera.data.remote.response;

/**
 * What every API answer carries: state 100 on success, another state and a message on failure.
 */
public class BaseResponse {

    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
