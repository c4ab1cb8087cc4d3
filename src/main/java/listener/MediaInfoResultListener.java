package listener;

import ir.elnetec.followland.model.InstagramMediaInfoResult;

public interface MediaInfoResultListener {
    void onMediaInfoResult(InstagramMediaInfoResult result);
}
