/*
 * Checks the status-bar notification with id 1, which shows stream volumes and device figures, by
 * setting off each path that posts it and reading back its custom view. It is rebuilt on a
 * volume-changed broadcast, on boot, and when the settings screen's checkboxes change. Default
 * shared preferences decide which rows show and whether anything is posted at all. The custom
 * RemoteViews are inflated into a throwaway FrameLayout, so plain view lookups can read text and
 * visibility. The boot test also checks that the enabled schedule gets a daily alarm.
 */
package com.peldatia.volumen.control.plus;

import static com.peldatia.volumen.control.plus.Schedules.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final AudioManager audio = context().getSystemService(AudioManager.class);
    /**
     * These are the same default preferences the notification reads, so a test can switch rows on
     * or off before a rebuild.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context());

    private static Notification posted() {
        // Returns null when nothing with id 1 is posted, which is how the tests check that the
        // notification is off.
        return shadowOf(context().getSystemService(NotificationManager.class)).getNotification(1);
    }

    /** The posted notification's custom view, as the status bar shows it. */
    private static View shown() {
        // Applying the RemoteViews inflates the layout as the status bar would, giving real views
        // to inspect.
        return posted().contentView.apply(context(), new FrameLayout(context()));
    }

    private static void volumeChanged() {
        // The action is given as a literal string; idling the main looper delivers the broadcast
        // before the test reads the result.
        context().sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aVolumeChangePostsTheVolumesWithTheDefaultRows() {
        audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // A brightness of 128 out of 255 shows 50%, because 12800/255 truncates to 50.
        Settings.System.putInt(context().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        volumeChanged();

        View view = shown();
        assertEquals(300 / audio.getStreamMaxVolume(AudioManager.STREAM_RING) + "%", text(view.findViewById(R.id.note_ring_vol)));
        assertEquals(200 / audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) + "%", text(view.findViewById(R.id.note_alarm_vol)));
        assertEquals(900 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) + "%", text(view.findViewById(R.id.note_media_vol)));
        // Voice call is never set here, so its expected label is computed from whatever level it
        // already has.
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * 100 / audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) + "%",
                text(view.findViewById(R.id.note_voice_call_vol)));
        assertEquals("50%", text(view.findViewById(R.id.note_brillo_vol)));
        // The battery and internal storage labels hold 100% even though their rows stay hidden by
        // default.
        assertEquals("100%", text(view.findViewById(R.id.note_bateria_vol)));
        assertEquals("100%", text(view.findViewById(R.id.note_minterna_vol)));
        // By default the six stream rows show and the four device rows are hidden.
        for (int row : new int[]{R.id.vring, R.id.vnotificacion, R.id.valarm, R.id.vvoice, R.id.vmedia, R.id.vsystem}) {
            assertTrue(visible(view.findViewById(row)));
        }
        for (int row : new int[]{R.id.vbrillo, R.id.vbateria, R.id.vmexterna, R.id.vminterna}) {
            assertFalse(visible(view.findViewById(row)));
        }
        // Tapping the notification opens the volume screen.
        assertEquals(MainActivity.class.getName(), shadowOf(posted().contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void silentAndVibrateShowRingNotificationAndSystemAtZero() {
        // The levels are set again on each pass, so both modes start from the same values.
        for (int mode : new int[]{AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE}) {
            audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
            audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
            audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 5, 0);
            audio.setStreamVolume(AudioManager.STREAM_ALARM, 7, 0);
            audio.setRingerMode(mode);
            volumeChanged();
            View view = shown();
            // Silent and vibrate show 0% for ring, notification and system whatever their stored
            // levels are, while the alarm label still reflects 7 of its maximum.
            assertEquals("0%", text(view.findViewById(R.id.note_ring_vol)));
            assertEquals("0%", text(view.findViewById(R.id.note_notification_vol)));
            assertEquals("0%", text(view.findViewById(R.id.note_system_vol)));
            assertEquals(700 / audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) + "%", text(view.findViewById(R.id.note_alarm_vol)));
        }
    }

    @Test
    public void eachRowFollowsItsPreferenceAndTurnedOffNothingIsPosted() {
        // commit writes synchronously, so the broadcast below sees the new values; the battery
        // label is taken from the stored bateria string as it is.
        prefs.edit().putBoolean("vmusic", false).putBoolean("vring", false).putBoolean("vbateria", true).putString("bateria", "45%").commit();
        volumeChanged();
        View view = shown();
        assertFalse(visible(view.findViewById(R.id.vmedia)));
        assertFalse(visible(view.findViewById(R.id.vring)));
        assertTrue(visible(view.findViewById(R.id.vbateria)));
        assertEquals("45%", text(view.findViewById(R.id.note_bateria_vol)));

        // Clearing first means a null below can only come from activado being false, not from a
        // leftover notification.
        context().getSystemService(NotificationManager.class).cancelAll();
        prefs.edit().putBoolean("activado", false).commit();
        volumeChanged();
        assertNull(posted());
    }

    @Test
    public void onBootItPostsAndArmsADailyAlarmPerEnabledSchedule() {
        Calendar at = passedTime();
        // One schedule is enabled at the passedTime hour and minute and one is disabled at 9:00;
        // only the first should be armed.
        int id = save(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), 3, 1, 2);
        save(9, 0, 3, 0, 2);
        // The boot broadcast is addressed to Audiobroadcast directly, and exact alarms are not
        // granted in this test.
        context().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(context(), Audiobroadcast.class));
        shadowOf(Looper.getMainLooper()).idle();

        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        assertEquals(1, alarms.size());
        // The alarm repeats every day, and its trigger lying after now shows it is placed ahead
        // even for the passedTime schedule.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).getIntervalMs());
        assertTrue("alarm in the past", alarms.get(0).getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(id, shadowOf(alarms.get(0).operation).getSavedIntent().getIntExtra("validprograma", -1));
        // Boot also posts the notification.
        assertNotNull(posted());
    }

    @Test
    public void theSettingsScreenRebuildsTheNotificationWithMeasuredFigures() {
        // A sticky battery broadcast of level 45 on a scale of 100 is expected to show as 45%.
        context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Storage labels show the used share: 250 free blocks of 1000 on the data directory give
        // 75% internal, and 40 of 100 on external storage give 60%.
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 1000, 900, 900);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 40, 40);
        Settings.System.putInt(context().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        // Automatic brightness mode is checked again later to confirm that building the
        // notification leaves it unchanged; a brightness of 255 reads 100%.
        Settings.System.putInt(context().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferenciasFragment fragment = new PreferenciasFragment();
        // commitNow attaches the fragment synchronously, so its preferences exist before
        // findPreference is called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Toggling these checkboxes rebuilds the notification, so shown() after the loop sees the
        // measured figures and the final row choices.
        for (String key : new String[]{"vbateria", "vmexterna", "vminterna", "vbrillo"}) {
            ((CheckBoxPreference) fragment.findPreference(key)).setChecked(true);
        }
        ((CheckBoxPreference) fragment.findPreference("vsystem")).setChecked(false);
        View view = shown();
        assertEquals("45%", text(view.findViewById(R.id.note_bateria_vol)));
        assertEquals("75%", text(view.findViewById(R.id.note_minterna_vol)));
        assertEquals("60%", text(view.findViewById(R.id.note_mexterna_vol)));
        assertEquals("100%", text(view.findViewById(R.id.note_brillo_vol)));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(context().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        for (int row : new int[]{R.id.vbateria, R.id.vmexterna, R.id.vminterna, R.id.vbrillo, R.id.vring}) {
            assertTrue(visible(view.findViewById(row)));
        }
        assertFalse(visible(view.findViewById(R.id.vsystem)));

        // Unchecking activado on the settings screen must leave nothing posted once the old
        // notification is cleared.
        context().getSystemService(NotificationManager.class).cancelAll();
        ((CheckBoxPreference) fragment.findPreference("activado")).setChecked(false);
        assertNull(posted());
    }
}
