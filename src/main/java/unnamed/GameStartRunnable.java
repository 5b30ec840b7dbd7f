package unnamed;

import com.tellanix.game.MainActivity;

import java.util.concurrent.TimeoutException;

/**
 * The two halves of a background start that share one task. Variant 0 runs on the executor: it
 * loads the libraries, then starts the game on the main thread. Variant 1 runs on the main thread
 * 20 s later and fails the task if the start has not ended by then.
 */
public class GameStartRunnable implements Runnable {
    private final MainActivity activity;
    private final PendingResult task;
    private final int variant;

    public GameStartRunnable(MainActivity activity, PendingResult task, int variant) {
        this.activity = activity;
        this.task = task;
        this.variant = variant;
    }

    @Override
    public void run() {
        if (variant == 1) {
            if (!task.isDone()) {
                fail(new TimeoutException("Game start timed out"));
            }
            return;
        }

        final String loadError = MainActivity.loadLibraries();
        MainActivity.mainHandler.post(() -> startGame(loadError));
    }

    private void startGame(String loadError) {
        if (task.isDone()) {
            return;
        }
        if (loadError != null) {
            fail(new IllegalStateException(loadError));
            return;
        }
        try {
            activity.initGame();
        } catch (Throwable throwable) {
            fail(throwable);
            return;
        }
        task.complete(null);
        clearPendingStart();
    }

    private void fail(Throwable error) {
        task.completeExceptionally(error);
        clearPendingStart();
    }

    /** Once the start has ended, touch input flows again. */
    private void clearPendingStart() {
        if (activity.pendingStart == task) {
            activity.pendingStart = null;
        }
    }
}
