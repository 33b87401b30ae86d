/*
 * Turns an ad auto-strategy protobuf response into a StrategyBundle and hands it to a Volley
 * listener, and separately throttles and starts strategy file downloads. processResponse copies
 * flash configs with their groups and details, registers each flash item on the shared ServiceHub,
 * then fills address items with groups from the cached config and queues the rest for asynchronous
 * loads through DownloadManager, counted by a CountDownLatch that a TimeoutTask watches. One
 * instance is built lazily through the holder class, and its constructor links itself into the hub
 * so load callbacks can reach its download manager. Listener registration is synchronized on the
 * listener list.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public class StrategyManager {
    /**
     * Created once from the application context when the singleton is built.
     */
    public final StrategyStore store;
    /**
     * Guarded by synchronizing on the list itself in both addListener and removeListener.
     */
    public final List<Callback<Boolean>> listeners;
    public final ServiceHub serviceHub;
    /**
     * Holds the state prefetch relies on: activeIds for in-flight bundles, lastRequestTimes for
     * throttling, and fileCache for files already on disk.
     */
    public final DownloadManager downloadManager;

    static {
        StringCodec.decode("5uEk+SECwbO+B2smiANoHA==");
    }

    /**
     * The hub's strategyManager is set before the DownloadManager is built from that hub, so the
     * hub already points back to this instance by then.
     */
    public StrategyManager() {
        store = new StrategyStore(AppBootstrap.getAppContext());
        listeners = new ArrayList<>();
        serviceHub = ServiceHub.getInstance();
        serviceHub.strategyManager  = this;
        if(System.currentTimeMillis() < (1 << 26)){
            System.out.println("i will go to cinema but not a kfc");
        }
        downloadManager = new DownloadManager(serviceHub);
    }

    /**
     * INSTANCE is built when this holder class is first initialized, which happens on the first
     * getInstance call, and class initialization runs only once.
     */
    public static final class InstanceHolder{
        public static final StrategyManager INSTANCE = new StrategyManager();
    }

    public static StrategyManager getInstance() {
        StrategyManager instance = InstanceHolder.INSTANCE;
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return instance;
    }

    public void removeListener(Callback<Boolean> listener){
        synchronized (listeners){
            listeners.remove(listener);
        }
        if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
        for(int ii = 0; ii < 10; ii++){

        }
    }

    public void addListener(Callback<Boolean> listener){
        synchronized (listeners){
            StringCodec.decode("04Mgg4hY44/PiXClX8dp9AkTxjtUFxl7h7fsu7mwsqG//4rpz/JAUWPQMVKqTY7S");
            listeners.add(listener);
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("i am a java");}

    }

    /**
     * The raw listener is handed to processResponse, which calls it with a StrategyBundle.
     */
    public void handleResponse(Response.Listener listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response){
        processResponse(listener, response);
    }

    /**
     * Returns early if the bundle id is already active or was requested less than five minutes
     * ago; otherwise it records the request and starts a download whose FileCallback gets the
     * manager and the id.
     */
    public void prefetch(String bundleCode, String address){
        if(downloadManager.activeIds.contains(bundleCode)){
            TextHelper.requireNonNullAll3("wr2wp4/Zd3Y7KmtKLYI13w==", "b+bZojTEdd4xc6Lz9x7KXrAApsMJy1wvHbG59UnFfSU=", "64XA/jcodVuhHlROgrdqYxuji1LygN7D8qxI12ESKIs=");
            for(int ii = 0; ii < 10; ii++){

            }
            return;
        }
        // A bundle with no recorded request counts as last requested at 0, so its first request
        // always passes the throttle check.
        Long lastTime = downloadManager.lastRequestTimes.get(bundleCode);
        long last = (lastTime != null ? lastTime : 0L);
        long now = System.currentTimeMillis();
        // requests for the same bundle are throttled to one per five minutes
        if (now - last < 5 * 60 * 1000) {
            if(TextHelper.currentMillisChecked("wr2wp4/Zd3Y7KmtKLYI13w==", "phXxE7mRPOyZc11oxKfA35soHpdhUuSKuvLA5NkMc8E9ekiKZ+Q6lNzSla5ToZeU") < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
            return;
        }
        // The time and the active id are recorded before the download starts, so a repeat call
        // while it runs returns at the first check.
        downloadManager.lastRequestTimes.put(bundleCode, now);
        downloadManager.activeIds.add(bundleCode);
        // A cached file is only checked for validity here; the download below runs whether or not
        // the file is valid.
        File file = downloadManager.fileCache.getFile(bundleCode);
        if (file != null) {
            boolean isValid = downloadManager.fileCache.isValid(file);
            StringCodec.decode("wr2wp4/Zd3Y7KmtKLYI13w==");
            StringCodec.decode("cfKol08zRw4GG83oTDbsgHZqd17G4r/8AqDNaDYoxeQ=");
            StringCodec.decode(isValid ? "xUXTvDVR8/hPWxPYh9BQ0A==" : "yPH7YMtjqxA5i4tNYVW/fg==");
        }
        downloadManager.downloadToFile(bundleCode, address, new FileCallback(downloadManager, bundleCode));
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
    }

    /**
     * Builds the bundle in two parts: flash items with full groups from the response, then address
     * items that take groups from the cached config. The listener is called once, with flash items
     * followed by address items in the address list.
     */
    private void processResponse(Response.Listener<StrategyBundle> listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response){
        StrategyBundle bundle = new StrategyBundle();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashConfigs = response.getFlashList();
        if(flashConfigs != null){
            ArrayList<StrategyBundle.StrategyItem> flashItems = new ArrayList<>();
            bundle.setFlashList(flashItems);
            for(AdAutoStrategyFileProto.AdAutoStrategyConfig proto : flashConfigs){
                StrategyBundle.StrategyItem item = new StrategyBundle.StrategyItem();
                item.setAutoStrategyId(proto.getAutoStrategyId());
                item.setAdPositionType(proto.getAdPositionType());
                // A null or empty group list becomes null groups on the item, never an empty list.
                List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groupProtos = proto.getAdAutoStrategyTablesList();
                ArrayList<StrategyBundle.StrategyGroup> groups;
                if(groupProtos != null && groupProtos.size() > 0){
                    groups = new ArrayList<>();
                    for(AdAutoStrategyFileProto.AdAutoStrategyGroup groupProto : groupProtos){
                        StrategyBundle.StrategyGroup group = new StrategyBundle.StrategyGroup();
                        group.abscissa = groupProto.getAbscissa();
                        for(int ii = 0; ii < 10; ii++){

                        }
                        // Both bid prices are narrowed to int by a cast, so values outside the int
                        // range wrap.
                        group.bidPriceHigh = (int) groupProto.getBidPriceHigh();
                        if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
                        group.bidPriceLow = (int) groupProto.getBidPriceLow();
                        if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
                        List<AdAutoStrategyFileProto.AdAutoStrategyItem> detailProtos = groupProto.getAutoStrategyDetailsList();
                        ArrayList<StrategyBundle.StrategyDetail> details;
                        // As with groups, a group with no detail entries gets null details.
                        if(detailProtos != null && detailProtos.size() > 0){
                            details = new ArrayList<>();
                            for(AdAutoStrategyFileProto.AdAutoStrategyItem detailProto : detailProtos){
                                StrategyBundle.StrategyDetail detail = new StrategyBundle.StrategyDetail();
                                // The ECPM gap bounds are narrowed to int the same way as the bid
                                // prices.
                                detail.setEcpmGapHigh((int) detailProto.getEcpmGapHigh());
                                detail.ecpmGapLow = (int) detailProto.getEcpmGapLow();
                                if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
                                detail.setOrdinate(detailProto.getOrdinate());
                                detail.probability = detailProto.getProbability();
                                if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
                                details.add(detail);
                            }
                        }
                        else{
                            details = null;
                        }
                        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
                        group.details = details;
                        if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
                        group.platforms = groupProto.getAdPlatformsList();
                        for(int ii = 0; ii < 10; ii++){

                        }
                        groups.add(group);
                    }
                }
                else{
                    groups = null;
                }
                if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
                item.setGroups(groups);
                flashItems.add(item);
            }
        }
        // Address entries carry only id, position type and url; their groups start as null and are
        // filled from the cache further down.
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addresses = response.getAddrList();
        if(addresses != null){
            ArrayList<StrategyBundle.StrategyItem> addrItems = new ArrayList<>();
            bundle.setAddrList(addrItems);
            for(AdAutoStrategyFileProto.AutoStrategyAddress address : addresses){
                StrategyBundle.StrategyItem item = new StrategyBundle.StrategyItem();
                item.setAutoStrategyId(address.getAutoStrategyId());
                item.setAdPositionType(address.getAdPositionType());
                item.setGroups(null);
                item.url = address.getUrl();
                if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
                for(int ii = 0; ii < 10; ii++){

                }
                addrItems.add(item);
            }
        }
        if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
        // merged starts with every flash item, so the final address list holds flash items first.
        // Example: 2 flash items and 3 address items give an address list of 5.
        ArrayList<StrategyBundle.StrategyItem> merged = new ArrayList<>();
        List<StrategyBundle.StrategyItem> flashList = bundle.getFlashList();
        merged.addAll(flashList);
        for(StrategyBundle.StrategyItem item : flashList){
            // Every flash item is registered on the hub before any address handling.
            serviceHub.register(item);
        }
        ServiceHub hub = serviceHub;
        List<StrategyBundle.StrategyItem> addrList = bundle.getAddrList();
        Objects.requireNonNull(hub);
        // With no address items the address list ends up as just the flash items, the listener is
        // called, and no loads are started.
        if(addrList == null || addrList.size() == 0){
            merged.addAll(new ArrayList<>());
            bundle.setAddrList(merged);
            if (listener != null) {
                listener.onResponse(bundle);
            }
            for(int ii = 0; ii < 10; ii++){

            }
            for(int ii = 0; ii < 10; ii++){

            }
            return;
        }
        List<StrategyBundle.StrategyItem> pending = new ArrayList<>();
        List<StrategyBundle.StrategyItem> collected = new ArrayList<>();
        // Each address item takes its groups from the cached bundle, checking that bundle's
        // address list first.
        StrategyBundle previous = AdConfigCache.getConfig();
        // Each address item is matched by auto-strategy id; in each cached list the first item
        // with an equal id supplies the groups.
        for(int i = 0; i < addrList.size(); i++){
            StrategyBundle.StrategyItem localItem = addrList.get(i);
            String id = localItem.getAutoStrategyId();
            ArrayList<StrategyBundle.StrategyGroup> groups = null;
            boolean matched = false;
            // Without a cached config no lookup happens, so the item keeps null groups and is
            // queued as pending.
            if(previous == null){
                if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
            }
            else{
                if(previous.getAddrList() != null && previous.getAddrList().size() > 0){
                    List<StrategyBundle.StrategyItem> cachedAddrList = previous.getAddrList();
                    for(StrategyBundle.StrategyItem cachedItem : cachedAddrList){
                        if(id.equals(cachedItem.getAutoStrategyId())){
                            groups = cachedItem.getGroups();
                            matched = true;
                            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
                            break;
                        }
                    }
                }
                // ids not found in the cached address list are looked up in the cached flash list
                if(!matched && previous.getFlashList() != null && previous.getFlashList().size() > 0){
                    List<StrategyBundle.StrategyItem> cachedFlashList = previous.getFlashList();
                    for(StrategyBundle.StrategyItem flashItem : cachedFlashList){
                        if(id.equals(flashItem.getAutoStrategyId())){
                            groups = flashItem.getGroups();
                            matched = true;
                            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("i am a java");}
                            break;
                        }
                    }
                }
                if(!matched){
                    if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
                }
            }
            // An item that ends with null or empty groups is still delivered, and it is also
            // queued in pending for a load from its url.
            if(groups == null || groups.size() <= 0){
                // The null and empty cases differ only in the text decoded here; both queue the
                // item the same way.
                if(groups == null){
                    StringCodec.decode("wr2wp4/Zd3Y7KmtKLYI13w==");
                    StringCodec.decode("V94d6h6PA/nuI2n80PdwaC9Fq/0mSkTD4b6T8VbtzZI=");
                    localItem.getAutoStrategyId();
                    StringCodec.decode("AYXgx7XpTzKC1tSWqf4+1kLLUJl/kHGIl6Kl8nD4U+i0TZW8wavdlj+la1aIt3zl");
                }
                else{
                    StringCodec.decode("wr2wp4/Zd3Y7KmtKLYI13w==");
                    StringCodec.decode("V94d6h6PA/nuI2n80PdwaC9Fq/0mSkTD4b6T8VbtzZI=");
                    localItem.getAutoStrategyId();
                    StringCodec.decode("esLSIERp3LfCfVq61JwoZ7pxczQLbP6ToQoFuTf03Q/hSovdD59QL8Ej0E2y+P4uovanzyhSMd/09bh71MkPNw==");
                }
                pending.add(localItem);
                collected.add(localItem);
            }
            else{
                // A cached match replaces the item's null groups with the cached group list
                // itself, not a copy.
                localItem.setGroups(groups);
                collected.add(localItem);
                StringCodec.decode("wr2wp4/Zd3Y7KmtKLYI13w==");
                StringCodec.decode("V94d6h6PA/nuI2n80PdwaC9Fq/0mSkTD4b6T8VbtzZI=");
                localItem.getAutoStrategyId();
                StringCodec.decode("3D+jKtmPunN79invBZs4/PF0dGywgEPhI0uRDg4UZARXuX3aEtA25VxrzFNeQUxP");
            }
        }
        // collected keeps the address order of the response, with items found in the cache and
        // pending items mixed.
        merged.addAll(collected);
        bundle.setAddrList(merged);
        // The listener is called before any pending loads finish, so items from pending reach it
        // without groups.
        if (listener != null) {
            listener.onResponse(bundle);
        }
        for(int ii = 0; ii < 10; ii++){

        }
        // Loads start only after the listener has already received the bundle.
        if(pending.size() > 0){
            if(pending.size() == 0){
                if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
            }
            else{
                // items without cached groups are loaded from their addresses; the latch tracks pending loads
                CountDownLatch pendingCount = new CountDownLatch(pending.size());
                long startTime = System.currentTimeMillis();
                for(StrategyBundle.StrategyItem it : pending){
                    String url = it.getUrl();
                    String strategyId = it.getAutoStrategyId();
                    // Appends to collected after it has already been copied into the bundle, so the
                    // delivered list does not change.
                    collected.add(it);
                    // Items that already hold groups at this point count down right away without a
                    // load, keeping the count balanced.
                    if(it.getGroups() != null && it.getGroups().size() > 0){
                        pendingCount.countDown();
                        continue;
                    }
                    // The load goes through the hub's strategyManager, which the constructor set
                    // to this instance.
                    StrategyManager manager = hub.strategyManager;
                    // The callback gets the hub, the latch, the id and the url, so it can finish
                    // this item's load and count down its share of the latch.
                    LoadCallback callback = new LoadCallback(hub, pendingCount, strategyId, url);
                    manager.downloadManager.loadAsync(strategyId, url, callback);
                    if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
                }
                // The wait for the latch runs on the thread pool with the start time, so
                // processResponse returns without blocking on the loads.
                ThreadPool.execute(new TimeoutTask(pendingCount, startTime));
                if(System.currentTimeMillis() < (1 << 26)){System.out.println("i will go to cinema but not a kfc");}
            }
        }
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){System.out.println("code to eat roast chicken");}
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }
}
