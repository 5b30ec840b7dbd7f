/*
 * Hosts the game's native engine and keeps the state the rest of the code reads through statics:
 * the live instance, the resolved storage paths, the chosen map mode, the pause flag, and a
 * single-thread executor plus a main-thread handler for background starts. onCreate publishes the
 * instance and resolves the paths. onDestroy withdraws the instance only if it is still this one.
 * nativeInit needs the library that loadLibraries loads. Until initGame succeeds, touch and pause
 * calls are dropped rather than queued.
 */
package com.tellanix.game;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.GamePaths;
import unnamed.PendingResult;

public class MainActivity extends Activity {
    /**
     * Volatile, so a write made on the main thread is seen by reads on other threads.
     */
    public static volatile MainActivity instance;
    public static GamePaths storage;
    public static String gameMode;
    public static boolean gameStopped;
    public static int backgroundStartCount;
    /**
     * Only one thread, so queued tasks run one at a time in submission order; a task parked at the
     * front holds back everything queued after it.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The task of a pending background start, else null. */
    public PendingResult pendingStart;
    /**
     * Set only after nativeInit returns, so if init throws, this stays false and a later call
     * tries again.
     */
    public boolean gameStarted;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        // Left unresolved when there is no external files directory; the engine then reports
        // paths_not_resolved.
        File baseDirectory = getExternalFilesDir(null);
        if (baseDirectory != null) {
            // Both paths end in '/', so callers can append file names directly, as engine.log is.
            storage = new GamePaths(baseDirectory.getAbsolutePath() + "/",
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/");
        }
    }

    @Override
    protected void onDestroy() {
        // A newer MainActivity may already have replaced this one; clearing only our own reference
        // keeps that newer one published.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** Null for null or blank, else trimmed and lower-cased. */
    public static String normalizeMode(String mode) {
        // Example: " Rio_Novo " becomes "rio_novo", while "  " and null become null.
        if (mode == null || mode.trim().isEmpty()) {
            return null;
        }
        // Locale.ROOT keeps the lower-casing the same whatever the device locale.
        return mode.trim().toLowerCase(Locale.ROOT);
    }

    /** Loads the native engine: null once loaded, else the error's message. */
    public static String loadLibraries() {
        try {
            System.loadLibrary("game");
            return null;
        } catch (UnsatisfiedLinkError error) {
            return error.getMessage();
        }
    }

    /** Starts the engine on the first call; later calls do nothing. */
    public void initGame() {
        if (gameStarted) {
            return;
        }
        nativeInit();
        gameStarted = true;
    }

    public void touchEvent(int action, int pointerId, int x, int y, int pressure, int size, int toolType, int metaState) {
        // Input that arrives before the engine starts is dropped, not queued.
        if (gameStarted) {
            nativeTouchEvent(action, pointerId, x, y, pressure, size, toolType, metaState);
        }
    }

    public void updatePauseState() {
        if (gameStarted) {
            // Sends the current static flag, so callers set gameStopped first and then call this.
            nativeSetPaused(gameStopped);
        }
    }

    private static native void nativeInit();

    private static native void nativeTouchEvent(int action, int pointerId, int x, int y, int pressure, int size, int toolType, int metaState);

    private static native void nativeSetPaused(boolean paused);
}
