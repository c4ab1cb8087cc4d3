/*
 * Pairs a Result with one InstagramMedia; the one-argument constructor leaves media null, so a
 * caller should check result before reading it.
 */
package ir.elnetec.followland.model;

public class InstagramMediaInfoResult {
    public Result result;
    public InstagramMedia media;
    public InstagramMediaInfoResult(Result result) {
        this.result = result;
    }
    public InstagramMediaInfoResult(Result result,InstagramMedia media) {
        this.result = result;
        this.media = media;
    }
    public InstagramMedia getMedia() {
        return media;
    }

    public Result getResult() {
        return result;
    }
}
