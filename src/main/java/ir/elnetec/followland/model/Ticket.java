/*
 * Gson model of a support ticket whose setters cover every field but create_at, which getDate and
 * getTime split on spaces into date and time pieces.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.order.OrderUtils;

public class Ticket {
    @SerializedName(value = "create_at")
    public String create_at;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "type")
    public String type;
    @SerializedName(value = "user_id")
    public String user_id;



    /**
     * Parses the first space-separated piece as yyyy-MM-dd and formats it with
     * OrderUtils.formatPersianDate; a null create_at returns null, and a piece that fails to parse
     * prints the stack trace and returns create_at as is.
     */
    public String getDate() {
        Date date = null;
        if (create_at != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = format.parse(create_at.split(" ")[0]);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date != null ? OrderUtils.formatPersianDate(date) : create_at;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Takes the first five characters of the second piece, so 09:05:30 gives 09:05; create_at must
     * be non-null with a space and at least five characters after it, or this throws.
     */
    public String getTime() {
        return create_at.split(" ")[1].substring(0, 5);
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
