/*
 * Carries a Result together with a page of InstagramMedia and its next_max_id string. The
 * one-argument constructor leaves mediaList and next_max_id null; the three-argument one takes the
 * list before next_max_id.
 */
package ir.elnetec.followland.model;

import java.util.List;

public class InstagramUserMediaResult {
    public Result result;
    public String next_max_id;
    public List<InstagramMedia> mediaList;
    public InstagramUserMediaResult(Result result) {
        this.result = result;
    }
    public InstagramUserMediaResult(Result result,List<InstagramMedia> mediaList,String next_max_id) {
        this.result = result;
        this.mediaList = mediaList;
        this.next_max_id = next_max_id;
    }

    public List<InstagramMedia> getMediaList() {
        return mediaList;
    }

    public String getNext_max_id() {
        return next_max_id;
    }

    public Result getResult() {
        return result;
    }
}
