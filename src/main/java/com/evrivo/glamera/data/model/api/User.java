/*
 * The signed-in client: an int client id, a separate string user id, the name and a token, all
 * read-only with no setters.
 */
package com.evrivo.glamera.data.model.api;

/**
 * The signed-in client as the server returns it on sign in.
 */
public class User {

    private int clientId;
    private String userId;
    private String name;
    private String token;

    public int getClientId() {
        return clientId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }
}
