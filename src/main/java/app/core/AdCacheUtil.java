/*
 * Static helpers for ad readiness and loading. For each ad kind (full-screen, interaction, feed,
 * rewarded video, splash and native feed) they ask the AdProvider from Preferences.getClient()
 * whether an ad for a site is ready. If it is not, they start a load. The show methods return
 * without loading when the ad is already ready, and none of them displays an ad itself. Each load
 * gets an AdLoadCallback that, on error, posts the same load again on the shared main-thread
 * Handler after the shared delayMillis, up to a per-callback retry limit. Every public entry point
 * catches its own exceptions, so callers never see a failure.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ads.ApiClient;
import app.ads.AdProvider;
import app.ads.Preferences;

public class AdCacheUtil
{
	private static final String TAG = "QfqAdCacheUtil";

	/**
	 * Retry delay shared by every AdLoadCallback. It is read each time a retry is scheduled, so
	 * changing it affects later retries but not ones already posted.
	 */
	private static long delayMillis = 3000L;

    /**
     * Bound to the main Looper, so posted retries run on the UI thread whatever thread reports the
     * load error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	static
	{
		traceEvent(false, 4848866485463984965L, 0.16474716336671857);
	}
	/**	@noinspection unused */
	public static long getDelayMillis()
	{
		return delayMillis;
	}

	/**
	 * 设置以毫秒为单位的广告缓存重试间隔
	 */
	/**	@noinspection unused */
	public static void setDelayMillis(long delay)
	{
		// Negative values are ignored and the previous delay is kept. Zero is accepted and makes a
		// retry run on the next pass of the main loop.
		if (delay >= 0L)
		{
			recordEvent(7984171388572536373L, false);
			delayMillis = delay;
		}
	}

	/**
	 * 是否可以展示全屏广告
	 */
	public static boolean canShowFullScreen(Activity activity, String adSite)
	{
		// Any exception while getting the provider or asking it counts as not ready, so this never
		// throws.
		try
		{
			AdProvider adbProvider = getAdManager(activity);
			traceEvent(true, 1322506466297151461L, 0.3694845186606266);
			return (adbProvider != null) && (adbProvider.isFullScreenReady(adSite));
		} catch (Exception ex)
		{
			return false;
		}
	}

    /**	@noinspection unused */
    public static void showFullScreenAt(Activity activity, String adSite, int maxRetry)
    {
        try
        {
            // A null activity returns before any provider lookup or load.
            if (activity == null)
            {
                return;
            }
            // An ad that is already ready needs no load, so the method returns without touching
            // the provider again.
            if (canShowFullScreen(activity, adSite))
            {
                return;
            }

            recordEvent(5741500138638557997L, true);

            // The readiness check above still sees the original null. Only the load call receives
            // the empty string.
            if (adSite == null) {
                adSite = "";
            }

            AdProvider adbProvider = getAdManager(activity);

            traceEvent(true, -5348751162832307993L, 0.4929484515338557);

            if (adbProvider != null) {
                // 全屏广告数据没有从缓存中读取到，则重新加载对象
                adbProvider.loadFullScreen(adSite, new AdLoadCallback(activity, "fullscreen", maxRetry));
            }
        }
        catch (Exception ignored) { }

        traceEvent(true, 1175898251301444197L, 0.6999909306890594);
    }

    /** @noinspection unused */
    public static void showFullScreen(Activity activity, String adSite)
    {
        // A maxRetry of 0 gives a single load attempt. In onError, 0 < 0 is false, so no retry is
        // ever posted.
        showFullScreenAt(activity, adSite, 0);
        traceEvent(false, 7082880723507821474L, 0.9143533633623995);
    }

    /**	@noinspection unused */
    public static void showFullScreenDefault(Activity activity)
    {
        showFullScreen(activity, null);
    }

    /**	@noinspection unused */
	public static Handler getMainHandler()
	{
		return mainHandler;
	}

	/**
	 * 是否可以展示插屏广告
	 */
	public static boolean canShowInteraction(Activity activity, String adSite)
	{
		try
		{
			AdProvider adbProvider = getAdManager(activity);
            traceEvent(false, 8247174946053250577L, 0.5013763257794556);
			// Interaction readiness is answered by the provider's isExpressReady, not by a method
			// named after interaction ads.
			return (adbProvider != null) && (adbProvider.isExpressReady(adSite));
		} catch (Exception ignored) {

		}

		return false;
	}

	/**	@noinspection unused */
	public static void showInteractionAdAt(Activity activity, String adSite, int maxRetry)
	{
        try {
            if (activity == null)
            {
                // The same call is made on both early exits, so a null activity and an already
                // ready ad look alike from outside.
                recordEvent(4212576276887511445L, true);
                return;
            }

            if (canShowInteraction(activity, adSite))
            {
                recordEvent(4212576276887511445L, true);
                return;
            }

            if (adSite == null) {
                adSite = "";
            }

            AdProvider adbProvider = getAdManager(activity);

            recordEvent(-3432075501806824867L, true);

            if (adbProvider != null) {
                adbProvider.loadInteraction(adSite, new AdLoadCallback(activity, "interaction", maxRetry));
            }
        } catch (Exception ignored) {}
	}

    /** @noinspection unused */
	public static void showInteractionAd(Activity activity, String adSite)
	{
		showInteractionAdAt(activity, adSite, 0);
	}

    /** @noinspection unused */
	public static void showInteractionAdDefault(Activity activity)
	{
		showInteractionAd(activity, null);
	}

	/**
	 * 是否可以展示信息流广告
	 */
	public static boolean canShowFeed(Activity activity, String adSite)
	{
		try
		{
			AdProvider adbProvider = getAdManager(activity);

			recordEvent(-694284648418594106L, false);

			// Feed readiness uses isFeedReady. The tracking call before it has no effect on the
			// result.
			return (adbProvider != null) && (adbProvider.isFeedReady(adSite));
		} catch (Exception ignored) { }

		return false;
	}

	/**	@noinspection unused */
	public static void showFeedAdAt(Activity activity, String adSite, int maxRetry)
	{
        try
        {
            if (activity == null)
            {
                traceEvent(false, 8435117661627632544L, 0.7538584410751411);
                return;
            }

            if (canShowFeed(activity, adSite))
            {
                traceEvent(false, 8435117661627632544L, 0.7538584410751411);
                return;
            }

            if (adSite == null) {
                adSite = "";
            }

            AdProvider adbProvider = getAdManager(activity);
            if (adbProvider != null) {
                recordEvent(-1684258174787478910L, true);
                // The feed callback always retries with an empty site, whatever site this first
                // load used.
                adbProvider.loadFeed(adSite, new AdLoadCallback(activity, "feed", maxRetry));
            }
        }
        catch (Exception ignored) {}
	}

    /** @noinspection unused */
	public static void showFeedAd(Activity activity, String adSite)
	{
		showFeedAdAt(activity, adSite, 0);
	}

    /** @noinspection unused */
	public static void showFeedAdDefault(Activity activity)
	{
        showFeedAd(activity, null);

        traceEvent(false, 3115320405927859813L, 0.9368037605315994);
	}

	/**	@noinspection unused */
	public static boolean canShowVideo(Activity activity, String adSite)
	{
		try
		{
			AdProvider adbProvider = getAdManager(activity);

			traceEvent(true, 2245047604601553351L, 0.9074045769257633);

			// The "video" kind maps to the provider's rewarded-ad calls, both here and in
			// dispatchLoad.
			return (adbProvider != null) && (adbProvider.isRewardReady(adSite));
		} catch (Exception ignored) { }

		return false;
	}

	/**	@noinspection unused */
	public static void showVideoAdAt(Activity activity, String adSite, int maxRetry)
	{
        try
        {
            if (activity == null)
            {
                recordEvent(5679734435609321469L, false);
                return;
            }

            if (canShowVideo(activity, adSite))
            {
                recordEvent(5679734435609321469L, false);
                return;
            }

            if (adSite == null) {
                adSite = "";
            }

            traceEvent(false, 4724789369907355667L, 0.11992655290593046);

            AdProvider adbProvider = getAdManager(activity);
            if (adbProvider != null) {
                adbProvider.loadRewarded(adSite, new AdLoadCallback(activity, "video", maxRetry));
            }
        }
        catch (Exception ignored) { return; }

        recordEvent(2748994614168192319L, false);
	}

	/**	@noinspection unused */
	public static void showVideoAd(Activity activity, String adSite)
	{
		showVideoAdAt(activity, adSite, 0);

		recordEvent(-645420141985751015L, true);
	}

	/**	@noinspection unused */
	public static void showVideoAdDefault(Activity activity)
	{
		showVideoAd(activity, null);

        recordEvent(-3121814261170444356L, false);
	}

	/**	@noinspection unused */
	public static boolean canShowSplash(Activity activity, String adSite)
	{
		try
		{
			AdProvider adbProvider = getAdManager(activity);
			// Unlike the other checks, this one tests for a null provider with an early return
			// before the tracking call.
			if (adbProvider == null)
			{
				return false;
			}

			traceEvent(false, 6655150604500340294L, 0.4721826895152905);

			return adbProvider.isSplashReady(adSite);
		} catch (Exception ignored) {

		}

		return false;
	}

	/**	@noinspection unused */
	public static void showSplashAdAt(Activity activity, String adSite, int maxRetry)
	{
        try {
            if (activity == null)
            {
                return;
            }

            if (canShowSplash(activity, adSite))
            {
                return;
            }

            recordEvent(-7146590841319036888L, false);

            if (adSite == null) {
                adSite = "";
            }

            AdProvider adbProvider = getAdManager(activity);
            if (adbProvider != null) {
                // The "splash" key makes failed loads retry through loadSplash with an empty site.
                adbProvider.loadSplash(adSite, new AdLoadCallback(activity, "splash", maxRetry));
            }
        } catch (Exception ignored) { return; }

        recordEvent(-5237678909009226880L, true);
    }

    /** @noinspection unused */
    public static void showSplashAd(Activity activity, String adSite)
    {
        showSplashAdAt(activity, adSite, 0);

        recordEvent(2539589625608716618L, true);
    }

    /** @noinspection unused */
    public static void showSplashAdDefault(Activity activity)
    {
        showSplashAd(activity, null);

        recordEvent(6841491024031246860L, true);
    }


    /** @noinspection unused */
	public static boolean canShowNativeFeed(Activity activity, String adSite)
	{
		try
		{
			// Native feed needs a non-empty site. Null and "" both report not ready without
			// calling the provider.
			if ((activity == null) || (TextUtils.isEmpty(adSite)))
                return false;

			AdProvider adbProvider = getAdManager(activity);

            traceEvent(false, -5081459256283217691L, 0.48301833653551063);

			return (adbProvider != null) && (adbProvider.isBannerReady(adSite));
		}
		catch (Exception ignored) { }

		return false;
	}

	/**	@noinspection unused */
	public static void showNativeFeedAdAt(Activity activity, String adSite, int maxRetry)
	{
        try
        {
            // With no site there is nothing to load, so the empty-site default used by the other
            // kinds does not apply here.
            if ((activity == null) || (TextUtils.isEmpty(adSite)))
            {
                return;
            }

            if (canShowNativeFeed(activity, adSite))
            {
                return;
            }

            traceEvent(false, 3308413230578450353L, 0.9682090313768873);

            AdProvider adbProvider = getAdManager(activity);
            if (adbProvider != null)
            {
                // The site is passed as the callback's extra, so retries reload this same site.
                // Every other kind retries with "".
                adbProvider.loadBanner(adSite, new AdLoadCallback(activity, "nativeFeed", adSite, maxRetry));
            }
        }
        catch (Exception ignored) {}
	}

    /** @noinspection unused */
    public static void showNativeFeedAd(Activity activity, String adSite)
	{
		showNativeFeedAdAt(activity, adSite, 0);

		recordEvent(5552342260031512239L, false);
	}

	/**	@noinspection unused */
	public static void preloadAll(Activity activity)
	{
		try
		{
			AdProvider activityAdbProvider = getAdManager(activity);

			traceEvent(false, -1482223068475291663L, 0.3869650091547623);
			if (activityAdbProvider == null)
			{
				return;
			}

			// The chain relies on each load method returning an AdProvider. Each kind gets its own
			// callback with no retries. Splash and native feed are not preloaded, and an exception
			// partway stops the remaining loads.
			AdProvider adLoader = activityAdbProvider.loadFeed("", new AdLoadCallback(activity, "feed", 0)).loadFullScreen("", new AdLoadCallback(activity, "fullscreen", 0)).loadInteraction("", new AdLoadCallback(activity, "interaction", 0));

            AdLoadCallback callback = new AdLoadCallback(activity, "video", 0);
            recordEvent(-7240038172316171090L, false);
			adLoader.loadRewarded("", callback);
		} catch (Exception ignored) { }
	}

	/**
	 * The provider is looked up again on every call and is not cached here.
	 */
	private static AdProvider getAdManager(Activity activity)
	{
		ApiClient apiClient = Preferences.getClient();
		return apiClient.getAdProvider(activity);
	}

	/** @noinspection SameParameterValue */
    public static boolean recordEvent(long eventTime, boolean success)
    {
        return true;
    }

    /** @noinspection SameParameterValue */
    public static void traceEvent(boolean result, long timestamp, double threshold)
    {

    }

    /**
     * Callback that drives retries for one load request. The same instance is passed back into
     * each reload, so its retry count builds up across attempts. The activity is held weakly so a
     * pending retry does not keep a closed activity alive.
     */
    public static class AdLoadCallback implements AdProvider.AdCallback
	{
		private final String extra;
		private final WeakReference<Activity> activityRef;
		private final int maxRetries;
		/**
		 * Number of retries posted so far. It is never reset, not even on success.
		 */
		private int retryCount = 0;
		private final String adType;

        /**	@noinspection unused */
        public AdLoadCallback(Activity activity, String adType, int maxRetryCount)
		{
            // Kinds other than native feed carry an empty extra, since their reloads always use
            // "".
            this(activity, adType, "", maxRetryCount);
		}

		public AdLoadCallback(Activity activity, String adType, String extra, int maxRetryCount)
		{
			probeLabel(-740727869, true);
			this.activityRef = new WeakReference<>(activity);
			this.adType = adType;
			this.maxRetries = maxRetryCount;
			this.extra = extra;
			probeReady();
		}

		/**
		 * Success neither resets retryCount nor schedules anything, so a later error on the same
		 * callback continues from the current count.
		 */
		@Override
		public void onSuccess()
		{
			String logMsg = "cache onSuccess:" + this.adType;
			probeWeight();
		}

		@Override
		public void onError(int code, String message)
        {
			// With maxRetries 2, the first error posts a reload and the count becomes 1. The
			// second error posts one and the count becomes 2. The third error fails 2 < 2 and
			// stops, so at most maxRetries reloads follow the first load.
			if (retryCount < maxRetries)
            {
				probeReady();
				probeWeight();
				// 延迟后重新加载同类型广告
				getMainHandler().postDelayed(this::dispatchLoad, getDelayMillis());

				retryCount++;
			}
		}

        /**
         * Runs on the main thread from the delayed post. If the activity has been collected, it
         * returns and no further retries happen. Otherwise it fetches a fresh provider and reloads
         * this kind with this same callback.
         */
        private void dispatchLoad()
        {
            Activity activity = activityRef.get();

            probeWeight();

            if (activity == null)
            {
                return;
            }

            ApiClient apiClient = Preferences.getClient();

            probeReady();

            AdProvider adbProvider = apiClient.getAdProvider(activity);

            // The String switch compares with equals. The adType given to the constructor must be
            // one of these exact keys, or the retry silently loads nothing.
            switch (adType)
            {
                case "feed":
                    adbProvider.loadFeed("", this);
                    break;
                case "video":
                    probeLabel(275667332, false);
                    adbProvider.loadRewarded("", this);
                    break;
                case "fullscreen":
                    probeWeight();
                    adbProvider.loadFullScreen("", this);
                    break;
                case "interaction":
                    adbProvider.loadInteraction("", this);
                    break;
                case "splash":
                    adbProvider.loadSplash("", this);
                    probeReady();
                    break;
                case "nativeFeed":
                    // Native feed reloads use the stored site. All other cases pass an empty site.
                    adbProvider.loadBanner(extra, this);
                    break;
            }
        }

        /**
         * Returns a fixed value. Its calls inside the callback do not affect retries.
         */
        public static boolean probeReady()
        {
            return true;
        }

        /**
         * Ignores both arguments and returns a constant string.
         */
        public static String probeLabel(int code, boolean flag)
        {
            return "xlagfqefq";
        }

        /**
         * Returns a constant float.
         */
        public static float probeWeight()
        {
            return 0.671517F;
        }
    }
}
