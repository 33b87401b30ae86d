package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The user info request: whether one is running. */
public class UserInfoRequester {
    private static final UserInfoRequester INSTANCE = new UserInfoRequester();
    /**
     * True while a request runs; the callback sets it back to false.
     */
    public final AtomicBoolean requesting = new AtomicBoolean();

    public static UserInfoRequester getInstance() {
        return INSTANCE;
    }
}
