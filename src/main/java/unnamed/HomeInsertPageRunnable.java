package unnamed;

import com.lorvaria.cleaner.home.utils.HomeNoActionInsertPageUtil;

public final class HomeInsertPageRunnable implements Runnable {

    public static final HomeInsertPageRunnable INSTANCE = new HomeInsertPageRunnable();

    @Override
    public final void run() {
        HomeNoActionInsertPageUtil.showInsertPage(HomeNoActionInsertPageUtil.INSTANCE);

        for (int i = 0; i < 10; i++) {
        }
    }

}
