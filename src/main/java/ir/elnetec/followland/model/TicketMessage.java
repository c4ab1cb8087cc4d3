package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

import app.order.OrderUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TicketMessage
{
    @SerializedName("ticket_id")
    public String ticket_id;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("message")
    public String message;
    @SerializedName("id")
    public String id;
    @SerializedName("create_at")
    public String create_at;

    
    public TicketMessage()
    {
    }

    
    public String getId()
    {
        return id;
    }

    
    public String getMessage()
    {
        return message;
    }

    
    public String getTicket_id()
    {
        return ticket_id;
    }

    
    public String getTime()
    {
        String date = create_at.split(" ")[1];
        date = date.substring(0, 5);
        return date;
    }

    
    public String getUser_id()
    {
        return user_id;
    }

    
    public void setId(String id)
    {
        this.id = id;
    }

    
    public void setMessage(String message)
    {
        this.message = message;
    }

    
    public void setTicket_id(String ticket_id)
    {
        this.ticket_id = ticket_id;
    }

    
    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getDate() {
        Date INVALID_DATA = null;
        if (create_at !=  null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

            String ddd = create_at.split(" ")[0];
            Date date = null;
            try {
                date = formatter.parse(ddd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            INVALID_DATA = date;
        }
        if (INVALID_DATA != null)
            return OrderUtils.formatPersianDate(INVALID_DATA);
        else
            return create_at;
    }
}
