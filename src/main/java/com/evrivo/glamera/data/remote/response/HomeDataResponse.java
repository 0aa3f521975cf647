/*
 * Wraps HomeData; HomeRepository unwraps it, so its SUCCESS carries the HomeData alone and never
 * this wrapper.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.other.HomeData;

/**
 * What the home tab shows.
 */
public class HomeDataResponse extends BaseResponse {

    private HomeData result;

    public HomeData getResult() {
        return result;
    }
}
