/*
 * Gson-mapped reply with a "message" string and a "reports" list of strings, each null when its
 * key is absent.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoOrderModel {
    @SerializedName(value = "reports")
    public List<String> reports;
    @SerializedName(value = "message")
    public String message;

    public String getMessage() {
        return message;
    }

    public List<String> getReports() {
        return reports;
    }
}
