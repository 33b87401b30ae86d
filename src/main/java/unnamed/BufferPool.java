package unnamed;

import android.app.Application;

import java.util.UUID;

/** The ad SDK's shared state in the app. */
public class BufferPool {
    public static final BufferPool instance = new BufferPool();
    public Application application;
    public boolean warmedUp;
    public int privacyStatus;

    public void init(Application application) {
        this.application = application;
    }

    public void warmUp(Application application) {
        init(application);
        warmedUp = true;
    }

    public void attach(Application application) {
        init(application);
    }

    private String userKey;

    /** This process's user key, made once; ad request ids are made from it. */
    public synchronized String getUserKey() {
        if (userKey == null) {
            userKey = generateUuid();
        }
        return userKey;
    }

    public String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /** 1 while the privacy dialog is shown. */
    public void setPrivacyStatus(int status) {
        privacyStatus = status;
    }
}
