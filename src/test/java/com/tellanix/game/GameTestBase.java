package com.tellanix.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as Android does, with the statics that outlive a test reset first. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startActivity() {
        MainActivity.instance = null;
        MainActivity.storage = null;
        MainActivity.gameMode = null;
        MainActivity.gameStopped = false;
        MainActivity.backgroundStartCount = 0;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** The lines the engine stand-in has written for this test's activity. */
    protected static List<String> engineLog() throws IOException {
        Path log = Paths.get(MainActivity.storage.baseDirectory + "engine.log");
        return Files.exists(log) ? Files.readAllLines(log) : Collections.emptyList();
    }

    /** Runs the main looper, without moving its clock, until the future is done. */
    protected static void awaitOnMainLooper(Future<?> future) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!future.isDone() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("not done in 10 s", future.isDone());
    }
}
