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

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public Account getUser() {
        return user;
    }

    public void setUser(Account user) {
        this.user = user;
    }
}
