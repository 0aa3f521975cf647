/*
 * Body of BookingDetailsServices.reportBooking. id names the booking, and only the reason can be
 * read back.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * A problem reported on a booking: the reason (-1 for none chosen) and a comment.
 */
public class ReportBookingRequest {

    /**
     * Defaults to 0 until set, not to -1.
     */
    private int reportProblemId;
    private String reportComment;
    private int id;

    public int getReportProblemId() {
        return reportProblemId;
    }

    public void setReportProblemId(int reportProblemId) {
        this.reportProblemId = reportProblemId;
    }

    public void setReportComment(String reportComment) {
        this.reportComment = reportComment;
    }

    public void setId(int id) {
        this.id = id;
    }
}
