/*
 * Wraps the profile that AuthRepository.getProfile stores in preferences when it is not null.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Profile;

/**
 * The client's profile.
 */
public class ProfileResponse extends BaseResponse {

    private Profile result;

    public Profile getResult() {
        return result;
    }
}
