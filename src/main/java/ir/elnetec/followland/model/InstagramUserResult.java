/*
 * Pairs a Result with a single InstagramUser; the one-argument constructor leaves user null, so
 * result should be checked before reading it.
 */
package ir.elnetec.followland.model;

public class InstagramUserResult {
    public Result result;
    public InstagramUser user;
    public InstagramUserResult(Result result) {
        this.result = result;
    }

    public InstagramUserResult(Result result,InstagramUser user) {
        this.result = result;
        this.user = user;
    }

    public Result getResult() {
        return result;
    }

    public InstagramUser getUser() {
        return user;
    }
}
