package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

public class SupportQuestion {

    @SerializedName(value = "question")
    public String question;
    @SerializedName(value = "answer")
    public String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
