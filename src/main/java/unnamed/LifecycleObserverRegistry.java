package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xiang.yun.major.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.xiang.yun.major.adcore.ad.lifecycle.LifecycleFragment;

public final class LifecycleObserverRegistry implements LifecycleObserverHost {

    public static final String FRAGMENT_TAG = StringCipher.decrypt("");
    public final Activity activity;

    public LifecycleObserverRegistry(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void removeObserver(LifecycleObserver lifecycleObserver) {
        Fragment fragment = this.activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null) {
            ((LifecycleOwner) fragment).getLifecycle().removeObserver(lifecycleObserver);
        }

        if (Build.BRAND.equals("noah")) {
            long currentMillis = System.currentTimeMillis();
            long sdkVersion = Build.VERSION.SDK_INT;
            if (currentMillis < sdkVersion) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void addObserver(LifecycleObserver lifecycleObserver) {
        FragmentTransaction transaction = this.activity.getFragmentManager().beginTransaction();

        Fragment fragment = this.activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new LifecycleFragment();
            transaction.add(fragment, FRAGMENT_TAG);
            transaction.commitAllowingStateLoss();
            this.activity.getFragmentManager().executePendingTransactions();
        }

        final Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
        if (lifecycleObserver instanceof AutoUnregisterLifeObserver) {
            ((AutoUnregisterLifeObserver) lifecycleObserver).lifecycle = lifecycle;

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        lifecycle.addObserver(lifecycleObserver);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

}
