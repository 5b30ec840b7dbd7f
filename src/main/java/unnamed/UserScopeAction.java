package unnamed;

import io.sentry.o4;

import java.util.function.Consumer;

/** The callback handed to the crash reporter's hub: sets the scope's user id. */
public class UserScopeAction implements Consumer<o4> {
    private final String userId;
    public final int kind;

    public UserScopeAction(String userId, int kind) {
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public void accept(o4 hub) {
        hub.userId = userId;
    }
}
