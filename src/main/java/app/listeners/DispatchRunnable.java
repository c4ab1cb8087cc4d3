/*
 * Runs one of six jobs, picked by which constructor built it: each constructor fixes a kind code
 * and stores its argument as the payload, which run casts back by that code. Kinds 2 to 4 restart
 * an order manager only while the shared OrderManager.running flag is set. Kind 5 runs a cleanup
 * loop that reads and changes the queue's tasks, workerActive flag and wait state only while
 * holding the queue's monitor.
 */
package app.listeners;

import app.order.OrderManager;
import app.order.OrderResponseHandler;
import app.tasks.ScheduledTask;
import app.tasks.ScheduledTaskQueue;
import app.util.ResourceCloser;
import ir.elnetec.followland.MainActivity;
import ir.elnetec.followland.model.InstagramUserResult;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0: MainActivity.saveUserIfOk((InstagramUserResult) payload); return;
            case 1: MainActivity.showUserNotFound((MainActivity) payload); return;
            case 2:
                OrderManager manager = (OrderManager) payload;
                // The flag is read when the runnable runs, not when it was created, so a stop
                // between scheduling and running skips the restart.
                if (OrderManager.running) {
                    manager.start();
                }
                return;
            case 3:
                OrderResponseHandler handler = (OrderResponseHandler) payload;
                if (OrderManager.running) {
                    handler.manager.start();
                }
                return;
            case 4: {
                OrderManager.RequestRunnerListener listener = (OrderManager.RequestRunnerListener) payload;
                if (OrderManager.running) {
                    listener.orderManager.start();
                }
                return;
            }
            default: {
                ScheduledTaskQueue queue = (ScheduledTaskQueue) payload;
                // Each pass evicts at most one task, then loops again at once, waits, or exits
                // when nothing is left to watch.
                while (true) {
                    long now = System.nanoTime();
                    ScheduledTask expired = null;
                    long waitNanos;
                    boolean evict;

                    synchronized (queue) {
                        long bestAge = Long.MIN_VALUE;
                        int readyCount = 0;
                        int waitingCount = 0;

                        for (ScheduledTask task : queue.tasks) {
                            if (queue.delayFor(task, now) > 0) {
                                waitingCount++;
                                continue;
                            }

                            readyCount++;
                            long age = now - task.scheduledAt;
                            // Keeps the oldest ready task, the one with the largest age since
                            // scheduledAt.
                            if (age > bestAge) {
                                bestAge = age;
                                expired = task;
                            }
                        }

                        waitNanos = queue.idleDelay;
                        // Evict when the oldest ready task has been idle at least idleDelay, or
                        // when more tasks are ready than maxConcurrent allows. Example: idleDelay
                        // 5 000 000 000 ns, oldest age 3 000 000 000 ns, two ready with a max of 5
                        // gives no eviction and a 2 000 000 000 ns wait.
                        evict = bestAge >= waitNanos || readyCount > queue.maxConcurrent;
                        if (evict) {
                            queue.tasks.remove(expired);
                        } else if (readyCount > 0) {
                            waitNanos -= bestAge;
                        } else if (waitingCount == 0) {
                            // With no tasks at all, the worker marks itself inactive under the
                            // lock, and -1 tells the loop to end.
                            queue.workerActive = false;
                            waitNanos = -1L;
                        }
                    }

                    if (evict) {
                        // The evicted task is closed outside the lock, then the queue is checked again at once
                        ResourceCloser.closeQuietly(expired.resource);
                        waitNanos = 0L;
                    }

                    if (waitNanos == -1L) {
                        return;
                    }

                    if (waitNanos > 0L) {
                        // Splits the wait for Object.wait(long, int); for example 2 500 000 ns
                        // becomes 2 ms plus 500 000 ns.
                        long waitMillis = waitNanos / 1000000L;
                        long waitExtraNanos = waitNanos - 1000000L * waitMillis;

                        synchronized (queue) {
                            try {
                                // Waking early, by notify or interrupt, only starts the next pass,
                                // which recomputes everything from a fresh time.
                                queue.wait(waitMillis, (int) waitExtraNanos);
                            } catch (InterruptedException exception) {
                                // Ignore
                            }
                        }
                    }
                }
            }
        }
    }

    public DispatchRunnable(final MainActivity payload) {
        this.kind = 1; this.payload = payload;
    }

    public DispatchRunnable(final InstagramUserResult payload) {
        this.kind = 0; this.payload = payload;
    }

    public DispatchRunnable(final OrderResponseHandler payload) {
        this.kind = 3; this.payload = payload;
    }

    public DispatchRunnable(final OrderManager.RequestRunnerListener payload) {
        this.kind = 4; this.payload = payload;
    }

    public DispatchRunnable(final OrderManager payload) {
        this.kind = 2; this.payload = payload;
    }

    public DispatchRunnable(final ScheduledTaskQueue payload) {
        this.kind = 5; this.payload = payload;
    }
}
