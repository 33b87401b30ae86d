/*
 * Drives the ad loading classes with stub SDK ad managers and hand-built config items. It covers
 * ranking a position's items into loaders, bid pricing between two loaders, and per-platform
 * loaders forwarding SDK callbacks. It also covers timeout and show reporting, the failure notice,
 * lifecycle observer registration and the source switch. Items come from item() and typed(), Calls
 * records callbacks as names in order, and Bidder stands in for a platform loader so auctions run
 * without an SDK. Each fill on a stub manager is set before the loadAd that should see it, so a
 * load made before any fill reports failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.xiang.yun.major.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.xiang.yun.major.adcore.ad.lifecycle.LifecycleFragment;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {

    static final Application APP = RuntimeEnvironment.getApplication();

    /**
     * Every item gets the same position id "pos", and only platform, ad id and price vary.
     */
    static PositionConfigItem item(String platform, String adId, double ecpm) {
        PositionConfigItem item = new PositionConfigItem();
        item.adPlatform = platform;
        item.adId = adId;
        item.adPositionID = "pos";
        item.ecpmPrice = ecpm;
        return item;
    }

    /**
     * Events are kept in arrival order, and error codes are appended to show which code reached
     * the callback.
     */
    static class Calls implements ExtendedAdCallback {
        final List<String> seen = new ArrayList<>();
        public void onAdLoaded() { seen.add("loaded"); }
        public void onAdFailed(String message) { seen.add("failed"); }
        public void onAdShowed() { seen.add("showed"); }
        public void onAdClicked() { seen.add("clicked"); }
        public void onAdClosed() { seen.add("closed"); }
        public void onSkippedVideo() { seen.add("skipped"); }
        public void onRewardFinish() { seen.add("rewardFinish"); }
        public void onStimulateSuccess() { seen.add("reward"); }
        public void onAdShowFailed(AdError error) { seen.add("showFailed" + error.getCode()); }
        public void onStimulateFail(AdError error) { seen.add("rewardFail" + error.getCode()); }
    }

    /**
     * The empty platform and no-op load and report methods leave only the shared bidding logic,
     * and timeouts counts how often a timeout is scheduled.
     */
    static class Bidder extends AbstractAdLoader {
        int timeouts;
        Bidder(double ecpm) {
            super(APP, new AdContext(), item("", "b", ecpm), null, null, "chain");
        }

        public void loadAd() { }
        public void onWinReported() { }
        public void onLoseReported() { }
        public void scheduleTimeout() { timeouts++; }
    }

    static DrawFeedAdLoader draw(AdLoaderCallback calls) {
        return new DrawFeedAdLoader(APP, new AdContext(), item("CSJ", "d", 1), calls, null, "c");
    }

    /**
     * The position type decides which loader class an item becomes, as the ranking test shows: 7
     * gives a reward video loader, 9 a draw feed loader and 2 an interstitial holder.
     */
    static PositionConfigItem typed(String platform, String adId, double ecpm, int type) {
        PositionConfigItem item = item(platform, adId, ecpm);
        item.adPositionType = type;
        return item;
    }

    @Test
    public void loadingRanksByPriceAndSharesTheFirstKeyOfTheSharedSource() throws Exception {
        AdItem position = new AdItem();
        position.adUnitId = "unit";
        AdConfig.Settings settings = new AdConfig.Settings();
        // With a test id set for CSJ, the CSJ item's own ad id "b" is replaced by "test" as its
        // source key.
        settings.testAdIds.put("CSJ", "test");
        AdConfigProvider.getInstance().putSettings("unit", settings);
        // Five items at prices 5, 8, 9, 5 and 3. The KS item of type 1 at 9 yields no loader. The
        // rest come out by price, descending: 8 at rank 2, the two 5s sharing rank 3 in input
        // order, and 3 at rank 4.
        AdRequest request = new AdRequest(position, List.of(typed("", "c", 5, 7), typed("CSJ", "b", 8, 7),
                typed("KS", "x", 9, 1), typed("", "a", 5, 9), typed("KS", "e", 3, 2)));
        ArrayBlockingQueue<Object[]> got = new ArrayBlockingQueue<>(1);
        // The task runs on the test thread, yet the list is delivered on another thread, so the
        // queue and the five-second poll are needed to receive it.
        new AdLoadTask(request, loaded -> got.add(new Object[]{loaded, Thread.currentThread()})).run();
        Object[] delivered = got.poll(5, TimeUnit.SECONDS);
        assertFalse(delivered[1] == Looper.getMainLooper().getThread());
        List<String> seen = new ArrayList<>();
        for (AdCandidate c : (List<AdCandidate>) delivered[0]) {
            seen.add(c.rank + c.loader.getClass().getSimpleName() + c.loader.sourceKey + ">" + c.loader.sharedSourceKey);
        }
        // Both empty-platform items at price 5 get "c" as their shared key, the key of the first
        // of them, while the platform items get none.
        assertEquals(List.of("2RewardVideoLoadertest>null", "3RewardVideoLoaderc>c", "3DrawFeedAdLoadera>c",
                "4InterstitialHoldere>null"), seen);
        assertEquals(4, position.loaders.size());
        assertTrue(ShadowToast.showedToast(""));
    }

    @Test
    public void auctionPricesTheWinnerAndTheLoser() {
        // The winner's offset is 0.5 and the loser's is 0.7, and losing is not allowed, so a lost
        // bid counts as a failed load.
        BidConfig.getInstance().setWinPriceOffset(new BigDecimal("0.5"));
        BidConfig.getInstance().setLosePriceOffset(new BigDecimal("0.7"));
        BidConfig.getInstance().setLoseAllowed(false);
        AdWrapper wrapper = new AdWrapper();
        wrapper.biddingEnabled = true;
        Bidder high = new Bidder(10), low = new Bidder(8);
        wrapper.addLoader(high);
        wrapper.addLoader(low);
        // One loader is set up with a token and the other with a key, and both go into
        // biddingLoaders in the order they were added.
        high.setupBid("pos", 10.0, "token", null);
        low.setupBid("pos", 8.0, null, "key");
        assertEquals(List.of(high, low), wrapper.biddingLoaders);
        // Starting the auction schedules one timeout, and the price stays 0 until 100 ms of
        // main-looper time have passed.
        high.bestWaiting = 100;
        high.startAuction();
        assertEquals(1, high.timeouts);
        assertEquals(0, high.priceCents);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // min(10 - 0.01 * rise, 8 + 0.5)
        assertEquals(850, high.priceCents);
        assertEquals(850, high.statTracker.bidPriceCents);
        // The stat tracker records the same 850 cents and marks the win.
        assertTrue(high.statTracker.bidWin);
        // (10 + 0.7) * 100, rounded down, a failure as losing is not allowed
        assertEquals(1070, low.lowerPriceCents);
        assertEquals(1070, low.statTracker.bidPriceCents);
        assertTrue(low.loadFailed);
        // Only the loser fails, and the winner keeps its load.
        assertFalse(high.loadFailed);
    }

    @Test
    public void winningPriceStaysUnderOwnPriceAndNeverBelowZero() {
        BidConfig.getInstance().setWinPriceOffset(new BigDecimal("0.5"));
        Bidder own = new Bidder(10);
        own.setupBid("pos", 10.0, null, null);
        // The rival's 9.99 + 0.5 = 10.49 exceeds the own price of 10, so the price is held under
        // 1000 cents and the assert allows 995 to 999. Calling onBiddingWin directly leaves the
        // stat tracker's price at 0.
        own.onBiddingWin(new Bidder(9.99));
        assertTrue(own.priceCents >= 995 && own.priceCents <= 999);
        assertEquals(0, own.statTracker.bidPriceCents);
        Bidder free = new Bidder(0);
        free.setupBid("pos", 0.0, null, null);
        // With no rival and an own price of 0, the price stays at 0 and does not go negative.
        free.onBiddingWin(null);
        assertEquals(0, free.priceCents);

        AdWrapper normal = new AdWrapper();
        Bidder plain = new Bidder(1);
        normal.addLoader(plain);
        plain.setupBid("pos", 1.0, null, null);
        // Without biddingEnabled, a loader lands in normalLoaders even after setupBid.
        assertEquals(List.of(plain), normal.normalLoaders);
        assertTrue(normal.biddingLoaders.isEmpty());
    }

    @Test
    public void drawFeedLoaderWrapsTheAdOrReportsNoAd() {
        Calls calls = new Calls();
        DrawFeedAdLoader loader = draw(calls);
        // The first load runs before any fill and the second gets an empty list, so each reports
        // failed.
        loader.loadAd();
        TTAdSdk.getAdManager().fill(Collections.emptyList());
        loader.loadAd();
        assertEquals(List.of("failed", "failed"), calls.seen);
        TTDrawFeedAd ad = new TTDrawFeedAd();
        TTAdSdk.getAdManager().fill(ad);
        loader.loadAd();
        assertSame(ad, ((DrawFeedAdWrapper) loader.adWrapper).ad);
        // The loader wraps the same SDK object it received and enables canInterruptVideoPlay on
        // it.
        assertTrue(ad.canInterruptVideoPlay);
        assertEquals("loaded", calls.seen.get(2));
    }

    @Test
    public void rewardVideoRewardsOnceWhenVerified() {
        Calls calls = new Calls();
        RewardVideoLoader loader = new RewardVideoLoader(APP, new AdContext(), item("CSJ", "r", 1), calls, new AdCallback(), "c");
        TTRewardVideoAd ad = new TTRewardVideoAd();
        TTAdSdk.getAdManager().fill(ad);
        loader.loadAd();
        // Loading attaches the loader's own reward listener to the SDK ad, so the calls below
        // reach the callbacks.
        assertSame(loader.rewardListener, ad.interactionListener);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.showAd(activity);
        assertSame(activity, ad.shownIn);
        TTRewardVideoAd.RewardAdInteractionListener listener = loader.rewardListener;
        listener.onAdShow();
        assertTrue(loader.adCallback.shown);
        // A video error is reported as a show failure with code -500.
        listener.onVideoError();
        Bundle failure = new Bundle();
        failure.putInt(RewardResult.KEY_ERROR_CODE, 3);
        // A failed reward passes on the error code from the bundle, which is 3 here.
        listener.onRewardArrived(false, 0, failure);
        listener.onRewardArrived(true, 0, null);
        // The second verified arrival, with the 1 argument, gives rewardFinish rather than a
        // second reward.
        listener.onRewardArrived(true, 1, null);
        listener.onAdClose();
        assertEquals(List.of("loaded", "showed", "showFailed-500", "rewardFail3", "reward", "rewardFinish", "closed"), calls.seen);

        // A plain callback has no failure notice: the failed reward passes it by.
        List<String> plain = new ArrayList<>();
        RewardVideoLoader second = new RewardVideoLoader(APP, new AdContext(), item("CSJ", "r", 1), new AdLoaderCallback() {
            public void onStimulateSuccess() { plain.add("reward"); }
        }, new AdCallback(), "c");
        TTAdSdk.getAdManager().fill(new TTRewardVideoAd());
        second.loadAd();
        second.rewardListener.onRewardArrived(false, 0, failure);
        // The verified arrival still gets through, giving exactly one reward.
        second.rewardListener.onRewardArrived(true, 0, null);
        assertEquals(List.of("reward"), plain);
    }

    @Test
    public void interstitialListenerForwardsLoadAndInteractions() {
        Calls calls = new Calls();
        InterstitialHolder holder = new InterstitialHolder(APP, new AdContext(), item("KS", "123", 1), calls, null, "c");
        // Here too the first load runs before any fill and the second gets an empty list, and both
        // fail.
        holder.loadAd();
        KsAdSDK.getLoadManager().fill(Collections.emptyList());
        holder.loadAd();
        assertEquals(List.of("failed", "failed"), calls.seen);
        KsInterstitialAd ad = new KsInterstitialAd();
        KsAdSDK.getLoadManager().fill(List.of(ad));
        holder.loadAd();
        assertSame(holder.adInteractionListener, ad.interactionListener);
        ad.interactionListener.onAdClicked();
        ad.interactionListener.onAdShow();
        // A page dismiss is forwarded as closed and a skip as skipped, while onAdShow also sets
        // the holder's shown flag.
        ad.interactionListener.onPageDismiss();
        ad.interactionListener.onSkippedAd();
        assertTrue(holder.shown);
        assertEquals(List.of("failed", "failed", "loaded", "clicked", "showed", "closed", "skipped"), calls.seen);
    }

    @Test
    public void timeoutReportsByHowFarTheLoadGot() {
        DrawFeedAdLoader loader = draw(null);
        // After only markLoadStart the report gives code 500 and marks a timeout, and once
        // requestSent is set the code becomes 511.
        loader.markLoadStart();
        new AdLoadReportTask(loader).run();
        assertTrue(loader.failMessage.startsWith("500"));
        assertTrue(loader.timedOut);
        loader.requestSent = true;
        new AdLoadReportTask(loader).run();
        assertTrue(loader.failMessage.startsWith("511"));
    }

    @Test
    public void showTaskFinishesOnceAndReportsWhenStatsAreOn() {
        AdItem item = new AdItem();
        item.statEnabled = true;
        DrawFeedAdLoader loader = draw(null);
        loader.setLoadSucceed(true);
        // The log is cleared so the count below covers only the show reports made here.
        ShadowLog.clear();
        new AdShowTask(item, loader).run();
        // The second run of the same task finishes nothing more: the count stays 1 and only one
        // stat line is logged.
        new AdShowTask(item, loader).run();
        assertEquals(1, item.finishedCount);
        assertTrue(item.hasAd && loader.finished);
        assertEquals(1, ShadowLog.getLogsForTag(StatsReporter.TAG).size());
        item.statEnabled = false;
        // With stats off, a show on a fresh loader adds no log line.
        new AdShowTask(item, draw(null)).run();
        assertEquals(1, ShadowLog.getLogsForTag(StatsReporter.TAG).size());
    }

    @Test
    public void failureNotifierTellsHandlerAndCallback() {
        XYAdHandler handler = new XYAdHandler(APP, new XYAdRequest("w"), new AdCallback(), null);
        Calls calls = new Calls();
        new AdFailureNotifier(new AdWorker(handler, calls)).run();
        // The handler is given an empty failure message, and the callback hears failed.
        assertEquals("", handler.failure);
        assertEquals(List.of("failed"), calls.seen);
    }

    @Test
    public void registryKeepsOneLifecycleFragmentPerActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LifecycleObserverRegistry registry = new LifecycleObserverRegistry(activity);
        AutoUnregisterLifeObserver first = new AutoUnregisterLifeObserver();
        registry.addObserver(first);
        // Both observers share one fragment looked up by its tag, as the single fragment in the
        // manager confirms.
        registry.addObserver(new AutoUnregisterLifeObserver());
        // The fragment transaction is committed asynchronously on the main looper, so the looper
        // must be idled before findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        LifecycleFragment fragment = (LifecycleFragment) activity.getFragmentManager()
                .findFragmentByTag(LifecycleObserverRegistry.FRAGMENT_TAG);
        assertSame(fragment.getLifecycle(), first.lifecycle);
        // setup() has already resumed the activity, so the fragment's lifecycle has reached at
        // least RESUMED.
        assertTrue(fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        LifecycleRegistry lifecycle = (LifecycleRegistry) fragment.getLifecycle();
        assertEquals(2, lifecycle.getObserverCount());
        // Removing one observer leaves the other on the shared lifecycle.
        registry.removeObserver(first);
        assertEquals(1, lifecycle.getObserverCount());
    }

    @Test
    public void sourceSwitchPicksTheNewProviderWhenSwitchedOn() {
        // With useNewSource on, the shared switch's provider is the new one.
        SwitchConfig.Shared.instance.useNewSource = true;
        assertTrue(AdSourceSwitch.SharedInstanceHolder.instance.provider instanceof NewAdProvider);
    }
}
