package unnamed;

import java.util.concurrent.CompletableFuture;

/** The task the Dart side waits on. It is completed on the main thread. */
public class PendingResult extends CompletableFuture<Object> {
}
