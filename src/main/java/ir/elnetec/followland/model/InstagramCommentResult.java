/*
 * Wraps one page of comments with the Result that produced it and a next_max_id string. The
 * one-argument constructor sets only result and leaves comments and next_max_id null, so readers
 * should check result before using the payload.
 */
package ir.elnetec.followland.model;

import java.util.List;

public class InstagramCommentResult {
    public Result result;
    public String next_max_id;
    public List<InstagramComment> comments;
    public InstagramCommentResult(Result result) {
        this.result = result;
    }
    public InstagramCommentResult(Result result,List<InstagramComment> comments,String next_max_id) {
        this.result = result;
        this.next_max_id = next_max_id;
        this.comments = comments;
    }

    public List<InstagramComment> getComments() {
        return comments;
    }

    public String getNext_max_id() {
        return next_max_id;
    }

    public Result getResult() {
        return result;
    }
}
