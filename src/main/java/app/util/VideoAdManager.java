/*
 * Loads reward and full-screen video ads through the SDK's TTAdNative, and routes each load
 * request through a serial executor backed by a one-thread pool, so the calls that start loads run
 * one after another. A load with a listener hands the ad or an error straight to that listener. A
 * load without one stores the ad by ad id in a concurrent map, from which the take methods remove
 * and return it once. getInstance must run before any dispatch because it creates serialExecutor,
 * and setContext must come before the first load because the native loader is built lazily from
 * that context.
 */
package app.util;


import codec.StringDecoder;
import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ads.report.info.AdInfo;
import app.ads2.AdSdkManager;
import app.ads4.AdListener;
import app.ads4.FullScreenVideoListener;
import app.ads4.RewardVideoListener;
public class VideoAdManager {
    /**
     * Passed as the second argument to AdManager.fetchAd when the manager preloads a reward video.
     */
    private static final String cacheKey =
            StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile VideoAdManager instance = null;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        // Each pool thread gets a decoded prefix plus a counter that starts at 1, so the first
        // thread ends in 1, the next in 2.
        public Thread newThread(Runnable r) {
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }
    };

    // Runs submitted tasks one after another on the thread pool
    public static class SerialExecutor implements Executor {
        /**
         * Both fields are guarded by this executor's monitor; active is null whenever no task is
         * queued on the pool.
         */
        public final ArrayDeque<Runnable> tasks;
        public Runnable active;

        private SerialExecutor() {
            tasks = new ArrayDeque<>();
        }

        /**
         * The wrapper calls scheduleNext in finally, so a command that throws still hands off to
         * the next one. With two quick calls, the first finds active null and is submitted; the
         * second only queues and is submitted from the first one's finally.
         */
        public synchronized void execute(final Runnable command) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // When the queue is empty, active becomes null, which lets the next execute call
            // restart the chain.
            if ((active = tasks.poll()) != null) {
                threadPoolExecutor.execute(active);
            }
        }
    }

    private static final BlockingQueue<Runnable> workQueue =
            new LinkedBlockingQueue<Runnable>(128);
    public static Executor serialExecutor;
    /**
     * SerialExecutor only submits its next task once the previous one finishes, so at most one of
     * its tasks is in this one-thread pool at a time.
     */
    public static final Executor threadPoolExecutor =
            new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);

    private TTAdNative adNative;
    private Map<String, TTRewardVideoAd> rewardVideoAds;
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;
    private Context context;

    public VideoAdManager() {
        rewardVideoAds = new ConcurrentHashMap<>();
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * Built once from the context held at first use; a later setContext does not replace it. A
     * null result is retried on the next call.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * Requests one ad. videoType is 7 from the reward path and 8 from the full-screen path.
     * Orientation 0 in the request maps to 1, and any other value maps to 2. The device id is sent
     * as the user id.
     */
    private AdSlot buildAdSlot(ads.report.info.AdSlot adRequest, String codeId,
                               int videoType) {
        String deviceId = AdSdkManager.getInstance().loadDeviceId();
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(videoType)
                .setOrientation(adRequest.getOrientation() == 0 ?
                        1 : 2)
                .setMediaExtra(Integer.toString(15))
                .setUserID(deviceId)
                .build();
    }

    /**
     * A non-null listener must be a RewardVideoListener because it is cast. Every failure reported
     * here uses code 2400, and SDK errors have their code and message formatted into the text.
     */
    private void loadRewardVideo(ads.report.info.AdSlot adRequest, final AdInfo adInfo,
                                 final AdListener listener) {
        if (getAdNative() == null) {
            if (listener != null) {
                ((RewardVideoListener) listener).onError(2400,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        getAdNative().loadRewardVideoAd(buildAdSlot(adRequest, adInfo.getAdId(),
                7), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String msg) {
                if (listener != null) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), i, msg);
                    ((RewardVideoListener) listener).onError(2400,
                            errorMsg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // An ad given to a listener is not stored, so takeRewardVideoAd will not find it.
                // Without a listener, the ad replaces any earlier one under the same ad id.
                if (ttRewardVideoAd != null) {
                    if (listener != null) {
                        ((RewardVideoListener) listener).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        rewardVideoAds.put(adInfo.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    if (listener != null) {
                        ((RewardVideoListener) listener).onError(2400,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // Cache callbacks are ignored; the ad is handed over or stored as soon as it loads.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }

    /**
     * A non-null listener must be a FullScreenVideoListener. SDK error codes pass through
     * unchanged, and only failures detected here use 5200.
     */
    private void loadFullScreenVideo(ads.report.info.AdSlot adRequest, final AdInfo adInfo,
                                     final AdListener listener) {
        if (getAdNative() == null) {
            if (listener != null) {
                ((FullScreenVideoListener) listener).onFullScreenError(5200,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        getAdNative().loadFullScreenVideoAd(buildAdSlot(
                adRequest, adInfo.getAdId(), 8),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            ((FullScreenVideoListener) listener).onFullScreenError(code, message);
                        }
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        if (ad != null) {
                            if (listener != null) {
                                ((FullScreenVideoListener) listener).onFullScreenVideoAdLoad(ad);
                            } else {
                                fullScreenVideoAds.put(adInfo.getAdId(), ad);
                            }
                        } else {
                            if (listener != null) {
                                ((FullScreenVideoListener) listener).onFullScreenError(5200,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                    }
                });
    }

    /**
     * The type check runs inside the task on the pool thread. Type 4 loads a reward video, 5 a
     * full-screen video, and any other value does nothing.
     */
    private void dispatchAdRequest(final ads.report.info.AdSlot adRequest,
                                   final AdInfo adInfo, final int type, final AdListener listener) {
        serialExecutor.execute(new Runnable() {
            public void run() {
                if (type == 4) {
                    loadRewardVideo(adRequest, adInfo, listener);
                } else if (type == 5) {
                    loadFullScreenVideo(adRequest, adInfo, listener);
                }
            }
        });
    }

    /**
     * Preloads a reward video with no listener, so the result lands in rewardVideoAds. Nothing
     * happens if fetchAd returns null or an info with an empty ad id.
     */
    private void requestAdForSlot() {
        final String adCode =
                StringDecoder.decode(new byte[]{}, new byte[]{});
        final AdInfo adInfo = AdManager.fetchAd(adCode, cacheKey,
                4);
        if (adInfo != null && !StringUtils2.isEmpty(adInfo.getAdId())) {
            String userId =
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            String registerUserId =
                    AdSdkManager.getInstance().loadDeviceId();
            // The decoded default user id is kept only when no device id is available.
            if (!StringUtils2.isEmpty(registerUserId)) {
                userId = registerUserId;
            }
            ads.report.info.AdSlot adRequest = new ads.report.info.AdSlot.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            dispatchAdRequest(adRequest, adInfo, 4, null);
        }
    }

    public static VideoAdManager getInstance() {
        if (instance == null) {
            synchronized (VideoAdManager.class) {
                // serialExecutor is created only here, together with the first instance.
                if (instance == null) {
                    instance = new VideoAdManager();
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Only read when the native loader is first created.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void scheduleRequest() {
        // A Handler built with no arguments binds to the calling thread's Looper, so this must be
        // called on a thread that has one. The preload runs on that thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestAdForSlot();
            }
        }, 1000);
    }

    /**
     * A null adInfo is dropped without telling the listener. adType follows dispatchAdRequest: 4
     * is reward and 5 is full-screen.
     */
    public void requestAdIfValid(ads.report.info.AdSlot request, AdInfo adInfo, int adType, AdListener listener) {
        if (adInfo != null) {
            dispatchAdRequest(request, adInfo, adType, listener);
        }
    }

    /**
     * Returns a stored ad at most once, because it is removed as it is taken. Returns null for a
     * null info, an empty ad id, or nothing stored.
     */
    public TTRewardVideoAd takeRewardVideoAd(AdInfo adInfo) {
        if (adInfo != null) {
            String slotId = adInfo.getAdId();
            if (!StringUtils2.isEmpty(slotId) && rewardVideoAds.containsKey(slotId)) {
                TTRewardVideoAd ad = rewardVideoAds.get(slotId);
                rewardVideoAds.remove(slotId);
                return ad;
            }
        }
        return null;
    }

    public TTFullScreenVideoAd takeFullScreenVideoAd(AdInfo info) {
        TTFullScreenVideoAd ad = null;
        if (info != null) {
            String slotId = info.getAdId();
            // Same take-once rule as takeRewardVideoAd, but a null or empty ad id is checked
            // directly here.
            if (slotId != null && !slotId.equals("")) {
                if (fullScreenVideoAds.containsKey(slotId)) {
                    ad = fullScreenVideoAds.get(slotId);
                    fullScreenVideoAds.remove(slotId);
                }
            }
        }
        return ad;
    }

}
