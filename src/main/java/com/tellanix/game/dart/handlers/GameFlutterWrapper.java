/*
 * Static entry points in the "game" namespace that Dart code calls to drive the game activity:
 * forwarding touches, choosing the game mode, loading libraries, pausing, and tagging crash
 * reports with a user id. Most entries first look up the current MainActivity and back out when it
 * is gone, either logging a warning or calling StateChecks.fail. initGame and initGameInBackground
 * pick the mode the same way. initGameInBackground hands back a PendingResult and keeps the one in
 * progress in mainActivity.pendingStart, which touchEvent also checks before it forwards input.
 */
package com.tellanix.game.dart.handlers;

import android.os.Looper;
import android.util.Log;

import com.tellanix.game.MainActivity;
import com.tellanix.game.dart.annotation.DartCallable;
import com.tellanix.game.dart.annotation.DartCallableClass;

import io.sentry.ScopesAdapter;
import io.sentry.android.core.SentryLogcatAdapter;

import unnamed.FutureErrorRunnable;
import unnamed.GameStartRunnable;
import unnamed.PendingResult;
import unnamed.ResultRunnable;
import unnamed.StateChecks;
import unnamed.UserScopeAction;

@DartCallableClass(namespace = "game")
public class GameFlutterWrapper {
    /**
     * Never returns more than six characters of the value, plus its length. For example,
     * "abcdefgh" gives "abcdef...(8)", "abc" gives "***(3)", and null or "" gives "<empty>".
     */
    public static String abbreviateForLog(String value) {
        if (value == null || value.isEmpty()) {
            return "<empty>";
        }
        if (value.length() <= 6) {
            return "***(" + value.length() + ")";
        }
        return value.substring(0, 6) + "...(" + value.length() + ")";
    }

    @DartCallable
    public static void touchEvent(int action, int pointerId, int x, int y, int pressure, int size, int toolType, int metaState) {
        MainActivity mainActivity = MainActivity.getInstance();
        if (mainActivity == null) {
            SentryLogcatAdapter.w("RioSentry", "touchEvent: activity is gone, ignoring");
            return;
        }

        // Input is ignored while a background start is pending.
        if (mainActivity.pendingStart != null) {
            return;
        }

        mainActivity.touchEvent(action, pointerId, x, y, pressure, size, toolType, metaState);
    }

    @DartCallable
    public static void initGame(String clientMode) {
        MainActivity mainActivity = MainActivity.getInstance();
        if (mainActivity == null) {
            SentryLogcatAdapter.w("RioSentry", "initGame: activity is gone, ignoring");
            return;
        }

        // A mode that normalizes to non-null wins; otherwise the stored gameMode is kept if it
        // normalizes, else "rio_novo" is used. For example, if both clientMode and gameMode
        // normalize to null, gameMode becomes "rio_novo". gameMode is set before
        // mainActivity.initGame() is called.
        String normalizedMode = MainActivity.normalizeMode(clientMode);
        if (normalizedMode != null) {
            MainActivity.gameMode = normalizedMode;
        } else {
            String existing = MainActivity.normalizeMode(MainActivity.gameMode);
            MainActivity.gameMode = existing != null ? existing : "rio_novo";
        }
        mainActivity.initGame();
    }

    /**
     * Does the same work as loadAllLibs and differs only by the background flag on its annotation.
     */
    @DartCallable(background = true)
    public static void loadAllLibsInBackground() {
        loadAllLibs();
    }

    @DartCallable
    public static void loadAllLibs() {
        MainActivity mainActivity = MainActivity.getInstance();
        if (mainActivity == null) {
            SentryLogcatAdapter.w("RioSentry", "loadAllLibs: activity is gone, ignoring");
            return;
        }

        MainActivity.loadLibraries();
    }

    @DartCallable
    public static String directClientPlatform() {
        // Returns null for every call.
        return null;
    }

    /**
     * clientMode is not used. The result comes from MainActivity.loadLibraries(). If the activity
     * is missing, StateChecks.fail is called and null is returned if that call comes back.
     */
    @DartCallable
    public static String loadDirectClient(String clientMode) {
        MainActivity mainActivity = MainActivity.getInstance();
        if (mainActivity == null) {
            StateChecks.fail("Activity is gone");
            return null;
        }

        return MainActivity.loadLibraries();
    }

    @DartCallable(background = true)
    public static String loadDirectClientInBackground(String clientMode) {
        return loadDirectClient(clientMode);
    }

    @DartCallable
    public static void setClientPaused(boolean paused) {
        // The flag is written and updatePauseState runs only when the value actually changes, so
        // repeated calls with the same value do nothing. The activity is read through
        // MainActivity.instance, not getInstance().
        if (MainActivity.gameStopped != paused) {
            MainActivity.gameStopped = paused;
            if (MainActivity.instance != null) {
                MainActivity.instance.updatePauseState();
            }
        }
    }

    @DartCallable
    public static void setCrashUserId(String userId) {
        try {
            // A null id becomes "" and surrounding whitespace is trimmed. Only the abbreviated
            // form reaches the log. Any Throwable from configuring the scope is caught and logged,
            // so the Dart call itself does not fail.
            final String normalizedUserId = userId == null ? "" : userId.trim();
            Log.d("RioSentry", "setCrashUserId called, uid=" + abbreviateForLog(normalizedUserId));
            ScopesAdapter.getInstance().configureScope(new UserScopeAction(normalizedUserId));
        } catch (Throwable throwable) {
            SentryLogcatAdapter.e("RioSentry", "setCrashUserId: failed", throwable);
        }
    }

    @DartCallable
    public static PendingResult initGameInBackground(String clientMode) {
        MainActivity mainActivity = MainActivity.getInstance();
        if (mainActivity == null) {
            SentryLogcatAdapter.w("RioSentry", "initGameInBackground: activity is gone");
            // The returned PendingResult is completed with this error by FutureErrorRunnable. On
            // the main thread that happens before returning; from another thread the runnable is
            // posted, so the caller may hold the result before it completes.
            IllegalStateException error = new IllegalStateException("Activity is gone");
            PendingResult failedTask = new PendingResult();
            FutureErrorRunnable failTask = new FutureErrorRunnable(failedTask, error);
            // Completion always happens on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                failTask.run();
                return failedTask;
            }
            MainActivity.mainHandler.post(failTask);
            return failedTask;
        }

        // The mode is updated before the started and pending checks, so a repeated call can change
        // gameMode even when it just returns the earlier start.
        String normalizedMode = MainActivity.normalizeMode(clientMode);
        if (normalizedMode != null) {
            MainActivity.gameMode = normalizedMode;
        } else {
            String existing = MainActivity.normalizeMode(MainActivity.gameMode);
            MainActivity.gameMode = existing != null ? existing : "rio_novo";
        }

        // A start that already finished gets a fresh PendingResult completed through
        // ResultRunnable, using the same main-thread rule as the error path above.
        if (mainActivity.gameStarted) {
            PendingResult alreadyStartedTask = new PendingResult();
            ResultRunnable completeTask = new ResultRunnable(alreadyStartedTask);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                completeTask.run();
                return alreadyStartedTask;
            }
            MainActivity.mainHandler.post(completeTask);
            return alreadyStartedTask;
        }

        // Reuse the start that is already pending.
        PendingResult pendingTask = mainActivity.pendingStart;
        if (pendingTask != null) {
            return pendingTask;
        }

        // The task is stored before anything is scheduled, so a call arriving meanwhile reuses it
        // instead of starting again. Only this path increments backgroundStartCount.
        PendingResult startTask = new PendingResult();
        mainActivity.pendingStart = startTask;
        MainActivity.backgroundStartCount++;
        MainActivity.executor.execute(new GameStartRunnable(mainActivity, startTask, 0));
        // Both runnables share startTask. Variant 0 runs on the executor at once, and variant 1
        // runs on the main thread 20000 ms (20 s) later.
        MainActivity.mainHandler.postDelayed(new GameStartRunnable(mainActivity, startTask, 1), 20000L);
        return startTask;
    }
}
