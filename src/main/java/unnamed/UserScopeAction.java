package unnamed;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.protocol.User;

/** The callback handed to the crash reporter's scopes: sets the scope's user id. */
public class UserScopeAction implements ScopeCallback {
    private final String userId;

    public UserScopeAction(String userId) {
        this.userId = userId;
    }

    @Override
    public void run(IScope scope) {
        User user = new User();
        user.setId(userId);
        scope.setUser(user);
    }
}
