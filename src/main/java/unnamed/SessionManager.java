package unnamed;

import java.util.UUID;

/** The app session: a new id each time the SDK starts. */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    public String sessionId;
    public long startTime;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        sessionId = UUID.randomUUID().toString();
        startTime = System.currentTimeMillis();
        AppBootstrap.setSessionKey(sessionId);
    }
}
