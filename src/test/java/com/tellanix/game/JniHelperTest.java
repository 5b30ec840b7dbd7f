/*
 * Checks what JniHelper hands the native engine: the Android version, both storage paths and the
 * map name, with paths and map given as windows-1251 bytes. It also checks the failures: storage
 * left unresolved gives a CodedException, and a destroyed activity gives an IllegalStateException.
 */
package com.tellanix.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.tellanix.game.utils.JniHelper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import unnamed.CodedException;
import unnamed.GamePaths;

public class JniHelperTest extends GameTestBase {
    private static final Charset CP1251 = Charset.forName("windows-1251");

    @Test
    public void answersTheEngine() {
        // The mode is stored untrimmed and mixed-case, so the expected "rio_novo" shows that
        // getGameMap normalizes it.
        MainActivity.gameMode = " Rio_Novo ";
        assertEquals(35, JniHelper.getAndroidVersion());
        assertEquals(MainActivity.storage.baseDirectory, new String(JniHelper.getGameBaseDirectory(), CP1251));
        assertEquals(MainActivity.storage.rootDirectory, new String(JniHelper.getGameBaseDirectoryRoot(), CP1251));
        assertEquals("rio_novo", new String(JniHelper.getGameMap(), CP1251));
    }

    @Test
    public void pathsGoAsWindows1251WithUnencodableCharactersReplaced() {
        // Cyrillic letters map to single windows-1251 bytes, while the check mark has no
        // windows-1251 code and is sent as '?'.
        MainActivity.storage = new GamePaths("/Игра/", "/a\u2713/");
        assertArrayEquals(new byte[] {'/', (byte) 0xC8, (byte) 0xE3, (byte) 0xF0, (byte) 0xE0, '/'},
                JniHelper.getGameBaseDirectory());
        assertArrayEquals("/a?/".getBytes(StandardCharsets.US_ASCII), JniHelper.getGameBaseDirectoryRoot());
    }

    @Test
    public void pathsNotResolvedWithoutStorage() {
        MainActivity.storage = null;
        // The message follows CodedException's "code: detail" form.
        assertEquals("paths_not_resolved: unknown",
                assertThrows(CodedException.class, JniHelper::getGameBaseDirectory).getMessage());
        assertEquals("paths_not_resolved: unknown",
                assertThrows(CodedException.class, JniHelper::getGameBaseDirectoryRoot).getMessage());
    }

    @Test
    public void engineCallsFailWhenTheActivityIsGone() {
        // Each of these calls needs the live activity, so after destroy all three throw.
        controller.destroy();
        assertThrows(IllegalStateException.class, JniHelper::getGameBaseDirectory);
        assertThrows(IllegalStateException.class, JniHelper::getGameBaseDirectoryRoot);
        assertThrows(IllegalStateException.class, JniHelper::getGameMap);
    }
}
