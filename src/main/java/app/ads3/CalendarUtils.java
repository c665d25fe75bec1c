/*
 * Reads and writes events through the Android calendar content provider. Each public event method
 * first calls getOrCreateCalendarId, which takes the first calendar on the device or inserts a
 * local one through the sync-adapter URI. Events are then matched by location and by the current
 * default time zone ID. addEvent skips the insert when an identical event already exists and pairs
 * each new event with a reminder, while deleteEventsAt removes matching events together with their
 * reminders. hasCalendarPermission lets a caller check read and write calendar access before using
 * any of these.
 */
package app.ads3;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtils {
    /**
     * Values for the calendar that createCalendar inserts; ACCOUNT_TYPE and ACCOUNT_EMAIL are
     * built from ACCOUNT_NAME, so changing it changes all three.
     */
    private static final String ACCOUNT_NAME = "your";
    private static final String ACCOUNT_TYPE = "com.android."+ACCOUNT_NAME;
    private static final String CALENDAR_DISPLAY_NAME = "YourName";
    private static final String ACCOUNT_EMAIL = ACCOUNT_NAME+"@"+ACCOUNT_NAME+".com";

    /**
     * Matches events that start at or after startTimeMillis and end at or before endTimeMillis.
     * The selection does not filter on calendarId, so events in any calendar count, and the id
     * lookup only makes sure a calendar exists (it may create one).
     */
    public static boolean eventExists(Context context, long startTimeMillis, long endTimeMillis, String eventLocation) {
        if (context == null) {return false;}
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {return false;}

        String selection =
                "(" + CalendarContract.Events.DTSTART + " >= ?) AND (" +
                        CalendarContract.Events.DTEND + " <= ?) AND (" +
                        CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
                        CalendarContract.Events.EVENT_TIMEZONE + " = ?)";

        String[] selectionArgs = new String[]{
                String.valueOf(startTimeMillis),
                String.valueOf(endTimeMillis),
                eventLocation,
                TimeZone.getDefault().getID()
        };

        return hasEvents(context, selection, selectionArgs);
    }

    /**
     * After a successful create it queries again rather than using the inserted id, so the result
     * is whatever row the provider returns first; -1 means no calendar could be found or made.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calendarId = queryFirstCalendarId(context);
        if (calendarId >= 0) {return calendarId;}

        long newId = createCalendar(context);
        if (newId >= 0) {return queryFirstCalendarId(context);}
        return -1;
    }

    /**
     * Returns false on a null context, when no calendar is found or made, or on any exception; a
     * null cursor also ends in the catch through moveToNext.
     */
    public static boolean deleteEventsAt(Context context, String eventLocation) {
        if (context == null) {return false;}
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {return false;}

        String selection =
                "(" + CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
                        CalendarContract.Events.EVENT_TIMEZONE + " = ?)";
        String[] selectionArgs = new String[]{
                eventLocation,
                TimeZone.getDefault().getID()
        };

        ContentResolver contentResolver = context.getContentResolver();
        try (Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                // Each matching row's _id becomes the only argument, used first to delete the
                // event and then to delete the reminders whose EVENT_ID equals it.
                selectionArgs = new String[]{cursor.getString(cursor.getColumnIndexOrThrow("_id"))};
                selection = "(" + CalendarContract.Events._ID + " = ?)";
                contentResolver.delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);
                selection = "(" + CalendarContract.Reminders.EVENT_ID + " = ?)";
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, selection, selectionArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Queries all calendars without a filter, so a calendar of any account on the device can be
     * picked; an empty result or any exception gives -1, and the cursor is closed in every case.
     */
    private static int queryFirstCalendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        android.database.Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
            return -1;
        } catch (Exception e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * True when the events query returns at least one row; a null cursor gives false, and
     * exceptions from the query are not caught here.
     */
    public static boolean hasEvents(Context context, String selection, String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        boolean found = false;

        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor != null) {
            found = cursor.getCount() != 0;
            cursor.close();
        }
        return found;
    }
    /**
     * Inserting into the Calendars table requires the sync-adapter form of the URI, so
     * CALLER_IS_SYNCADAPTER and the account name and type are added as query parameters. Returns
     * the new row id from the result URI, or -1 when the insert returns null.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, -16776961);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, 700);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        if (result == null) {return -1;}
        return ContentUris.parseId(result);
    }

    public static boolean addEvent(Context context, String title, String description,
                                   long startTimeMillis, long endTimeMillis, String eventLocation) {
        // Title and description must be non-empty; eventLocation is not checked.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {return false;}

        // 确保有日历账户
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {return false;}

        TimeZone timeZone = TimeZone.getDefault();

        // Zero means unset: the start becomes now, and the end becomes the start plus 59 minutes,
        // e.g. start 1,000,000 gives end 1,000,000 + 3,540,000 = 4,540,000.
        if (startTimeMillis == 0) {
            Calendar calendar = Calendar.getInstance();
            startTimeMillis = calendar.getTimeInMillis();
        }
        if (endTimeMillis == 0) {
            endTimeMillis = startTimeMillis + 59 * 60 * 1000;
        }

        String selection =
                "(" + CalendarContract.Events.DTSTART + " = ?) AND (" +
                        CalendarContract.Events.DTEND + " = ?) AND (" +
                        CalendarContract.Events.TITLE + " = ?) AND (" +
                        CalendarContract.Events.DESCRIPTION + " = ?) AND (" +
                        CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
                        CalendarContract.Events.EVENT_TIMEZONE + " = ?)";
        String[] selectionArgs = new String[]{
                String.valueOf(startTimeMillis),
                String.valueOf(endTimeMillis),
                title,
                description,
                eventLocation,
                timeZone.getID()
        };

        // An event with the same start, end, title, description, location and time zone counts as
        // already added, so a repeat call returns true without inserting a duplicate.
        if (hasEvents(context, selection, selectionArgs)) {
            return true;
        }

        try {
            ContentValues event = new ContentValues();
                event.put(CalendarContract.Events.DTSTART, startTimeMillis);
                event.put(CalendarContract.Events.DTEND, endTimeMillis);
                event.put(CalendarContract.Events.TITLE, title);
                event.put(CalendarContract.Events.DESCRIPTION, description);
                event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                event.put(CalendarContract.Events.EVENT_LOCATION, eventLocation);
                event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, event);
            // A null URI or a parsed id of 0 is treated as a failed insert.
            if (uri == null || ContentUris.parseId(uri) == 0) {
                return false;
            }

            long eventId = ContentUris.parseId(uri);
                ContentValues reminderValues = new ContentValues();
                reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
                // A reminder 0 minutes ahead with METHOD_ALERT alerts at the event's start time.
                // If this insert fails, the event stays in place but the method returns false.
                reminderValues.put(CalendarContract.Reminders.MINUTES, 0);
                reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

                Uri reminderUri = contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);

                if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) {
                    return false;
                }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Both WRITE_CALENDAR and READ_CALENDAR must be granted; a null context gives false.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {return false;}
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }
}
