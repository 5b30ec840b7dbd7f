package unnamed;

/** Fails task with error. */
public class FutureErrorRunnable implements Runnable {
    public final int kind;
    private final PendingResult task;
    private final Throwable error;

    public FutureErrorRunnable(int kind, PendingResult task, Throwable error) {
        this.kind = kind;
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        task.completeExceptionally(error);
    }
}
