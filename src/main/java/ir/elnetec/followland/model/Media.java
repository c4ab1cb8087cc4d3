/*
 * Gson model of one entry inside InstagramMedia.carousel_media, carrying the code, pk, media_type,
 * image_versions2 and video_versions keys under the same JSON names as the parent item. Gson, the
 * getters and the setters all read and write the same public fields.
 */
package ir.elnetec.followland.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Media {
    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "image_versions2")
    public Image_Versions2 image_versions2;
    /**
     * Raw integer from the JSON, and 0 when the key is missing.
     */
    @SerializedName(value = "media_type")
    public int media_type;
    @SerializedName(value = "pk")
    public String pk;
    @SerializedName(value = "video_versions")
    public List<Candidates> video_versions;

    public String getCode() {
        return code;
    }

    public Image_Versions2 getImage_versions2() {
        return image_versions2;
    }

    public int getMedia_type() {
        return media_type;
    }

    public String getPk() {
        return pk;
    }

    public List<Candidates> getVideo_versions() {
        return video_versions;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage_versions2(Image_Versions2 image_versions2) {
        this.image_versions2 = image_versions2;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setVideo_versions(List<Candidates> video_versions) {
        this.video_versions = video_versions;
    }
}
