/*
 * Answer of GeneralServices.getAreas. The list keeps the order it was received in; nothing here
 * sorts it.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Area;

import java.util.List;

/**
 * The areas near a position, nearest first.
 */
public class AreasResponse extends BaseResponse {

    private List<Area> result;

    public List<Area> getResult() {
        return result;
    }
}
