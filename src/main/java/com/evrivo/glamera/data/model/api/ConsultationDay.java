/*
 * Immutable apart from its times. The constructor stores the given list itself, not a copy.
 * Selecting a slot through getTimeList therefore changes the same ConsultationTime objects the
 * caller passed in.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

/**
 * A day on which an expert can be booked, with its free times.
 */
public class ConsultationDay {

    private int id;
    private String month;
    private String day;
    private String weekday;
    private List<ConsultationTime> timeList;

    public ConsultationDay(int id, String month, String day, String weekday, List<ConsultationTime> timeList) {
        this.id = id;
        this.month = month;
        this.day = day;
        this.weekday = weekday;
        this.timeList = timeList;
    }

    public int getId() {
        return id;
    }

    public List<ConsultationTime> getTimeList() {
        return timeList;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getWeekday() {
        return weekday;
    }
}
