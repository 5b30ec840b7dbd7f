/*
 * Runnable that completes a PendingResult with null on whichever thread runs it.
 */
package unnamed;

/** Completes task with null. */
public class ResultRunnable implements Runnable {
    private final PendingResult task;

    public ResultRunnable(PendingResult task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.complete(null);
    }
}
