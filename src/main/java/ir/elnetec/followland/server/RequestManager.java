package ir.elnetec.followland.server;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.listeners.DispatchRunnable;
import app.tasks.ScheduledTask;
import app.tasks.ScheduledTaskQueue;

import java.util.concurrent.TimeUnit;

// Keeps one Volley queue while it is in use; the reaper stops it once it has been idle for idleDelay
public class RequestManager {
    public static final ScheduledTaskQueue queue = new ScheduledTaskQueue(TimeUnit.MINUTES.toNanos(1), 1);

    public static RequestQueue newKeepRequestQueue(Context context) {
        synchronized (queue) {
            ScheduledTask task = queue.tasks.peekFirst();
            if (task == null) {
                task = new ScheduledTask(Volley.newRequestQueue(context));
                ScheduledTask kept = task;
                task.resource.addRequestEventListener((request, event) -> {
                    synchronized (queue) {
                        if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) kept.pending++;
                        if (event == RequestQueue.RequestEvent.REQUEST_FINISHED && --kept.pending == 0) {
                            kept.scheduledAt = System.nanoTime();
                            queue.notifyAll();
                        }
                    }
                });
                queue.tasks.add(task);
                if (!queue.workerActive) {
                    queue.workerActive = true;
                    new Thread(new DispatchRunnable(queue), "request-queue-reaper").start();
                }
            }
            task.scheduledAt = System.nanoTime();
            return task.resource;
        }
    }
}
