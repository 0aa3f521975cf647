/*
 * One day of opening hours: the day and the start and end times, all already formatted as strings,
 * so no time parsing happens here; @Parcel lets Parceler wrap it.
 */
package com.evrivo.glamera.data.model.api;

import org.parceler.Parcel;

/**
 * A provider's opening hours on one day.
 */
@Parcel
public class WorkingTime {

    private String day;
    private String startTimeFormatted;
    private String endTimeFormatted;

    public String getDay() {
        return day;
    }

    public String getStartTimeFormatted() {
        return startTimeFormatted;
    }

    public String getEndTimeFormatted() {
        return endTimeFormatted;
    }
}
