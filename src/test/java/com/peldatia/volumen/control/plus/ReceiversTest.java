/*
 * Checks what happens when schedule alarms fire and when the system asks for alarms to be armed
 * again. Schedules are saved through the editor or stored directly, and alarms are fired through
 * the shadow AlarmManager. Stream levels and ringer mode are then read back from AudioManager.
 * Boot and exact-alarm permission broadcasts are checked by collecting the schedule ids of the
 * armed alarms.
 */
package com.peldatia.volumen.control.plus;

import static com.peldatia.volumen.control.plus.Schedules.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final AudioManager audio = context().getSystemService(AudioManager.class);

    /** Fires the one armed alarm as AlarmManager would and lets its broadcast arrive. */
    private static void fireAlarm() {
        ShadowAlarmManager alarmManager = shadowOf(context().getSystemService(AlarmManager.class));
        // Only the first scheduled alarm is fired, so callers keep a single one armed; idling
        // delivers its broadcast.
        alarmManager.fireAlarm(alarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the schedule ids of all armed alarms. It checks that each is a one-shot alarm
     * (interval 0) set after now and carries ring flag 1, as every schedule saved in these tests
     * does.
     */
    private static Set<Integer> armedIds() {
        Set<Integer> ids = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(0, alarm.getIntervalMs());
            assertTrue("alarm in the past", alarm.getTriggerAtMs() > System.currentTimeMillis());
            assertEquals(1, intent.getIntExtra("chkring", -1));
            ids.add(intent.getIntExtra("validprograma", -1));
        }
        return ids;
    }

    private void setAll(int volume) {
        // The system stream is left out, so only these five are reset.
        for (int stream : new int[]{AudioManager.STREAM_RING, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_ALARM,
                AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_MUSIC}) {
            audio.setStreamVolume(stream, volume, 0);
        }
    }

    @Test
    public void aSavedScheduleFiresSetsItsCheckedVolumesAndRingerModeAndArmsTheNextDay() {
        allowExactAlarms();
        ProgramarVolumen list = launchList();
        AddProgramacion add = openStarted(clickFab(list));
        Calendar at = passedTime();
        setTime(add, at);
        ((CheckBox) add.findViewById(R.id.chkring)).setChecked(true);
        ((CheckBox) add.findViewById(R.id.chkalarm)).setChecked(true);
        ((SeekBar) add.findViewById(R.id.ring_seekBar)).setProgress(5);
        ((SeekBar) add.findViewById(R.id.alarm_seekBar)).setProgress(2);
        ((SeekBar) add.findViewById(R.id.media_seekBar)).setProgress(9);
        // One click selects Vibrate.
        add.findViewById(R.id.btnmodo).performClick();
        clickMenu(add, R.id.action_guardar);
        // Resetting every stream to 1 after saving shows which ones the alarm changes.
        setAll(1);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

        fireAlarm();
        // Only the checked streams change: ring goes to 5 and alarm to 2, while notification and
        // media stay at 1 even though the media slider was at 9.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        // Firing arms a new alarm for the same hour and minute, carrying the same schedule.
        Intent next = onlyAlarm(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        assertEquals(db().obtenerProgramas().get(0).getIdprograma(), next.getIntExtra("validprograma", -1));
        assertEquals(5, next.getIntExtra("valring", -1));
    }

    @Test
    public void aDisabledSchedulesAlarmChangesNoVolumeUntilItsSwitchIsOn() {
        // This schedule is disabled at 10:00, with ring 6 and mode 0 (Silent).
        save(10, 0, 6, 0, 0);
        allowExactAlarms();
        ProgramarVolumen list = launchList();
        row(list, 0).performClick();
        // Saving the disabled schedule from the editor arms an alarm that, when fired, leaves
        // every level and the ringer mode as they were.
        clickMenu(openStarted(list), R.id.action_guardar);
        setAll(1);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

        fireAlarm();
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

        // Enabling the row arms it again, and the next firing applies ring 6 and silent mode.
        row(list, 0).findViewById(R.id.switchenable).performClick();
        fireAlarm();
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
    }

    @Test
    public void bootArmsOneExactAlarmPerEnabledSchedule() {
        Calendar at = passedTime();
        // Two schedules are enabled and one is disabled; the boot broadcast below is sent without
        // a target class.
        int first = save(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), 3, 1, 2);
        int second = save(22, 30, 1, 1, 0);
        save(12, 0, 4, 0, 2);
        allowExactAlarms();
        context().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Set.of(first, second), armedIds());
    }

    @Test
    public void grantingExactAlarmsArmsEachEnabledScheduleForItsNextTime() {
        Calendar at = passedTime();
        int id = save(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), 3, 1, 2);
        save(12, 0, 4, 0, 2);
        allowExactAlarms();
        // The permission state change arms only the enabled schedule, for its passedTime hour and
        // minute.
        context().sendBroadcast(new Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, onlyAlarm(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)).getIntExtra("validprograma", -1));
    }
}
