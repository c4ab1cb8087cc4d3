package app.tasks;

import com.android.volley.RequestQueue;

// A kept request queue: scheduledAt is when it last went idle, pending the requests in flight
public class ScheduledTask {
    public final RequestQueue resource;
    public long scheduledAt = System.nanoTime();
    public int pending;

    public ScheduledTask(RequestQueue resource) {
        this.resource = resource;
    }
}
