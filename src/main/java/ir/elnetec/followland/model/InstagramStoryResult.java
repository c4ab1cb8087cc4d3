/*
 * Pairs a Result with a list of InstagramMedia stories; built with only the Result, stories stays
 * null rather than empty, so callers need a null check.
 */
package ir.elnetec.followland.model;

import java.util.List;

public class InstagramStoryResult {
    public Result result;
    public List<InstagramMedia> stories;
    public InstagramStoryResult(Result result) {
        this.result = result;
    }
    public InstagramStoryResult(Result result,List<InstagramMedia> stories) {
        this.result = result;
        this.stories = stories;
    }

    public Result getResult() {
        return result;
    }

    public List<InstagramMedia> getStories() {
        return stories;
    }
}
