/*
 * Runs the memory boost screen. A progress bar animates from 0 to 100 while AnimateService.boost
 * stops the listed apps' background processes on the main thread. After the same delay, a result
 * fragment showing the freed amount replaces the container.
 */
package com.lorvaria.cleaner.anim;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.BoostResultFlowAdFragment;

/**
 * The memory boost screen: stops the listed apps' background processes while it shows the boost
 * running, then the result page.
 */
public class AnimateActivity extends FragmentActivity {

    static final long ANIMATION_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animate);
        ObjectAnimator.ofInt(findViewById(R.id.boost_progress), "progress", 0, 100)
                .setDuration(ANIMATION_MILLIS).start();
        Bundle args = new Bundle();
        args.putString(BoostResultFlowAdFragment.ARG_FREED, AnimateService.boost(this, getIntent()));
        // Posted with the animation's length so the result appears as the bar reaches 100. The
        // finishing check skips it if the screen closed meanwhile, and commitAllowingStateLoss
        // avoids a throw after state was saved.
        getWindow().getDecorView().postDelayed(() -> {
            if (!isFinishing()) {
                BoostResultFlowAdFragment result = new BoostResultFlowAdFragment();
                result.setArguments(args);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.boost_result_container, result).commitAllowingStateLoss();
            }
        }, ANIMATION_MILLIS);
    }
}
