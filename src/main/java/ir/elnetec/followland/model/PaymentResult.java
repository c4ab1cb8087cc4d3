package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class PaymentResult {

    @SerializedName(value = "payment")
    public Payment payment;
    @SerializedName(value = "user")
    public Account user;

    public Payment getPayment() {
        return payment;
    }

    public Account getUser() {
        return user;
    }
}
