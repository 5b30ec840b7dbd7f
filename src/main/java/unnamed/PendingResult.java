package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CompletableFuture;

/** The task the Dart side waits on. It is completed on the main thread. */
public class PendingResult extends CompletableFuture<Object> {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
