/*
 * Runs one DispatchRunnable on a real thread against a queue that holds a single idle task, then
 * checks that the worker stopped the task, emptied the queue and marked itself inactive before
 * ending.
 */
package app.listeners;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import app.tasks.ScheduledTask;
import app.tasks.ScheduledTaskQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Written by the worker thread inside stop() and read by the test thread afterwards, so it is
     * volatile.
     */
    private volatile boolean stopped;

    @Test
    public void stopsAndRemovesAnIdleQueueThenEnds() throws Exception {
        ScheduledTaskQueue queue = new ScheduledTaskQueue(20_000_000L, 1);
        // A Volley RequestQueue whose stop only records the call, so the test can see that the
        // worker stopped it without any network traffic.
        queue.tasks.add(new ScheduledTask(new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
            @Override
            public void stop() {
                stopped = true;
            }
        }));
        // Set before the thread starts, so the test can see the runnable clear it when it ends.
        queue.workerActive = true;
        Thread worker = new Thread(new DispatchRunnable(queue));
        worker.start();
        // Waits at most five seconds, so a worker that never ends makes the assertions below fail
        // rather than hang the test.
        worker.join(5000);
        assertTrue(stopped);
        assertTrue(queue.tasks.isEmpty());
        assertFalse(queue.workerActive);
    }
}
