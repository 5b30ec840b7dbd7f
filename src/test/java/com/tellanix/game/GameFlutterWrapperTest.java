/*
 * Drives GameFlutterWrapper's Dart-facing calls the way the Dart UI makes them, then checks each
 * call's result and the lines the engine logs. Background calls are made on a fresh thread through
 * inBackground. Background starts are steered by parking the single executor thread with
 * holdExecutor and freeing it with releaseExecutor. Robolectric's main looper is idled by hand to
 * run posted work and to move its clock. Each test begins from the fresh activity and reset
 * statics that GameTestBase provides.
 */
package com.tellanix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellanix.game.dart.handlers.GameFlutterWrapper;
import com.tellanix.game.utils.JniHelper;

import io.sentry.Sentry;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import unnamed.CodedException;
import unnamed.PendingResult;

/** The Dart side's calls, made as the Dart UI makes them, with the real engine stand-in loaded. */
public class GameFlutterWrapperTest extends GameTestBase {
    /**
     * Prefix of the first engine.log line written on start; sdk=35 matches the Android version
     * JniHelper reports under this test setup.
     */
    private static final String START = "start sdk=35 root=";

    /** Makes a call off the main thread, as Dart does for background methods, and waits for it. */
    private static <T> T inBackground(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        // get blocks until the call ends and rethrows any failure wrapped in ExecutionException.
        return task.get();
    }

    /** Holds the executor until the returned latch is released. */
    private static CountDownLatch holdExecutor() {
        CountDownLatch gate = new CountDownLatch(1);
        // Queued ahead of the call under test, this task occupies the only executor thread, so
        // anything queued after it waits until the gate opens.
        MainActivity.executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        });
        return gate;
    }

    private static void releaseExecutor(CountDownLatch gate) throws Exception {
        // Opens the gate, then waits for an empty task queued behind everything else, which on one
        // thread proves all earlier tasks have run; idling the main looper then runs whatever they
        // posted.
        gate.countDown();
        MainActivity.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Throwable failureOf(PendingResult result) {
        // Unwraps the ExecutionException so tests see the task's own failure; the result must
        // already be done, or get blocks.
        return assertThrows(ExecutionException.class, result::get).getCause();
    }

    @Test
    public void loadAllLibsLoadsTheEngine() throws Exception {
        // The background variant runs off the main thread as Dart does, then the main-thread
        // variant runs as well; starting afterwards must still make the start line the first log
        // line.
        inBackground(() -> {
            GameFlutterWrapper.loadAllLibsInBackground();
            return null;
        });
        GameFlutterWrapper.loadAllLibs();
        activity.initGame();
        assertTrue(engineLog().get(0).startsWith(START));
    }

    @Test
    public void loadDirectClientAnswersNullOnceLoadedAndFailsWithoutActivity() throws Exception {
        // Both variants answer null once loaded; after destroy there is no activity, and the call
        // fails with "Activity is gone".
        assertNull(inBackground(() -> GameFlutterWrapper.loadDirectClientInBackground("rio_novo")));
        assertNull(GameFlutterWrapper.loadDirectClient("rio_novo"));
        controller.destroy();
        assertEquals("Activity is gone",
                assertThrows(IllegalStateException.class, () -> GameFlutterWrapper.loadDirectClient("rio_novo")).getMessage());
    }

    @Test
    public void directClientPlatformIsNull() {
        assertNull(GameFlutterWrapper.directClientPlatform());
    }

    @Test
    public void initGameStartsTheEngineOnce() throws Exception {
        GameFlutterWrapper.loadAllLibs();
        // Two calls with a mixed-case mode still log a single start, with the map lower-cased to
        // rio_novo.
        GameFlutterWrapper.initGame("Rio_Novo");
        GameFlutterWrapper.initGame("Rio_Novo");
        assertEquals(List.of(START + MainActivity.storage.rootDirectory + " map=rio_novo"), engineLog());
    }

    @Test
    public void modeRuleIsSharedByEveryEntryPoint() {
        // The engine is started first, so initGameInBackground completes at once and each entry
        // point only updates the mode.
        GameFlutterWrapper.loadAllLibs();
        activity.initGame();
        List<Consumer<String>> entryPoints = List.of(GameFlutterWrapper::initGame, GameFlutterWrapper::initGameInBackground);
        for (Consumer<String> entryPoint : entryPoints) {
            // For each entry point: " Rio_Novo " is stored as "rio_novo"; a blank argument keeps
            // the current mode but normalizes " Other " to "other"; null with a blank current mode
            // falls back to "rio_novo".
            MainActivity.gameMode = null;
            entryPoint.accept(" Rio_Novo ");
            assertEquals("rio_novo", MainActivity.gameMode);
            MainActivity.gameMode = " Other ";
            entryPoint.accept("  ");
            assertEquals("other", MainActivity.gameMode);
            MainActivity.gameMode = " ";
            entryPoint.accept(null);
            assertEquals("rio_novo", MainActivity.gameMode);
        }
        MainActivity.gameMode = " ";
        // getGameMap applies the same fallback, so a blank gameMode reads back as rio_novo in
        // windows-1251 bytes.
        assertEquals("rio_novo", new String(JniHelper.getGameMap(), Charset.forName("windows-1251")));
    }

    @Test
    public void initGameInBackgroundLoadsAndStartsTheGame() throws Exception {
        PendingResult result = GameFlutterWrapper.initGameInBackground("Rio_Novo");
        // The start loads on the executor and starts on the main thread; awaitOnMainLooper runs
        // that posted work without moving the clock, so the 20 s timeout cannot fire.
        awaitOnMainLooper(result);
        assertNull(result.get());
        assertTrue(activity.gameStarted);
        assertNull(activity.pendingStart);
        assertEquals(List.of(START + MainActivity.storage.rootDirectory + " map=rio_novo"), engineLog());
    }

    @Test
    public void pendingStartIsReusedAndHoldsTouchInputUntilItEnds() throws Exception {
        GameFlutterWrapper.loadAllLibs();
        // With the executor held, the first background start cannot load and stays pending.
        CountDownLatch gate = holdExecutor();
        PendingResult first;
        try {
            first = GameFlutterWrapper.initGameInBackground("rio_novo");
            // A second call while the first is pending returns the same task and queues no new
            // start, so the count stays at 1.
            assertSame(first, GameFlutterWrapper.initGameInBackground("rio_novo"));
            assertEquals(1, MainActivity.backgroundStartCount);
            // Even with the engine running, touch input is dropped while a start is pending, so
            // only the start line is logged.
            activity.initGame();
            GameFlutterWrapper.touchEvent(0, 1, 2, 3, 4, 5, 6, 7);
            assertEquals(1, engineLog().size());
        } finally {
            releaseExecutor(gate);
        }
        // Once the start ends and pendingStart clears, the same touch reaches the engine as the
        // second log line.
        awaitOnMainLooper(first);
        GameFlutterWrapper.touchEvent(0, 1, 2, 3, 4, 5, 6, 7);
        assertEquals("touch 0 1 2 3 4 5 6 7", engineLog().get(1));
    }

    @Test
    public void unfinishedStartTimesOutAfter20Seconds() throws Exception {
        CountDownLatch gate = holdExecutor();
        PendingResult result;
        try {
            result = GameFlutterWrapper.initGameInBackground("rio_novo");
            // idleFor moves the main looper's clock. At 19 s the timeout has not run; at 20 s it
            // fails the task with TimeoutException and clears pendingStart, while the load is
            // still held.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
            assertFalse(result.isDone());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("Game start timed out", failureOf(result).getMessage());
            assertTrue(failureOf(result) instanceof TimeoutException);
            assertNull(activity.pendingStart);
        } finally {
            // Freed after the timeout, the queued start finds the task already done and returns,
            // so the game stays unstarted.
            releaseExecutor(gate);
        }
        assertFalse(activity.gameStarted);
    }

    @Test
    public void startedGameGivesACompletedResult() throws Exception {
        GameFlutterWrapper.loadAllLibs();
        activity.initGame();
        // With the engine already running, the call returns a completed task and counts no
        // background start.
        PendingResult result = GameFlutterWrapper.initGameInBackground("rio_novo");
        assertTrue(result.isDone());
        assertNull(result.get());
        assertEquals(0, MainActivity.backgroundStartCount);
    }

    @Test
    public void goneActivityGivesAFailedResultOnTheMainThread() throws Exception {
        controller.destroy();
        // Called on the main thread, a missing activity fails the task before the call returns.
        assertTrue(failureOf(GameFlutterWrapper.initGameInBackground("rio_novo")) instanceof IllegalStateException);
        // Called from another thread, the failure is posted to the main thread, so the task stays
        // open until the looper idles.
        PendingResult fromBackground = inBackground(() -> GameFlutterWrapper.initGameInBackground("rio_novo"));
        assertFalse(fromBackground.isDone());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Activity is gone", failureOf(fromBackground).getMessage());
    }

    @Test
    public void engineErrorFailsTheBackgroundStart() throws Exception {
        // With no storage, the start fails with the CodedException that JniHelper raises for
        // unresolved paths; the game stays unstarted and pendingStart is cleared.
        MainActivity.storage = null;
        PendingResult result = GameFlutterWrapper.initGameInBackground("rio_novo");
        awaitOnMainLooper(result);
        assertTrue(failureOf(result) instanceof CodedException);
        assertFalse(activity.gameStarted);
        assertNull(activity.pendingStart);
    }

    @Test
    public void touchEventReachesTheRunningEngineOnly() throws Exception {
        GameFlutterWrapper.loadAllLibs();
        // Touches before the start and after destroy are both dropped; only the middle one is
        // logged after the start line, giving two lines.
        GameFlutterWrapper.touchEvent(9, 9, 9, 9, 9, 9, 9, 9);
        activity.initGame();
        GameFlutterWrapper.touchEvent(0, 1, 100, 200, 1, 1, 1, 0);
        controller.destroy();
        GameFlutterWrapper.touchEvent(9, 9, 9, 9, 9, 9, 9, 9);
        assertEquals("touch 0 1 100 200 1 1 1 0", engineLog().get(1));
        assertEquals(2, engineLog().size());
    }

    @Test
    public void setClientPausedReachesTheEngineOnChangesOnly() throws Exception {
        GameFlutterWrapper.loadAllLibs();
        activity.initGame();
        // Two true calls and one false call give two lines, because repeating the current state is
        // not forwarded.
        GameFlutterWrapper.setClientPaused(true);
        GameFlutterWrapper.setClientPaused(true);
        GameFlutterWrapper.setClientPaused(false);
        assertEquals(List.of("paused 1", "paused 0"), engineLog().subList(1, engineLog().size()));
    }

    @Test
    public void setCrashUserIdSetsTheTrimmedIdAndLogsItMasked() {
        // Enabled with a DSN on this machine; setting a user sends nothing.
        Sentry.init(options -> options.setDsn("https://key@localhost/1"));
        try {
            // The id is trimmed before use and logged only as a mask with its length, "***(6)" for
            // "user-7"; null leaves an empty id.
            GameFlutterWrapper.setCrashUserId("  user-7 ");
            assertEquals("user-7", scopeUserId());
            assertEquals("setCrashUserId called, uid=***(6)", ShadowLog.getLogsForTag("RioSentry").get(0).msg);
            GameFlutterWrapper.setCrashUserId(null);
            assertEquals("", scopeUserId());
        } finally {
            Sentry.close();
        }
    }

    private static String scopeUserId() {
        // Reads the scope's user id back through the callback that configureScope hands the scope
        // to.
        AtomicReference<String> userId = new AtomicReference<>();
        Sentry.configureScope(scope -> userId.set(scope.getUser().getId()));
        return userId.get();
    }

    @Test
    public void abbreviateForLogMasksValues() {
        // null gives "<empty>"; a 3-character value is hidden as "***(3)"; an 8-character value
        // keeps its first six characters, "abcdef...(8)". Both masks end with the length.
        assertEquals("<empty>", GameFlutterWrapper.abbreviateForLog(null));
        assertEquals("***(3)", GameFlutterWrapper.abbreviateForLog("abc"));
        assertEquals("abcdef...(8)", GameFlutterWrapper.abbreviateForLog("abcdefgh"));
    }
}
