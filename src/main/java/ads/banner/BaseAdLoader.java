/*
 * Base class for ad loaders: it holds the request slot, the ad configuration, a weak reference to
 * the activity and a shared ReportBuilder, and turns named ad events into reports. Subclasses set
 * the report field after construction; every reporting path first checks it for null. startTimeout
 * starts the optional LoadTimer and schedules its stop ten seconds later on the main thread.
 * resolveShowId supplies a stable display id when the ad network reports none, so show and click
 * records for one loader can share it.
 */
package ads.banner;

import adcomponents.ComponentFactory;
import adutils.PlatformUtils;
import adutils.ReportUtils;
import ads.support.SensorsAnalytics;


import codec.StringDecoder;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import ads.report.info.AdSlot;

import org.json.JSONObject;

/**
 * 广告加载器基类
 */
public class BaseAdLoader {

    /**
     * Static, so one main-looper Handler is shared by every loader; it is created lazily the first
     * time a timeout is scheduled.
     */
    private static Handler mainHandler;
    /**
     * Template for every report; each event works on a clone, so per-event fields such as method
     * name or param value never leak into later reports.
     */
    public ReportBuilder report;
    public AdSlot adRequest;
    /**
     * 广告组件上下文
     */
    private WeakReference<Activity> activityRef;
    /**
     * 加载计时器
     */
    public ComponentFactory.LoadTimer loadTimer;
    /**
     * 广告配置信息
     */
    private AdInfo adConfig;
    /**
     * Only the five-argument constructor sets this; loaders built with the four-argument one keep
     * it null.
     */
    private String sourceId;

    /**
     * 生成的展示ID
     */
    private String generatedId;

    /**
     * Delegates first, so the load timer already exists before sourceId is assigned.
     */
    public BaseAdLoader(AdSlot adRequest, AdInfo adConfig, String sourceId, Activity activity, boolean canStartTimer) {
        this(adRequest, adConfig, activity, canStartTimer);
        this.sourceId = sourceId;
    }

    /**
     * 获取 Activity
     *
     * @return Activity
     */
    public Activity getActivity() {
        // The reference is weak, so this returns null once the activity has been collected, and
        // callers may get null here.
        return activityRef != null ? activityRef.get() : null;
    }

    /***
     * 广告事件上报
     */
    public void reportEvent(String rit, String name, String sourceId) {
        reportEventDetail(rit, name, sourceId, null);
    }

    /**
     * Picks one of four paths from the event name: two decoded names get a report plus an
     * analytics event, a third gets a report keyed by adId, a fourth is dropped, and any other
     * name gets the generic report.
     */
    public void reportEventDetail(String rit, String name, String sourceId, String adId) {
        if (report != null) {
            if (!PlatformUtils.isEmpty(name)) {
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // paramValue here is a decoded constant, not the sourceId argument.
                    ReportBuilder result = report.clone()
                            .actionId(adRequest.getActionId())
                            .taskId(adRequest.getTaskId())
                            .className(rit)
                            .methodName(name)
                            .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                    result.loadSecond(elapsedSeconds())
                            .source(adConfig.getSource())
                            .report();
                    // 额外上报
                    try {
                        // Second analytics record built from the shared report and slot; the catch
                        // swallows any exception, so a failure here never reaches the caller.
                        JSONObject jobj = new JSONObject();
                        jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getRequestId());
                        jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getPlatform());
                        jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getCodeId());
                        jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PlatformUtils.toTypeName(report.getType()));
                        jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adRequest.getAdCode());
                        jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), report.getEcpm());
                        jobj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getSource());
                        SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jobj);
                    } catch (Exception ignored) {
                    }
                    // Return so the generic report below is not sent a second time for this event.
                    return;
                } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 通用的一些广告上报，只填入一些必要的变量就好了
                    ReportBuilder result = report.clone()
                            .actionId(adRequest.getActionId())
                            .taskId(adRequest.getTaskId())
                            .className(rit);
                    // adId goes into requestId here, which is how show events pass their resolved
                    // display id.
                    result.methodName(name)
                            .requestId(adId)
                            .loadSecond(elapsedSeconds())
                            .source(adConfig.getSource())
                            .report();
                    return;
                }
            }
            // An event with this decoded name produces no report at all.
            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            // The sourceId parameter, not the field, becomes paramValue.
            ReportBuilder result = report.clone()
                    .actionId(adRequest.getActionId())
                    .taskId(adRequest.getTaskId())
                    .className(rit)
                    .methodName(name)
                    .paramValue(sourceId)
                    .loadSecond(elapsedSeconds())
                    .source(adConfig.getSource());
            result.report();
        }
    }

    /**
     * Whole seconds since the report's begin time, or 0 if none was set; begin 1000 ms and now
     * 4500 ms give 3500 ms, truncated to 3.
     */
    private int elapsedSeconds() {
        int loadSecond = 0;
        if (report.getBeginTime() > 0) {
            long spendTime = SystemClock.uptimeMillis() - report.getBeginTime();
            loadSecond = (int) spendTime / 1000;
        }
        return loadSecond;
    }

    /**
     * rit is ignored; only the status code is counted.
     */
    public void logStatus(String rit, int Status) {
        ReportUtils.saveRequestCount(Status);
    }


    public AdInfo getAdConfig() {
        return adConfig;
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * Does nothing without a timer; the posted stop is never removed, so it still runs ten seconds
     * later even if the timer was stopped earlier.
     */
    public void startTimeout() {
        if (loadTimer != null) {
            loadTimer.start();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadTimer != null) {
                        loadTimer.stop();
                    }
                }
            }, 10000L);
        }
    }

    /**
     * A non-empty adId wins; otherwise one id of platformId, a decoded separator and a random UUID
     * is generated once and reused, so later calls on this loader return the same value.
     */
    public String resolveShowId(String platformId, String adId) {
        if (!TextUtils.isEmpty(adId)) {
            return adId;
        } else {
            // 没有的情况下动态生成
            if (TextUtils.isEmpty(generatedId)) {
                generatedId = platformId + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
            }
            return generatedId;
        }
    }

    /**
     * loadTimer is always null on a fresh object, so the timer is created exactly when
     * canStartTimer is true, from the activity just wrapped.
     */
    public BaseAdLoader(AdSlot adRequest, AdInfo adConfig, Activity activity, boolean canStartTimer) {
        this.adRequest = adRequest;
        this.activityRef = new WeakReference<>(activity);
        this.adConfig = adConfig;
        if (canStartTimer) {
            if (loadTimer == null) {
                loadTimer = ComponentFactory.getInstance().createLoadTimer(activityRef.get());
            }
        }
    }
}
