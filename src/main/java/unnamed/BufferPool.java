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

    public String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /** 1 while the privacy dialog is shown. */
    public void setPrivacyStatus(int status) {
        privacyStatus = status;
    }
}
