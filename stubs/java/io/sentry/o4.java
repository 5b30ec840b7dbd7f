/*
 * Stand-in for the crash reporter's hub. The crash reporting service is not rebuilt here: the hub
 * only keeps the scope's user id that callbacks set on it.
 */
package io.sentry;

import java.util.function.Consumer;

public final class o4 {
    private static final o4 HUB = new o4();

    /** The scope's user id. */
    public volatile String userId;

    /** The one hub. */
    public static o4 b() {
        return HUB;
    }

    /** Runs callback on the hub. */
    public void q(Consumer<o4> callback) {
        callback.accept(this);
    }
}
