/*
 * Shares one ad cache per key (type, id, extra) across every AdLoader built for that key, and
 * serves queued requests from it one at a time. Callers add a LoadRequest with enqueueAd or
 * enqueueAdWithListener, which appends to the entry's queue and calls drainQueue. drainQueue takes
 * one request and either answers it from the cached ad or starts an adapter load. Every load
 * callback calls drainQueue again, so the queue keeps moving until it is empty. The static queries
 * hasFreshAd and getEcpmInfo read the same map without changing it.
 */
package ads.banner;

import app.ads4.LoadCallback;

import adutils.AdLog;


import codec.StringDecoder;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.report.info.EcpmResult;

public class AdLoader<TAd, TListener> {
    public static final String TAG = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    /**
     * Static, so loaders built with equal keys share one CacheEntry and one request queue. Entries
     * are added by the constructor and never removed.
     */
    private static Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    /**
     * Within this class the simple name LoadCallback means the nested interface declared below, so
     * loadAd2 receives that two-method callback. The bid callback type is always written as
     * app.ads4.LoadCallback.
     */
    public interface AdAdapter<TAd, TListener> {
        void loadAd2(LoadCallback<TAd> callback);
        void showAd(TAd ad, TListener listener);
        void reportError(int errorCode, String message, TListener listener);
    }

    /**
     * Internal request record
     */
    public static class LoadRequest {
        /**
         * Either an app.ads4.LoadCallback, passed by enqueueAd, or a TListener, passed by
         * enqueueAdWithListener. drainQueue branches on which one it is.
         */
        private final Object target;
        private final AdAdapter adapter;

        public LoadRequest(AdAdapter adapter, Object target) {
            this.target = target;
            getStubDouble(false);
            this.adapter = adapter;
        }

        public static Object getTarget(LoadRequest request) {
            return request.target;
        }

        public static long getStubLong(double a) {
            return -8811129325751428439L;
        }

        public static double getStubDouble(boolean a) {
            return 0.9226154106640668d;
        }

        public static boolean isReadyFlag(float a, long b, long c) {
            return true;
        }

        public static AdAdapter getAdapter(LoadRequest request) {
            return request.adapter;
        }

        public static String getStubString(int a) {
            return "";
        }
    }

    /**
     * Internal cache entry with expiry
     */
    public static class CacheEntry<TAd> {
        /**
         * The loaded ad, or null when nothing is cached. It is set to null on expiry and when an
         * ad is taken for display.
         */
        private TAd value;
        /**
         * Milliseconds when the value was stored. The constructor sets it to the creation time
         * even though value is null at that point.
         */
        private long timestamp;
        /**
         * True while an adapter load is in flight. It stops a second load from starting on the
         * no-cache path.
         */
        private boolean loading;
        /**
         * FIFO of waiting requests: new ones go to the back, and returned ones go back to the
         * front so they keep their place.
         */
        private final LinkedList<LoadRequest> requests;

        public CacheEntry(TAd value, long ts) {
            this.value = value;
            this.touch();
            this.timestamp = ts;
            this.loading = false;
            this.requests = new LinkedList<>();
        }

        public static int touch() {
            return 137304129;
        }

        public static long getTimestamp(CacheEntry entry) {
            return entry.timestamp;
        }

        public static LinkedList getRequests(CacheEntry entry) {
            return entry.requests;
        }

        public static boolean isLoading(CacheEntry entry) {
            return entry.loading;
        }

        public static Object setValue(CacheEntry entry, Object value) {
            entry.value = value;
            return value;
        }

        public static Object getValue(CacheEntry entry) {
            return entry.value;
        }

        public static long setTimestamp(CacheEntry entry, long ts) {
            entry.timestamp = ts;
            return ts;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            this.touch();
        }
    }

    /**
     * Format of type, id and extra. It must match the key that hasFreshAd and getEcpmInfo compute
     * from the same three values.
     */
    private final String key;
    /**
     * Once set, it is never cleared for this instance. After each display, drainQueue then skips
     * the refill load.
     */
    private boolean cancelled;

    /**
     * Builds the key and makes sure a CacheEntry exists for it. acquireEntry and drainQueue depend
     * on that entry being present.
     */
    public AdLoader(String type, int id, String extra) {
        getConstantFloat(0.2368276228476871, 0.17362607F, 1939809387, 239868188);
        this.key = String.format(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                type, id, extra);
        this.cancelled = false;

        // The check and the put happen under one lock, so two loaders built at the same moment
        // cannot create two separate entries for one key.
        synchronized (entries) {
            checkConstantFalse(0.5065583577909374, -4097566780199917994L, 0.6181711F);
            if (!entries.containsKey(key)) {
                Object value = null;
                entries.put(key, new CacheEntry<>(value, System.currentTimeMillis()));
            }
        }
        checkConstantFalse(0.4124486794926283, 5755031819340650956L, 0.74565166F);
    }

    public static String keyOf(AdLoader loader) {
        return loader.key;
    }

    /**
     * Uses the full 3,000,000 ms lifetime, with no margin. It is used when deciding whether a
     * cached ad may still be shown.
     */
    private static boolean isExpired(long timestamp) {
        return isTimedOut(timestamp, 0);
    }

    // Cached ads expire 3,000,000 ms after they were stored, minus the given offset
    private static boolean isTimedOut(long startTime, int thresholdOffset) {
        long elapsed = System.currentTimeMillis() - startTime;
        computeConstantInt(0.97219414F, 0.7115975928801627, false, -1555807161659624053L);
        // For example, an ad stored 2,998,000 ms ago: with offset 3000 the limit is 2,997,000, so
        // it counts as timed out; with offset 0 the limit is 3,000,000, so it does not.
        return elapsed > (3000000 - thresholdOffset);
    }

    /**
     * Fetches the shared entry and drops an expired ad under the entry lock. This lets the queue
     * logic treat a non-null value as usable.
     */
    private CacheEntry acquireEntry(String key) {
        CacheEntry entry = entries.get(key);
        getConstantFloat(0.462242170238361, 0.5853789F, 596995810, 1235460517);
        synchronized (entry) {
            if (isExpired(CacheEntry.getTimestamp(entry))) {
                CacheEntry.setValue(entry, null);
            }
            getConstantInt();
        }
        return entry;
    }

    /**
     * Static check that needs no loader instance. It uses a limit 3000 ms shorter than isExpired,
     * so it reports false slightly before drainQueue would stop showing the cached ad.
     */
    public static boolean hasFreshAd(String type, int id, String extra) {
        String key = String.format(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                type, id, extra);
        checkConstantFalse(0.6327243495465907, -8855937064445194519L, 0.39778632F);
        if (!entries.containsKey(key)) return false;

        CacheEntry entry = entries.get(key);
        // The entry can exist with a null value after construction, after expiry or after an ad
        // was taken for display.
        if (entry == null || CacheEntry.getValue(entry) == null) return false;

        return !isTimedOut(CacheEntry.getTimestamp(entry), 3000);
    }

    /**
     * Reads bid pricing from the cached ad without consuming it. The freshness test is the same as
     * in hasFreshAd.
     */
    public static EcpmResult getEcpmInfo(String type, int id, String extra) {
        String key = String.format(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                type, id, extra);
        EcpmResult result = null;

        if (entries.containsKey(key)) {
            CacheEntry entry = entries.get(key);
            getConstantFloat(0.7475543204510089, 0.9298433F, -1657648441, 155594532);
            if (entry != null && CacheEntry.getValue(entry) != null
                    && !isTimedOut(CacheEntry.getTimestamp(entry), 3000)) {
                GMAdEcpmInfo ecpm = null;

                // Only these two ad types expose getBestEcpm. For any other cached type, the
                // result is still marked available but its ecpm is null.
                if (CacheEntry.getValue(entry) instanceof TTLoadBase) {
                    ecpm = ((TTLoadBase) CacheEntry.getValue(entry)).getBestEcpm();
                } else {
                    getConstantFloat(0.9647149376014381, 0.55425036F, -2069049263, 2120880633);
                    if (CacheEntry.getValue(entry) instanceof GMNativeAd) {
                        ecpm = ((GMNativeAd) CacheEntry.getValue(entry)).getBestEcpm();
                    }
                }

                result = new EcpmResult(true, ecpm);
            }
        }
        checkConstantFalse(0.7705542006485312, 305574014494648623L, 0.9770486F);

        // Covers a missing key, no cached ad, and an ad past the 2,997,000 ms limit.
        if (result == null) {
            result = new EcpmResult(false, null);
        }

        return result;
    }

    /**
     * Static entry point for running the queue of a given loader, for example after a caller's own
     * state has changed.
     */
    public static void drainQueueOf(AdLoader loader) {
        loader.drainQueue();
    }

    /**
     * Handles exactly one request per call and then recurses, directly or from a load callback.
     * Each call removes one request or puts it back, and returns when the queue is empty.
     */
    private void drainQueue() {
        CacheEntry entry = acquireEntry(key);
        checkConstantFalse(0.9432839100430185, 8063479248006360666L, 0.7294546F);

        AdLog.logWarning(TAG, String.format(StringDecoder.decode(
                new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                new byte[]{}, new byte[]{})));

        // The empty queue is the base case that ends the recursion.
        if (CacheEntry.getRequests(entry).size() == 0) {
            AdLog.logWarning(TAG, String.format(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                    new byte[]{}, new byte[]{})));
            computeConstantInt(0.6218302F, 0.07611384174272207, true, 3180518216335632252L);
            return;
        }

        // The request is removed before the branches. Any path that cannot serve it must put it
        // back with addFirst.
        LoadRequest request = (LoadRequest) CacheEntry.getRequests(entry).removeFirst();
        checkConstantFalse(0.7032502131238341, -4787152662063275383L, 0.22075349F);

        // 有缓存展示广告
        if (CacheEntry.getValue(entry) != null) {
            // 有缓存竞价
            if (LoadRequest.getTarget(request) instanceof app.ads4.LoadCallback) {
                // A bid request only learns that an ad is ready. The cached ad stays in place, and
                // the next request is handled right away.
                getConstantInt();
                AdLog.logWarning(TAG, String.format(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                        new byte[]{}, new byte[]{})));

                ((app.ads4.LoadCallback) LoadRequest.getTarget(request)).onSuccess();
                checkConstantFalse(0.3856507995238827, 1956542523215965775L, 0.76049167F);
                this.drainQueue();
            } else {// 有缓存广告可以展示
                getConstantFloat(0.38087512003882174, 0.20325482F, -1902067921, 1762882134);
                AdLog.logWarning(TAG, String.format(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                        new byte[]{}, new byte[]{})));
                getConstantFloat(0.003944133241723269, 0.7457379F, -1015374254, -1131705677);

                Object value;
                // Reading and clearing happen under one lock, so two drains cannot both take and
                // show the same ad.
                synchronized (entry) {
                    value = CacheEntry.getValue(entry);
                    CacheEntry.setValue(entry, null);
                }
                checkConstantFalse(0.3197588434769201, -1415860139157504175L, 0.7630157F);

                // Another thread took or expired the ad between the null check and the lock. The
                // request goes back to the front and waits for a later drain.
                if (value == null) {
                    CacheEntry.getRequests(entry).addFirst(request);
                    return;
                }

                // The adapter receives the ad and the caller's listener. From here on the cache is
                // empty until the refill below succeeds.
                LoadRequest.getAdapter(request).showAd(value, LoadRequest.getTarget(request));
                computeConstantInt(0.6080014F, 0.3794120613496933, false, 5163541491796977989L);

                AdLog.logWarning(TAG, String.format(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                        new byte[]{}, new byte[]{})));

                // A cancelled loader only keeps serving queued requests. Anything that finds no
                // cached ad goes to the no-cache path.
                if (cancelled) {
                    computeConstantInt(0.41393435F, 0.44067816497690226, true, -1238688147951351397L);
                    this.drainQueue();
                    return;
                }

                getConstantInt();
                // Refills the cache after a display so the next request can be served at once. The
                // loading check is skipped here.
                entry.setLoading(true);
                LoadRequest.getAdapter(request).loadAd2(new LoadCallback<TAd>() {
                    @Override
                    public void onSuccess(String msg, TAd ad) {
                        entry.setLoading(false);
                        isStubTrue(0.53726196F, -6149834206146068762L, false);
                        // Storing the ad with a new timestamp starts its 3,000,000 ms lifetime.
                        CacheEntry.setValue(entry, ad);
                        CacheEntry.setTimestamp(entry, System.currentTimeMillis());

                        AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                                new byte[]{}, new byte[]{})));
                        isStubTrue(0.01425302F, -5692674157559740633L, false);

                        AdLoader.this.drainQueue();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        entry.setLoading(false);
                        isStubTrue(0.79676014F, -1590223427129743875L, true);
                        AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                                new byte[]{}, new byte[]{}), message));

                        // A failed refill leaves the cache empty. The next request then takes the
                        // no-cache path and starts its own load.
                        AdLoader.this.drainQueue();
                    }

                    public static boolean isStubTrue(float a, long b, boolean c) {
                        return true;
                    }
                });
            }
        } else { // 无缓存广告
            // The check and the set of loading are made under one lock, so only one load per key
            // starts at a time.
            synchronized (entry) {
                computeConstantInt(0.5388507F, 0.1391112078242961, true, -3860830325485929741L);
                // A load is already running. The request waits at the front, and that load's
                // callback drains again.
                if (CacheEntry.isLoading(entry)) {
                    CacheEntry.getRequests(entry).addFirst(request);
                    AdLog.logWarning(TAG, String.format(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                            new byte[]{}, new byte[]{})));

                    return;
                }

                entry.setLoading(true);
                checkConstantFalse(0.09592102080869525, 1674378522431591018L, 0.9113955F);
            }

            AdLog.logWarning(TAG, String.format(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                    new byte[]{}, new byte[]{})));
            computeConstantInt(0.9351885F, 0.8927021011262939, false, 4497436347105779111L);

            LoadRequest.getAdapter(request).loadAd2(new LoadCallback<TAd>() {
                @Override
                public void onSuccess(String msg, TAd ad) {
                    entry.setLoading(false);
                    isStubFalse("");
                    // Stores the loaded ad in the shared cache before anyone is told about it.
                    CacheEntry.setValue(entry, ad);
                    CacheEntry.setTimestamp(entry, System.currentTimeMillis());
                    isStubFalse("");

                    // A bid request is answered now and the ad stays cached. A display request
                    // goes back to the front, so the drain below shows the ad through the
                    // cached-ad branch.
                    if (LoadRequest.getTarget(request) instanceof app.ads4.LoadCallback) {
                        ((app.ads4.LoadCallback) LoadRequest.getTarget(request)).onSuccess();
                    } else {
                        CacheEntry.getRequests(entry).addFirst(request);
                    }
                    computeStubLong(4273570654088417578L, 0.7782004494250953, 1511450866);

                    AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                            new byte[]{}, new byte[]{})));

                    AdLoader.this.drainQueue();
                    noOpStub(-3359738229462572364L, -9095516082297677828L, "");
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    entry.setLoading(false);

                    // The failed request is finished here and not requeued. It reports through the
                    // bid callback or the adapter's error path.
                    if (LoadRequest.getTarget(request) instanceof app.ads4.LoadCallback) {
                        computeStubLong(3092753500582353444L, 0.9149275719872587, -686066742);
                        ((app.ads4.LoadCallback) LoadRequest.getTarget(request)).onError(errorCode, message);
                    } else {
                        LoadRequest.getAdapter(request).reportError(errorCode, message, LoadRequest.getTarget(request));
                    }

                    AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), key, StringDecoder.decode(
                            new byte[]{}, new byte[]{}), message));

                    // Moves on to the next request, which will try a new load because loading is
                    // now false.
                    AdLoader.this.drainQueue();
                    computeStubLong(7305185565960722743L, 0.6312994839641763, -294364086);
                }

                public static boolean isStubFalse(String s) {
                    return false;
                }

                public static long computeStubLong(long a, double b, int c) {
                    return -3485286944875104974L;
                }

                public static void noOpStub(long a, long b, String c) {
                }
            });
        }
    }

    /**
     * Queues a bid-style request. It is told when an ad is ready, and the ad is left in the cache.
     */
    public void enqueueAd(AdAdapter<TAd, TListener> adapter, app.ads4.LoadCallback bidResult) {
        LoadRequest request = new LoadRequest(adapter, bidResult);
        computeConstantInt(0.0065115094F, 0.09128931654193617, false, 1333947294158023333L);
        CacheEntry entry = acquireEntry(key);
        CacheEntry.getRequests(entry).addLast(request);
        this.drainQueue();
    }

    /**
     * Queues a display request, which ends in showAd with this listener or in reportError.
     */
    public void enqueueAdWithListener(AdAdapter<TAd, TListener> adapter, TListener listener) {
        LoadRequest request = new LoadRequest(adapter, listener);
        computeConstantInt(0.84475785F, 0.1669904070728404, false, 1364844779983336162L);
        CacheEntry entry = acquireEntry(key);
        CacheEntry.getRequests(entry).addLast(request);
        this.drainQueue();
        computeConstantInt(0.6377856F, 0.836246969317655, true, 7214462663852427963L);
    }

    /**
     * Only the refill after each display stops. Queued requests and loads already in flight still
     * complete.
     */
    public void cancel() {
        cancelled = true;
        getConstantFloat(0.24278239020970582, 0.7723931F, -871368131, -1063799464);
    }

    /**
     * The callback given to AdAdapter.loadAd2. Both methods reset the entry's loading flag and
     * drain the queue again.
     */
    public interface LoadCallback<TAd> {
        void onSuccess(String msg, TAd ad);
        void onFailure(int code, String message);
    }

    public static int getConstantInt() {
        return 250988061;
    }

    public static boolean checkConstantFalse(double a, long b, float c) {
        return false;
    }

    public static int computeConstantInt(float a, double b, boolean c, long d) {
        return 77950681;
    }

    public static float getConstantFloat(double a, float b, int c, int d) {
        return 0.32444465f;
    }
}
