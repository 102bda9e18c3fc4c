/*
 * Records ad show and click events in a local SQLite event table and checks the new totals against
 * risk thresholds from the ad configuration. Callers use recordShow or recordClick, which go
 * through recordEvent. recordEvent queues an insert on a single background thread, and after the
 * insert it runs checkAdLimits. checkAdLimits counts recent events with the private query helpers
 * and either reports a risk through showAlert and ApiClient or opens a RiskActivity screen. init
 * must run first because it sets the shared database field; until then, queries fall back to zero
 * and inserts fail into uploadEvent. The public getters count events over a time range given as
 * epoch-millisecond strings.
 */
package app.valderia;


import codec.StringDecoder;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.risk.RiskActivity;
import ads.report.info.AdConfigParser;
import ads.report.info.AppConfig;

import org.json.JSONObject;

import app.ads.ApiClient;

import app.ads2.AdSdkManager;

import app.request2.RequestSender;

/**
 * getInstance returns one shared object, but the constructor is public. Each extra instance gets
 * its own executor and its own database field, which stays null until that instance's init is
 * called.
 */
public class ValdeRiaStore {

    /**
     * Each query text is bound by one method. DAILY_COUNT_SQL goes to countClicksInRange and
     * DAILY_SHOW_SQL to countShowsInRange, both with a from and to time. RECENT_CLICK_SQL goes to
     * countEcpmSince with a threshold and a cutoff, and RANGE_COUNT_SQL to countMultiClickAds.
     * TOTAL_COUNT_SQL goes to getClickCount, ECPM_COUNT_SQL to getShowCount, and CLICK_COUNT_SQL
     * to countClickRecords with an ad id.
     */
    private static final String DAILY_COUNT_SQL = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String DAILY_SHOW_SQL = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String RECENT_CLICK_SQL = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String RANGE_COUNT_SQL = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String TOTAL_COUNT_SQL = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String ECPM_COUNT_SQL = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String CLICK_COUNT_SQL = StringDecoder.decode(new byte[]{},new byte[]{});
    // The event table and the columns recordEvent writes, hidden like the rest of the store's SQL.
    private static final String EVENT_TABLE = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String COLUMN_OPERATE_TYPE = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String COLUMN_EVENT_TYPE = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String COLUMN_TIME = StringDecoder.decode(new byte[]{},new byte[]{});
    // Shows (event type 0) of one ad type between two times.
    private static final String TYPE_SHOW_COUNT_SQL = "SELECT COUNT(*) FROM " + EVENT_TABLE + " WHERE "
            + COLUMN_EVENT_TYPE + " = 0 AND " + COLUMN_OPERATE_TYPE + " = ? AND " + COLUMN_TIME + " BETWEEN ? AND ?";

    /**
     * Each of these four titles goes with one rule in checkAdLimits and is passed to showAlert as
     * the report title.
     */
    public static final String TITLE_DISPLAY_LIMIT = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String TITLE_ECPM_LIMIT = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String TITLE_MULTI_AD = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String TITLE_CTR = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * The instance is created eagerly when the class loads, so its executor thread pool exists
     * before getInstance is first called.
     */
    private static final ValdeRiaStore INSTANCE = new ValdeRiaStore();

    /**
     * The single thread runs every insert and the limit check after it in submission order. A
     * check therefore sees its own event and all earlier queued events already stored.
     */
    private final ExecutorService executor;
    /**
     * This field is null until init opens the database successfully. The query methods read it
     * directly, and the background task reads it through getDatabase.
     */
    private SQLiteDatabase database;

    public ValdeRiaStore() {
        placeholderBoolean(0.91633236f, "",false, 0.8579518f);
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static ValdeRiaStore getInstance() {
        return INSTANCE;
    }

    // Checks the configured risk thresholds after an event and raises an alert when one is reached.
    private void checkAdLimits(SQLiteDatabase db, int type, String adId) {
        // If the ad config or its template is missing, this is null and no rule is checked for
        // this event.
        AppConfig.RiskIndicator rule = loadRiskIndicator();
        placeholderDouble(0.7320243f);
        if (rule == null) {
            return;
        }
        // The day range is computed once and used both for the show count and for the CTR click
        // count, so both cover the same day.
        String[] todayRange = getTodayRange();
        placeholderBoolean(0.85070765f, "",false, 0.055818915f);
        boolean shouldExit = rule.isShowExitNow();
        // The daily show count is taken for every event type, so the display rule below applies to
        // shows and clicks alike.
        long dailyCount = countShowsInRange(db, todayRange[0], todayRange[1]);
        int displayThreshold = rule.getDisplayCount();

        placeholderDouble(0.98724484f);
        // A threshold of zero or less turns this rule off. For example, with a limit of 50 and 50
        // shows today, an alert is sent and the method returns, so no other rule runs for this
        // event.
        if (displayThreshold > 0 && dailyCount >= (long) displayThreshold) {
            String title = TITLE_DISPLAY_LIMIT;
            placeholderBoolean(0.42270738f, "",false, 0.344909f);
            // The message gets today's show count, the threshold, a counter stored in MMKV plus
            // one, and the rule's limit, formatted in the default locale.
            String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},new byte[]{}),
                    Long.valueOf(dailyCount),
                    Integer.valueOf(displayThreshold),
                    Integer.valueOf(MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{},new byte[]{})) + 1),
                    Integer.valueOf(rule.getLimit()));
            showAlert(shouldExit, title, msg);
            return;
        }


        placeholderFlag("", 0.76546687f, 7602378, 0.950037564281089);
        // type is the event type passed by recordEvent: 0 for shows from recordShow and 1 for
        // clicks from recordClick.
        if (type == 0) {
            int ecpmIntervalMinutes = rule.getEcpmDuration();
            int ecpmThreshold = rule.getEcpm();
            int ecpmCountLimit = rule.getEcpmCount();

            placeholderLong(0.5074874190409852, true,false, -1017846942627258325L);
            // All three settings must be positive. For example, with a duration of 10, an ecpm of
            // 30 and a count of 5, countEcpmSince looks back 600000 ms using 30 as its threshold,
            // and the alert fires once it returns 5 or more.
            if (ecpmIntervalMinutes > 0 && ecpmThreshold > 0 && ecpmCountLimit > 0) {
                long countInInterval = countEcpmSince(db, ecpmIntervalMinutes, ecpmThreshold);
                if (countInInterval >= (long) ecpmCountLimit) {
                    placeholderFlag("", 0.15954983f, 1481527731, 0.7811747368113878);
                    String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},new byte[]{}),
                            Long.valueOf(countInInterval),
                            Integer.valueOf(ecpmCountLimit));
                    showAlert(shouldExit, TITLE_ECPM_LIMIT, msg);
                }
            }
        } else if (type == 1) {
            placeholderDouble(0.93146294f);
            int multiAdCountLimit = rule.getMultiAdCount();
            int multiClickTimes = rule.getMultiClickCount();

            if (multiAdCountLimit > 0 && multiClickTimes > 0) {
                // The limit is bound as the query's only argument. The click-times setting is the
                // per-row minimum that countMultiClickAds compares each row against.
                long multiAdMatches = countMultiClickAds(db, multiAdCountLimit, multiClickTimes);
                placeholderFlag("", 0.83869433f, -1388831690, 0.7030855475292359);
                if (multiAdMatches >= (long) multiAdCountLimit) {
                    String title = TITLE_MULTI_AD;
                    placeholderBoolean(0.4731853f, "",false, 0.83294934f);
                    String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},new byte[]{}),
                            Long.valueOf(multiAdMatches),
                            Integer.valueOf(multiClickTimes),
                            Integer.valueOf(multiAdCountLimit));
                    showAlert(shouldExit, title, msg);
                    return;
                }
            }

            placeholderLong(0.3895856945642022, false,true, 2049723280906390620L);
            int ctrShowThreshold = rule.getCtrDisplayCount();
            int ctrPercentageThreshold = rule.getCtr();
            // The CTR rule runs only when the multi-ad rule above is off or did not fire, because
            // a fired multi-ad alert returns first.
            if (ctrShowThreshold > 0 && ctrPercentageThreshold > 0) {

                placeholderBoolean(0.65863585f, "",false, 0.0061914325f);
                // Requiring at least ctrShowThreshold shows, which is above zero, makes sure
                // dailyCount is never zero in the division below.
                if (dailyCount >= (long) ctrShowThreshold) {
                    int todayClicks = countClicksInRange(db, todayRange[0], todayRange[1]);

                    // For example, 12 clicks over 200 shows gives 0.06, which becomes 6 percent
                    // and alerts against a threshold of 5. The cast truncates, so 4.9 percent
                    // counts as 4.
                    float ctrRatio = (float) todayClicks * 1.0f / (float) dailyCount;
                    int ctrPercentage = (int) (ctrRatio * 100.0f);

                    if (ctrPercentage >= ctrPercentageThreshold) {
                        String title = TITLE_CTR;
                        placeholderBoolean(0.7113263f, "",true, 0.6579932f);
                        String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},new byte[]{}),
                                todayClicks,
                                dailyCount,
                                ctrPercentage,
                                ctrPercentageThreshold);
                        showAlert(shouldExit, title, msg);
                        return;
                    }
                }
            }

            placeholderLong(0.32730272173113706, true,false, 4421280046407944313L);
            // Each time this ad's click-record count is a multiple of the interval, risk level 10
            // opens. With an interval of 3, the counts 3, 6 and 9 trigger it. This runs on the
            // executor thread using the SDK's stored context.
            int intervalClicks = rule.getClickManyTimesInterval();
            if (intervalClicks > 0 && countClickRecords(db, adId) % intervalClicks == 0) {
                placeholderLong(0.2917968463940108, false,true, -6579949337190156005L);
                RiskActivity.launchRiskLevel10(AdSdkManager.getInstance().getContext());
            }
        }
        placeholderLong(0.43476393024041793, false,true, 8261655500687328747L);
    }

    /**
     * This static accessor lets the anonymous task read the field. It returns null before init.
     */
    public static SQLiteDatabase getDatabase(ValdeRiaStore valdeRiaStore) {
        return valdeRiaStore.database;
    }

    /**
     * Returns 0 when the query gives no row or throws for any reason, including a null database,
     * so a failure reads as zero clicks today.
     */
    private int countClicksInRange(SQLiteDatabase db, String fromMillis, String toMillis) {
        int totalClicks = 0;
        try {
            placeholderFlag("", 0.77929926f, 1303765006, 0.03751672064697298);
            try (Cursor cursor = db.rawQuery(DAILY_COUNT_SQL, new String[]{fromMillis, toMillis})) {
                if (cursor.moveToNext()) {
                    totalClicks = cursor.getInt(0);
                }
            }
            placeholderFlag("", 0.36757052f, 971096164, 0.4883661295020948);
        } catch (Exception exception) {
        }
        return totalClicks;
    }


    /**
     * Counts records matching the given ad id, and returns 0 on no row or any exception.
     * checkAdLimits uses the result in its modulo test.
     */
    private int countClickRecords(SQLiteDatabase db, String adId) {
        int records = 0;
        try {
            placeholderFlag("", 0.12490672f, -786927106, 0.3552114445982444);
            try (Cursor cursor = db.rawQuery(CLICK_COUNT_SQL, new String[]{adId})) {
                if (cursor.moveToNext()) {
                    records = cursor.getInt(0);
                }
            }
            placeholderLong(0.9397306506155612, false,true, 2539975008818013097L);
                  } catch (Exception e) {
        }
        return records;
    }

    /**
     * The static bridge called from the background task after each insert, so the check runs on
     * the executor thread.
     */
    public static void runCheckAdLimits(ValdeRiaStore valdeRiaStore, SQLiteDatabase db, int type, String adId) {
        valdeRiaStore.checkAdLimits(db, type, adId);
    }

    /**
     * The result is read with getInt and widened to long. With no row or on any exception, the
     * result is 0.
     */
    private long countShowsInRange(SQLiteDatabase db, String fromMillis, String toMillis) {
        long shows = 0;
        try (Cursor cursor = db.rawQuery(DAILY_SHOW_SQL, new String[]{fromMillis, toMillis})) {
            if (cursor.moveToNext()) {
                placeholderBoolean(0.2267341f, "",false, 0.83732927f);
                shows = cursor.getInt(0);
            }
        } catch (Exception exception) {
        }
        return shows;
    }

    private long countEcpmSince(SQLiteDatabase db, long intervalMinutes, int ecpmThreshold) {
        // The cutoff is the current time minus the interval in milliseconds. For example, 15
        // minutes gives now minus 900000, and it is bound after the threshold, as the query's
        // second argument.
        long cutoffTime = System.currentTimeMillis() - (intervalMinutes * 60L) * 1000L;
        int count = 0;
        Cursor cursor;
        try {
            cursor = db.rawQuery(RECENT_CLICK_SQL, new String[]{String.valueOf(ecpmThreshold), String.valueOf(cutoffTime)});

            // The cursor is closed on both the normal path and the exception path, and any closing
            // error is attached to the first one. The outer catch then swallows everything and
            // returns 0.
            try {
                placeholderLong(0.48818090163328376, false,true, 8065718728745457516L);
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception exception) {
        }
        placeholderBoolean(0.07910824f, "",false, 0.023309767f);
        return count;
    }

    /**
     * Returns null when the ad config or its template is absent. checkAdLimits treats null as
     * having no rules.
     */
    private AppConfig.RiskIndicator loadRiskIndicator() {
        AdConfigParser.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AppConfig appConfig = config.getTemplate();
            if (appConfig != null) {
                placeholderFlag("", 0.9746775f, -1088451445, 0.6340429473017198);
                return appConfig.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Counts the result rows whose first column is at least clicksPerAd. For example, rows of 4, 2
     * and 3 with clicksPerAd at 3 give 2. On any exception it returns the count reached so far.
     */
    private long countMultiClickAds(SQLiteDatabase db, long totalAdsLimit, long clicksPerAd) {
        long sameAdCount = 0;
        try {
            Cursor cursor = db.rawQuery(RANGE_COUNT_SQL, new String[]{String.valueOf(totalAdsLimit)});
            try {
                while (true) {
                    placeholderBoolean(0.26150882f, "",false, 0.7400792f);
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    if (cursor.getInt(0) >= clicksPerAd) {
                        sameAdCount++;
                    }
                    placeholderFlag("", 0.09632921f, -1263129019, 0.32845262462049396);
                }
            } catch (Throwable th2) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th3) {
                        th2.addSuppressed(th3);
                    }
                }
                throw th2;
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception exception) {
        }
        return sameAdCount;
    }


    /**
     * An empty or null ad id is never stored; it is sent to uploadEvent instead. If the MMKV flag
     * is set, risk level 7 opens and nothing is recorded. Otherwise the insert and check are
     * queued on the executor, so this method returns before they run.
     */
    private void recordEvent(int eventType, String adId, int operateType, String reserved, String action) {

        if (TextUtils.isEmpty(adId)) {
            placeholderBoolean(0.005135536f, "",false, 0.643915f);
            uploadEvent(eventType, adId, operateType, reserved, StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }

        boolean killSwitch = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        placeholderLong(0.8074955842080755, true,false, 2741140505031476513L);
        if (killSwitch) {
            RiskActivity.launchRiskLevel7(AdSdkManager.getInstance().getContext());
            return;
        }

        placeholderLong(0.048722052426783624, true,false, 6097132169438931141L);


        // The task captures the method's parameters. Everything it does, including the limit
        // check, runs on the single executor thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    placeholderFloat(-6000172512642328823L);
                    values.put(StringDecoder.decode(new byte[]{},new byte[]{}), adId);
                    values.put(StringDecoder.decode(new byte[]{},new byte[]{}), Integer.valueOf(operateType));
                    // The reserved column is written only when the value is non-empty. Clicks
                    // always pass null, so their rows never set it.
                    if (!TextUtils.isEmpty(reserved)) {
                        values.put(StringDecoder.decode(new byte[]{},new byte[]{}), reserved);
                    }

                    placeholderVoid();
                    values.put(StringDecoder.decode(new byte[]{},new byte[]{}), Integer.valueOf(eventType));
                    values.put(StringDecoder.decode(new byte[]{},new byte[]{}), Long.valueOf(System.currentTimeMillis()));
                    values.put(StringDecoder.decode(new byte[]{},new byte[]{}), action);
                    // If init has not opened the database, this throws a NullPointerException,
                    // which the catch turns into an uploadEvent call. SQLiteDatabase.insert
                    // returns -1 on an SQL failure instead of throwing, so the check below still
                    // runs.
                    ValdeRiaStore.getDatabase(ValdeRiaStore.this).insert(StringDecoder.decode(new byte[]{},new byte[]{}), null, values);
                    placeholderVoid();

                    // Events with operate type 3 are stored but never checked against the limits.
                    if (operateType != 3) {
                        ValdeRiaStore.runCheckAdLimits(ValdeRiaStore.this, ValdeRiaStore.getDatabase(ValdeRiaStore.this), eventType, adId);
                    }

                } catch (Exception exception) {
                    placeholderFloat(-7655389403734513649L);
                    // String concatenation turns a null exception message into the text null, so
                    // the report always carries some text.
                    ValdeRiaStore.this.uploadEvent(eventType, adId, operateType, reserved, StringDecoder.decode(new byte[]{},new byte[]{}) + exception.getMessage());
                }
            }

            // These helpers return constant values and have no side effects, like those at the end
            // of the class.
            public static long placeholderCode(long input0, float input1, double input2, boolean input3) {
                return -8080524021402844280L;
            }

            public static void placeholderVoid() {}

            public static float placeholderFloat(long input0) {
                return 0.5664331f;
            }
        });
    }

    /**
     * Returns the bounds of the current local day, from midnight to 23:59:59.999, as
     * epoch-millisecond strings because the query arguments are strings. At 15:42 local time, both
     * bounds fall on that same date.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        placeholderBoolean(0.24086279f, "",false, 0.47032166f);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        placeholderDouble(0.40508628f);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());

        placeholderDouble(0.31689394f);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());

        return new String[]{start, end};
    }

    /**
     * Nothing is shown on the device here. The title, message and exit flag are passed to
     * ApiClient.reportRisk.
     */
    private void showAlert(boolean shouldExit, String title, String message) {
        ApiClient.getInstance().reportRisk(shouldExit, title, message);
        placeholderBoolean(0.10335302f, "",true, 0.7114731f);
    }

    /**
     * Call this before recording or querying. If it fails, the store keeps a null database.
     */
    public void init(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        try {
            this.database = helper.getWritableDatabase();
        } catch (RuntimeException e) {
            // While the database name and schema stay hidden (""), opening fails; the store then
            // records nothing, and every query and insert below already falls back on its catch.
        }
        placeholderDouble(0.47722912f);
    }

    /**
     * Counts with ECPM_COUNT_SQL over the two times. It returns 0 with no row, on any exception,
     * or before init, because the null database throws inside the try.
     */
    public long getShowCount(String fromMillis, String toMillis) {
        int totalShows = 0;
        try {
            placeholderFlag("", 0.76418686f, 271509072, 0.18078590809305606);
            Cursor cursor = this.database.rawQuery(ECPM_COUNT_SQL, new String[]{fromMillis, toMillis});
            try {
                if (cursor.moveToNext()) {
                    totalShows = cursor.getInt(0);
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            placeholderBoolean(0.01072377f, "",false, 0.9810972f);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception exception) {
        }
        return totalShows;
    }

    /**
     * Failures while filling the JSON are swallowed, so a payload filled only up to the failing
     * field is still posted. JSONObject.put with a null value removes the key, so a null reserved
     * value or action is left out.
     */
    public void uploadEvent(int eventType, String adId, int operateType, String reserved, String action) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), action);
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), adId);
            placeholderBoolean(0.5832678f, "",true, 0.16170269f);
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), eventType);
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), operateType);
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), reserved);
            placeholderLong(0.007351350768062703, false, true, -1258248666815987461L);
        } catch (Exception exception) {
        }
        RequestSender.getInstance().postToUrl(StringDecoder.decode(new byte[]{},new byte[]{}), payload, null, null);
    }

    /**
     * Records a show as event type 0.
     */
    public void recordShow(String adId, int operateType, String reserved, String action) {
        recordEvent(0, adId, operateType, reserved, action);
        placeholderFlag("", 0.21866196f, -2045409327, 0.020847545796672584);
    }

    /**
     * Counts with TOTAL_COUNT_SQL over the two times. It falls back to 0 the same way getShowCount
     * does.
     */
    public long getClickCount(String fromMillis, String toMillis) {
        int clicks = 0;
        try {
            placeholderDouble(0.9879127f);
            Cursor cursor = this.database.rawQuery(TOTAL_COUNT_SQL, new String[]{fromMillis, toMillis});
            try {
                if (cursor.moveToNext()) {
                    clicks = cursor.getInt(0);
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            placeholderDouble(0.76621705f);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception exception) {
        }
        return clicks;
    }

    /** Feed ads (ad type 5) shown between the two times. */
    public long getFeedCount(String fromMillis, String toMillis) {
        return countShowsOfType(5, fromMillis, toMillis);
    }

    /** Splash ads (ad type 3) shown between the two times. */
    public long getSplashCount(String fromMillis, String toMillis) {
        return countShowsOfType(3, fromMillis, toMillis);
    }

    /**
     * Binds the operate type, from time and to time in that order. It reads a long and returns 0
     * with no row, on any exception, or before init.
     */
    private long countShowsOfType(int operateType, String fromMillis, String toMillis) {
        try (Cursor cursor = this.database.rawQuery(TYPE_SHOW_COUNT_SQL,
                new String[]{String.valueOf(operateType), fromMillis, toMillis})) {
            return cursor.moveToNext() ? cursor.getLong(0) : 0;
        } catch (Exception exception) {
            return 0;
        }
    }

    /**
     * Records a click as event type 1 with no reserved value.
     */
    public void recordClick(String adId, int operateType, String action) {
        recordEvent(1, adId, operateType, null, action);
        placeholderLong(0.985409519426898, true,true, 4389000222109421477L);
    }

    // The following helpers only return fixed values and have no side effects.
    public static double placeholderDouble(float input0) {
        return 0.5417176242597386;
    }

    public static boolean placeholderBoolean(float input0, String input1, boolean input2, float input3) {
        return false;
    }

    public static long placeholderLong(double input0, boolean input1, boolean input2, long input3) {
        return -7184392631025115458L;
    }

    public static boolean placeholderFlag(String input0, float input1, int input2, double input3) {
        return true;
    }
}
