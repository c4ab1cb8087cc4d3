/*
 * Holds a Result, a list of InstagramUser and the next_max_id string returned with it. Building it
 * with just the Result leaves users and next_max_id null rather than empty, so each needs a null
 * check.
 */
package ir.elnetec.followland.model;

import java.util.List;

public class InstagramUsersResult {
    public Result result;
    public String next_max_id;
    public List<InstagramUser> users;
    public InstagramUsersResult(Result result) {
        this.result = result;
    }
    public InstagramUsersResult(Result result,List<InstagramUser> users,String next_max_id) {
        this.result = result;
        this.users = users;
        this.next_max_id = next_max_id;
    }

    public String getNext_max_id() {
        return next_max_id;
    }

    public Result getResult() {
        return result;
    }

    public List<InstagramUser> getUsers() {
        return users;
    }
}
