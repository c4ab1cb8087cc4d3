package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Image_Versions2 {

    @SerializedName(value = "candidates")
    public List<Candidates> candidates;
}
