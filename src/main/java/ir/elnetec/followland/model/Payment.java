/*
 * Gson model of a payment with market_type, order_id, a nested Product and a create_at string that
 * getDate and getTime split on spaces into date and time pieces.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.order.OrderUtils;

public class Payment {
    @SerializedName(value = "create_at")
    public String create_at;
    @SerializedName(value = "market_type")
    public String market_type;
    @SerializedName(value = "order_id")
    public String order_id;
    @SerializedName(value = "product")
    public Product product;

    /**
     * Parses the first piece with the yyyy-MM-dd pattern and passes the Date to
     * OrderUtils.formatPersianDate; a null create_at returns null, and an unparsable piece prints
     * the stack trace and returns create_at unchanged.
     */
    public String getDate() {
        Date date=null;
        if (create_at!=null){
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
            try {
                date=format.parse(create_at.split(" ")[0]);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date!=null?OrderUtils.formatPersianDate(date):create_at;
    }


    public String getMarket_type() {
        return market_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Returns the first five characters of the second space-separated piece, so a piece 14:22:10
     * yields 14:22; create_at must be non-null with such a piece, or this throws.
     */
    public String getTime() {

        return create_at.split(" ")[1].substring(0,5);
    }




}
