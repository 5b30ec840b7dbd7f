package unnamed;

import android.os.Handler;

import com.tellanix.game.MainActivity;

import java.util.concurrent.CompletableFuture;

/** The task the Dart side waits on. It is completed on the main thread. */
public class PendingResult extends CompletableFuture<Object> {
    /** The activity's main-thread handler, under the name GameFlutterWrapper posts to. */
    public static final Handler mainHandler = MainActivity.mainHandler;
}
