/*
 * Checks MainActivity's lifecycle effects on the shared statics: creation publishes the instance
 * and both storage paths ending in '/', and destroy withdraws the instance only while it is still
 * the published one.
 */
package com.tellanix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Environment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends GameTestBase {
    @Test
    public void startSetsInstanceAndResolvesDirectories() {
        assertSame(activity, MainActivity.getInstance());
        assertEquals(activity.getExternalFilesDir(null).getAbsolutePath() + "/", MainActivity.storage.baseDirectory);
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + "/", MainActivity.storage.rootDirectory);
    }

    @Test
    public void destroyClearsOnlyItsOwnInstance() {
        // The second activity replaces the first as instance, so destroying the first leaves it in
        // place; only the second's own destroy clears it.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        controller.destroy();
        assertSame(second.get(), MainActivity.getInstance());
        second.destroy();
        assertNull(MainActivity.getInstance());
    }
}
