package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AdLoadTask implements Runnable {

    public final AdRequest session;

    public final AdListener listener;

    @Override
    public final void run() {

        AdRequest session = this.session;
        AdListener listener = this.listener;
        Objects.requireNonNull(session);

        StringDecoder.decode("");

        List<AdCandidate> list = session.loadItems();
        session.rank(list);

        double previousPrice = -999.0D;
        int rank = 0;

        // candidates with the same eCPM price share a rank
        for (AdCandidate candidate : list) {

            double ecpmPrice = candidate.item.getEcpmPrice();

            if (previousPrice != ecpmPrice) {
                rank++;
            }

            candidate.rank = rank;

            if (AppBootstrap.isDebugEnabled()) {

                StringDecoder.decode("");

                candidate.item.getAdId();

                StringDecoder.decode("");

                StringDecoder.decode("");
            }

            previousPrice = ecpmPrice;
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        StringDecoder.decode("");

        list.size();

        StringDecoder.decode("");

        ArrayList<AdCandidate> loadedItems = new ArrayList<>();

        AdConfig.Settings settings = AdConfigProvider.getInstance()
                .getSettings(session.item.adUnitId);

        AdStatsCollector collector = (AppBootstrap.isDebugEnabled() ? new AdStatsCollector() : null);

        int bufferSize = AdSdkState.instance.getBufferSize();

        StringDecoder.decode("");

        StringDecoder.decode("");

        AdRequestFactory.Builder builder = new AdRequestFactory.Builder();

        builder.appId = session.item.appId;
        builder.sessionKey = session.sessionKey;
        builder.placementId = session.item.placementId;
        builder.sessionId = session.sessionId;
        builder.handler = session.item.handler;
        builder.userKey = session.item.settings.getUserKey();
        builder.channelCode = session.item.settings.getChannelCode();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        boolean changed = false;
        String firstSourceKey = null;

        Iterator<AdCandidate> iterator = list.iterator();

        while (iterator.hasNext()) {

            AdCandidate candidate = iterator.next();
            AdRequestFactory.AdResult result = AdRequestFactory.build(builder,
                    candidate.item, settings, collector);

            if (result.loader == null) {
                TextUtils.isEmpty(result.errorMessage);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            } else if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            changed |= result.changed;

            AdLoader loader = result.loader;

            if (loader != null) {
                session.attachLoader(candidate, loader);
                loadedItems.add(candidate);

                if (StringDecoder.decode("")
                        .equals(loader.getSource().getSourceType())) {

                    if (firstSourceKey == null) {

                        firstSourceKey = loader.sourceKey;

                        TextHelper.requireNonNullAll3("LudnMTDOWd1eraQCIz0jKA==",
                                "jJkN+Gda2jcDwy8Eh00vDE7Yy1s1C6/Sb6dQatr0HvPeUy6yFmTnS/LoL75sT0Ty",
                                "WPBbVoNm2X05P3EyAgSNAz2ED1C2xnvaq+tSg65EpcUHJB9e+cAJdYkeI03fEyII");
                    }

                    loader.sharedSourceKey = firstSourceKey;
                    loader.bufferSize = bufferSize;
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                session.item.addLoader(loader);
            }
        }

        if (changed) {
            Toast.makeText(AppBootstrap.getAppContext(),
                    StringDecoder.decode(""), Toast.LENGTH_SHORT)
                    .show();
        }

        if (AppBootstrap.isDebugEnabled() && loadedItems.size() > 0) {

            for (AdCandidate candidate : loadedItems) {

                StringDecoder.decode("");

                candidate.item.getAdId();

                StringDecoder.decode("");

                candidate.stats.report();

                StringDecoder.decode("");

                StringDecoder.decode("");
            }
        }

        List<AdCandidate> loadedList = Collections.unmodifiableList(loadedItems);

        session.onLoaded(loadedList);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        ThreadPool.execute(() -> {
            AdRequest.notifyLoaded(listener, loadedList);
        });

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public AdLoadTask(AdRequest session, AdListener listener) {
        this.session = session;
        this.listener = listener;
    }
}
