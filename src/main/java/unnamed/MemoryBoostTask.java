package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.utils.NativeBoostUtil;

import kotlin.Pair;

public final class MemoryBoostTask implements Runnable {
    public final Context context;

    public MemoryBoostTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Object systemService = Utils.getApp().getSystemService(StringCipher.decrypt(""));
        if (systemService == null) {
            NullPointerException e = new NullPointerException(StringCipher.decrypt(""));
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            throw e;
        }
        ActivityManager.MemoryInfo info = TextHelper.getMemoryInfo((ActivityManager) systemService);
        Pair<Long, Long> memory = new Pair<>(info.totalMem, info.availMem);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Memory in use = total - available
        String size = SizeFormatter.format(memory.getFirst() - memory.getSecond());
        EventTracker.report(size);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        EventTracker.track(StringCipher.decrypt(""), null, null);
        TaskDispatcher.dispatch(TaskKeys.MEMORY_BOOST, context);
        NativeBoostUtil.boosted = true;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
