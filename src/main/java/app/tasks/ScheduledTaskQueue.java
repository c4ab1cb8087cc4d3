package app.tasks;

import java.util.ArrayDeque;
import java.util.Deque;

// The kept request queues; DispatchRunnable's worker stops each one idle for idleDelay
public class ScheduledTaskQueue {
    public final Deque<ScheduledTask> tasks = new ArrayDeque<>();
    public final long idleDelay;
    public final int maxConcurrent;
    public boolean workerActive;

    public ScheduledTaskQueue(long idleDelay, int maxConcurrent) {
        this.idleDelay = idleDelay;
        this.maxConcurrent = maxConcurrent;
    }

    // The requests still in flight; a task with none is idle since scheduledAt
    public int delayFor(ScheduledTask task, long now) {
        return task.pending;
    }
}
