/*
 * Immutable result of one repository call: status, data and message are public final and set once
 * by the constructor; Status tells success apart from an API failure, no connection and any other
 * error.
 */
package com.evrivo.glamera.data.model.other;

/**
 * One result of a repository call: its status, the data (null unless SUCCESS) and the server's or
 * the error's message.
 */
public class DataSource<T> {

    public enum Status {SUCCESS, API_FAIL, NO_INTERNET, ERROR}

    public final Status status;
    public final T data;
    public final String message;

    public DataSource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
