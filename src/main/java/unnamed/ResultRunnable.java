package unnamed;

/** Completes task with null. */
public class ResultRunnable implements Runnable {
    private final PendingResult task;
    public final int kind;

    public ResultRunnable(PendingResult task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.complete(null);
    }
}
