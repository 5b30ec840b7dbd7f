/*
 * Gives native code the Android SDK level, the game's base and root directories, and the current
 * map name, each string encoded as windows-1251 bytes. Apart from getAndroidVersion, every getter
 * first requires a live activity. The path getters throw CodedException "paths_not_resolved" while
 * MainActivity.storage is null. getGameMap falls back to "rio_novo" when the mode does not
 * normalize.
 */
package com.tellanix.game.utils;

import android.os.Build;

import com.tellanix.game.MainActivity;

import java.nio.charset.Charset;

import unnamed.CodedException;
import unnamed.GamePaths;
import unnamed.StateChecks;

public class JniHelper {
    private static final Charset GAME_PATH_CHARSET = Charset.forName("windows-1251");

    public static int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static byte[] getGameBaseDirectory() {
        requireActivity();

        GamePaths storage = MainActivity.storage;
        if (storage == null) {
            throw new CodedException("paths_not_resolved", "unknown");
        }

        // String.getBytes(Charset) swaps characters that windows-1251 cannot encode for the
        // charset's replacement byte rather than failing.
        return storage.baseDirectory.getBytes(GAME_PATH_CHARSET);
    }

    public static byte[] getGameBaseDirectoryRoot() {
        requireActivity();

        GamePaths storage = MainActivity.storage;
        if (storage == null) {
            throw new CodedException("paths_not_resolved", "unknown");
        }

        return storage.rootDirectory.getBytes(GAME_PATH_CHARSET);
    }

    public static byte[] getGameMap() {
        requireActivity();

        String mode = MainActivity.normalizeMode(MainActivity.gameMode);
        return (mode != null ? mode : "rio_novo").getBytes(GAME_PATH_CHARSET);
    }

    /**
     * Callers use this only for its check and discard the returned activity.
     */
    private static MainActivity requireActivity() {
        MainActivity activity = MainActivity.getInstance();
        if (activity == null) {
            StateChecks.fail("Game activity is unavailable");
            return null;
        }

        return activity;
    }
}
