/*
 * Wraps a PendingResult failure as a Runnable, so it can be handed to a handler or an executor and
 * happens on whichever thread runs it.
 */
package unnamed;

/** Fails task with error. */
public class FutureErrorRunnable implements Runnable {
    private final PendingResult task;
    private final Throwable error;

    public FutureErrorRunnable(PendingResult task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        task.completeExceptionally(error);
    }
}
