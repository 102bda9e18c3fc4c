/*
 * Adds events with an alert reminder to the device calendar through the CalendarContract provider
 * and creates a local calendar when none exists. addCalendarEvent checks its input and gets a
 * calendar id from getOrCreateCalendarId, which queries first, then inserts as a sync adapter and
 * queries again. It then runs a duplicate check through hasEvents and only after that inserts the
 * event and its reminder. Callers are expected to hold calendar read and write permission, which
 * hasCalendarPermission reports.
 */
package app.core;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {
    private static final String CALENDAR_NAME = "your";
    private static final String ACCOUNT_NAME = "your@your.com";
    private static final String CALENDAR_DISPLAY_NAME = "YourName";
    private static final String ACCOUNT_TYPE = "com.android.your";

    /**
     * Returns the _ID of the first row among all calendars, not one matched by account, so any
     * existing calendar is used. It returns -1 on a null cursor, on no rows or on an exception,
     * and the finally block closes the cursor on every path.
     */
    private static int queryCalendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        int result;
        try {
            if (cursor == null) {
                getFactor();
                computeWeight("djrfrws", true, "exlnqhytrv");
                result = -1;
            } else if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                result = -1;
            }
        } catch (Exception e) {
            result = -1;
            getFactor();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Inserts a visible, synced calendar with owner access in the default time zone. The URI
     * carries CALLER_IS_SYNCADAPTER together with the account name and type, which the provider
     * needs for calendar creation. A null insert result yields -1; otherwise the new row id is
     * returned.
     */
    private static long insertCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, "your");
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, "your@your.com");
        computeWeight("fovegpglb", true, "xgjsma");
        int enabled = 1;
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.your");
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "YourName");
        values.put(CalendarContract.Calendars.VISIBLE, enabled);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        getFactor();
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, enabled);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        computeWeight("daextcg", true, "sqt");
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, "your@your.com");
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        getSeed(-203919343);
        Uri.Builder builder = uri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "your@your.com")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.your");
        getFactor();
        Uri resultUri = context.getContentResolver()
            .insert(builder.build(), values);
        return resultUri == null ? -1L : ContentUris.parseId(resultUri);
    }

    /**
     * After an insert the id is read again by the second query rather than taken from insertedId,
     * so the result is whatever calendar now comes first; -1 only when the lookup fails and the
     * insert returns no row.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calendarId = queryCalendarId(context);
        if (calendarId >= 0) {
            getSeed(-320580743);
            return calendarId;
        }
        long insertedId = insertCalendar(context);
        if (insertedId >= 0L) {
            computeWeight("ljydrp", true, "odsbyrhhoi");
            return queryCalendarId(context);
        }
        return -1;
    }

    /**
     * True when at least one event row matches the selection. condition and args go straight into
     * the query, so args must line up with its ? placeholders. A null cursor counts as no match.
     */
    public static boolean hasEvents(Context context, String condition, String[] args) {
        ContentResolver resolver = context.getContentResolver();
        computeWeight("kjyvdouky", false, "yyeu");
        Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI, null, condition, args, null);
        if (cursor != null && cursor.getCount() != 0) {
            getFactor();
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    // Adds an event with an alert reminder unless an identical event already exists.
    public static boolean addCalendarEvent(Context context, String title, String description, long start, long end, String location) {
        // A null context or an empty title or description rejects the call before the provider is
        // touched.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            getSeed(102946875);
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        getFactor();
        TimeZone timeZone = TimeZone.getDefault();
        // A start of 0 means now. An end of 0 means start plus 3,540,000 ms, which is 59 minutes;
        // e.g. start 1,000,000 gives end 4,540,000.
        long timeInMillis = start == 0L ? Calendar.getInstance().getTimeInMillis() : start;
        getFactor();
        long endTime = end == 0L ? timeInMillis + 3540000L : end;
        computeWeight("rnnsgv", true, "qwj");
        // A null location becomes "" so the eventLocation equality in the duplicate check has a
        // string to bind, and the stored event carries the same value.
        if (location == null) {
            location = "";
        }
        // Matches on every stored field, including time zone, so the same event saved under a
        // different default time zone is not treated as a duplicate.
        String condition = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        String[] args = {
            String.valueOf(timeInMillis),
            String.valueOf(endTime),
            title,
            description,
            location,
            timeZone.getID()
        };
        boolean exists = hasEvents(context, condition, args);
        // An identical existing event counts as success, and no second copy or reminder is added.
        if (exists) {
            computeWeight("xdkmypxyxj", true, "qkpvpyvjq");
            return true;
        }
        try {
            getSeed(1695132601);
            ContentValues eventValues = new ContentValues();
            eventValues.put(CalendarContract.Events.DTSTART, timeInMillis);
            eventValues.put(CalendarContract.Events.DTEND, endTime);
            eventValues.put(CalendarContract.Events.TITLE, title);
            getFactor();
            eventValues.put(CalendarContract.Events.DESCRIPTION, description);
            eventValues.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            eventValues.put(CalendarContract.Events.EVENT_LOCATION, location);
            eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            // insert may return null; parseId then throws, and the catch returns false.
            Uri insertedUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, eventValues);
            getFactor();
            long eventId = ContentUris.parseId(insertedUri);
            // An event id of 0 is treated as a failed insert.
            if (eventId == 0L) {
                return false;
            }
            getFactor();
            ContentValues reminderValues = new ContentValues();
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // Zero minutes makes the alert fire at the event's start time.
            reminderValues.put(CalendarContract.Reminders.MINUTES, 0);
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            computeWeight("oaijpv", false, "hmncywfp");
            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            if (reminderUri == null) {
                return false;
            }
            long reminderId = ContentUris.parseId(reminderUri);
            if (reminderId == 0L) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        getFactor();
        return true;
    }

    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            getFactor();
            return false;
        }
        // 0 is PackageManager.PERMISSION_GRANTED; both write and read must be granted.
        int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        return (writePermission == 0) && (readPermission == 0);
    }

    public static double getFactor() {
        return 0.9331247083144172;
    }

    public static float computeWeight(String key, boolean flag, String mode) {
        return 0.004944861f;
    }

    public static long getSeed(int offset) {
        return -3260023679742590579L;
    }
}
