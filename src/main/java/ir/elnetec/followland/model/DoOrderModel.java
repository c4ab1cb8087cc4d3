package ir.elnetec.followland.model;

import c4.b_2;

import java.util.List;

/**
 * Both fields may be null, and the reports list may also be empty.
 */
public class DoOrderModel {
    @b_2(value = "reports")
    public List<String> reports;
    @b_2(value = "message")
    public String message;

    public String getMessage() {
        return message;
    }

    public List<String> getReports() {
        return reports;
    }
}
