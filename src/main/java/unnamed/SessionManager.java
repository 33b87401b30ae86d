package unnamed;

import java.util.UUID;

/** The app session: a new id each time the SDK starts. */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        // Each start replaces the key with a fresh random UUID.
        AppBootstrap.setSessionKey(UUID.randomUUID().toString());
    }
}
