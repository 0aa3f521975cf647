/*
 * Wraps the user that AuthRepository.signIn stores as signed in when it is not null.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.User;

/**
 * The client who signed in.
 */
public class SignInResponse extends BaseResponse {

    private User result;

    public User getResult() {
        return result;
    }
}
