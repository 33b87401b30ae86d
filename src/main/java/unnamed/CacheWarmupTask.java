package unnamed;

import android.content.Context;

import java.util.Objects;

public final class CacheWarmupTask implements Runnable {

    public final Config config;

    public final Context context;

    @Override
    public final void run() {

        Config config = this.config;
        Context context = this.context;
        Objects.requireNonNull(config);

        PushHandler.getInstance(context)
                .register(context, config.channelId);

        ImageUtils.post(() -> {
            config.initialize(context);
        });
    }

    public CacheWarmupTask(Config config, Context context) {
        this.config = config;
        this.context = context;
    }
}
