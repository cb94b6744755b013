/*
 * Helpers for Robolectric tests of the schedule list and the add screen, and of the alarms they
 * arm. A test usually calls launchList, then clickFab, then openStarted to build the started
 * AddProgramacion from its intent, then setTime. Once the add screen finishes, returnResult hands
 * its result back to the list, and onlyAlarm checks what was armed through ShadowAlarmManager.
 * openStarted only peeks at the started intent and returnResult consumes it, so they must run in
 * that order.
 */
package com.peldatia.volumen.control.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

/** Test helpers: saved schedules, the screens as the app opens them, and the alarms they arm. */
final class Schedules {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Schedules() {
    }

    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Each call builds a new BaseDatos on the application context.
     */
    static BaseDatos db() {
        return new BaseDatos(context());
    }

    /** Saves a schedule with only the ring stream checked. */
    static int save(int hour, int minute, int valring, int habilitado, int valmodo) {
        return db().insertarPrograma(new Programa(1, valring, 0, 2, 0, 3, 0, 4, 0, 5, hour, minute, habilitado, valmodo));
    }

    /** A time of day that has already passed today (the minute before now). */
    static Calendar passedTime() {
        // Seconds are kept, but setTime uses only hour and minute; at 10:00:30 this gives 09:59,
        // whose next occurrence is tomorrow.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE, -1);
        return time;
    }

    static String text(View textView) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) textView).getText().toString();
    }

    static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The list's row at a position, scrolled into view and laid out. */
    static View row(ProgramarVolumen list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        recycler.scrollToPosition(position);
        // The measure and layout pass with the current size binds rows after the scroll; without
        // it the holder lookup would return null and itemView would throw.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
        recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static ProgramarVolumen clickFab(ProgramarVolumen list) {
        // Starts the add screen for a result; returns the same list so calls can be chained.
        list.findViewById(R.id.fab).performClick();
        return list;
    }

    static void setTime(AddProgramacion add, Calendar time) {
        TimePicker picker = add.findViewById(R.id.timePicker);
        picker.setHour(time.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(time.get(Calendar.MINUTE));
    }

    static ProgramarVolumen launchList() {
        // Access is granted before setup(), because setup() runs the activity through its creation
        // and resume callbacks.
        shadowOf(context().getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        return Robolectric.buildActivity(ProgramarVolumen.class).setup().get();
    }

    /** Opens the AddProgramacion that the list just started, with the intent it started it with. */
    static AddProgramacion openStarted(ProgramarVolumen list) {
        // Peeking leaves the started intent queued, so returnResult can take it later.
        ShadowActivity.IntentForResult started = shadowOf(list).peekNextStartedActivityForResult();
        assertEquals(AddProgramacion.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddProgramacion.class, started.intent).setup().get();
    }

    /** Hands the finished AddProgramacion's result back to the list, as Android does. */
    static void returnResult(ProgramarVolumen list, AddProgramacion add) {
        // The add screen must already be finishing, so its result code and intent are final.
        assertTrue(add.isFinishing());
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // Delivers the result to the list as onActivityResult, matched to the request by its
        // intent.
        shadowOf(list).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    static void clickMenu(android.app.Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // A hidden item fails the test here instead of being acted on.
        assertTrue(toolbar.getMenu().findItem(itemId).isVisible());
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    static void allowExactAlarms() {
        // This is a static shadow setting, so alarm scheduling sees exact alarms as allowed.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf(context().getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    /** The one armed alarm: exact RTC_WAKEUP at the next hour:minute:00 to come, for AlarmReciver. */
    static Intent onlyAlarm(int hour, int minute) {
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        assertEquals(1, alarms.size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertNextOccurrence(alarm.getTriggerAtMs(), hour, minute);
        // The intent saved inside the alarm's PendingIntent.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReciver.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void assertNextOccurrence(long trigger, int hour, int minute) {
        long now = System.currentTimeMillis();
        // For example, if now is 10:00:30 and the alarm is for 09:59, a trigger of tomorrow at
        // 09:59:00 is 23h58m30s ahead and passes both bounds.
        assertTrue("alarm in the past", trigger > now);
        assertTrue("alarm more than a day ahead", trigger <= now + AlarmManager.INTERVAL_DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(trigger);
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        // Milliseconds are not checked.
        assertEquals(0, at.get(Calendar.SECOND));
    }
}
