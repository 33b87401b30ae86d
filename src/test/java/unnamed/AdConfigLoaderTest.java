/*
 * Checks the ad-config loader against a local test server. Each test queues canned JSON answers,
 * makes requests, waits on a condition, and asserts on what the loader sent and what it returned,
 * cached or reported. Config requests go through request(), which adds every callback result to
 * one shared list and returns the entry added after the call. A PositionConfigBean there means
 * success and an Integer is an error code. setUp initialises MMKV and marks the SDK config ready
 * before the loader is fetched.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.tencent.mmkv.MMKV;
import com.xiang.yun.common.base.net.StarbabaServerError;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdConfigLoaderTest {
    private AdTestServer server;
    private AdConfigLoader loader;
    /**
     * Success callbacks add a PositionConfigBean and error callbacks add an Integer code, both to
     * this one list.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV has to be initialised before the loader or the cache assertions open any store.
        MMKV.initialize(app);
        AppBootstrap.appConfig = SdkConfig.builder().isReady(true).build();
        server = new AdTestServer();
        loader = AdConfigLoader.getInstance(app);
    }

    @After
    public void tearDown() {
        server.server.stop(0);
    }

    private Object request(String position) throws InterruptedException {
        // The size before the call is recorded so the wait ends only when this request's own
        // result arrives, even with earlier results still in the list.
        int before = results.size();
        AdRequestParams params = new AdRequestParams(position, new AdConfigCallback() {
            public void onError(int code, String message) { results.add(code); }
            public void onSuccess(PositionConfigBean result) { results.add(result); }
        });
        params.sessionId = "session-1";
        loader.requestAdConfig(params);
        AdTestServer.await(() -> results.size() > before);
        return results.get(before);
    }

    @Test
    public void configRequestIsAnsweredCachedAndReusedForPreStrategy() throws Exception {
        // Four answers are queued for path /, one per request in order: a strategy with configs
        // for pos-a, a reply asking to reuse the previous strategy, a bid strategy for pos-b, and
        // an empty object for pos-c.
        server.answer("/", "{data:{stgId:'s1',vAdPosId:'v1',algStrategy:true,adConfig:[{}],bidConfigs:[{}]}}",
                "{data:{usePreStg:true,stgId:'fresh'}}", "{data:{bidStrategy:true,stgId:'b1',adConfig:[{}]}}", "{}");
        PositionConfigBean first = (PositionConfigBean) request("pos-a");
        JSONObject sent = JSON.parseObject(server.received.get("/").get(0));
        // The first request carries operation count 0 and a null preStgId, because nothing has
        // been cached for the position yet.
        assertEquals("pos-a session-1 mobile 0 null", sent.getString("position") + " " + sent.getString("sessionId") + " "
                + sent.getString("networkType") + " " + sent.getString("operationCount") + " " + sent.getString("preStgId"));
        for (PositionConfigBean.PositionConfigItem item : Arrays.asList(first.adConfig.get(0), first.bidConfigs.get(0))) {
            // The bean's stgId, vAdPosId and ip, along with the position, are copied into every
            // item of both adConfig and bidConfigs.
            assertEquals("pos-a s1 v1 " + first.ip, item.adPositionID + " " + item.stgId + " " + item.vAdPosId + " " + item.ip);
        }
        assertNotNull(first.ip);
        assertTrue(MMKV.mmkvWithID(AdConfigCache.storeId).decodeString("pos-a", null).contains("s1"));

        // The second call sends the cached s1 as preStgId, and because the reply sets usePreStg
        // the cached s1 config is returned in place of the reply's fresh id.
        PositionConfigBean reused = (PositionConfigBean) request("pos-a");
        assertEquals("s1", JSON.parseObject(server.received.get("/").get(1)).getString("preStgId"));
        assertEquals("s1", reused.stgId);

        PositionConfigBean bid = (PositionConfigBean) request("pos-b");
        // A bid-strategy answer is kept only in the memory cache and is never written to MMKV.
        assertNull(MMKV.mmkvWithID(AdConfigCache.storeId).decodeString("pos-b", null));
        assertEquals(bid, AdConfigCache.memoryCache.get("pos-b"));

        // The empty answer surfaces as error code -1.
        assertEquals(-1, request("pos-c"));
        AdTestServer.await(() -> server.hits("/" + ReportTargets.algStrategy) > 0);
        // The exact count confirms the report to the algStrategy path was sent once across all
        // four requests.
        assertEquals(1, server.hits("/" + ReportTargets.algStrategy));
    }

    @Test
    public void highEcpmPoolsGetTheirPoolFields() throws Exception {
        server.answer("/", "{adPools:[{adPoolId:'pool1',adPoolName:'Pool',stgId:'s9',adConfig:[{}]}]}");
        AtomicReference<HighEcpmPositionConfigBean> got = new AtomicReference<>();
        loader.requestHighEcpmConfig(new ResultCallback<HighEcpmPositionConfigBean>() {
            public void onSuccess(HighEcpmPositionConfigBean result) { got.set(result); }
            public void onFail(String message) { }
        });
        AdTestServer.await(() -> got.get() != null);
        PositionConfigBean pool = got.get().adPools.get(0);
        // The pool id becomes the bean's cpAdPosId and each item's adPositionID, the pool name
        // becomes adPosName, and the pool's stgId reaches its items.
        assertEquals("pool1 Pool pool1 s9", pool.cpAdPosId + " " + pool.adPosName + " " + pool.adConfig.get(0).adPositionID + " " + pool.adConfig.get(0).stgId);
    }

    @Test
    public void errorsMapToCodes() {
        // A server error keeps its own code, a parse error maps to -500 with a message naming this
        // test class, a timeout maps to 500 and a lost connection maps to -1.
        assertEquals(7, (int) loader.toErrorPair(new StarbabaServerError(7, "bad")).first);
        Pair<Integer, String> parse = loader.toErrorPair(new ParseError(new RuntimeException()));
        assertEquals(-500, (int) parse.first);
        assertTrue(parse.second.contains("AdConfigLoaderTest"));
        assertEquals(500, (int) loader.toErrorPair(new TimeoutError()).first);
        assertEquals(-1, (int) loader.toErrorPair(new NoConnectionError()).first);
    }
}
