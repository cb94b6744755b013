/*
 * Checks the volume screen's sliders against AudioManager in both directions. On opening, the
 * screen reads each stream's level and maximum; moving a slider or using the max menu item writes
 * back to the stream. SLIDERS ties each slider and percentage label to its stream, so every test
 * loops over the five streams the same way. Screens are opened through the list's drawer, except
 * in the test that checks the request for notification policy access made when the activity is
 * built on its own.
 */
package com.peldatia.volumen.control.plus;

import static com.peldatia.volumen.control.plus.Schedules.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.SeekBar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each row holds a slider id, its percentage label id and the AudioManager stream it controls.
     */
    private static final int[][] SLIDERS = {
            {R.id.ring_slider, R.id.ring_level, AudioManager.STREAM_RING},
            {R.id.notification_slider, R.id.notification_level, AudioManager.STREAM_NOTIFICATION},
            {R.id.alarm_slider, R.id.alarm_level, AudioManager.STREAM_ALARM},
            {R.id.voice_call_slider, R.id.voice_call_level, AudioManager.STREAM_VOICE_CALL},
            {R.id.media_slider, R.id.media_level, AudioManager.STREAM_MUSIC}};

    private final AudioManager audio = context().getSystemService(AudioManager.class);

    /** Opens the volume screen from the list's drawer, as a person does. */
    private static MainActivity openFromDrawer() {
        ProgramarVolumen list = launchList();
        ((NavigationView) list.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_camera, 0);
        // Builds the activity from the intent the drawer started and runs its lifecycle through to
        // resumed.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachSliderShowsItsStreamAndMovingItSetsTheVolume() {
        for (int[] slider : SLIDERS) {
            // Levels are set before the screen opens, so the sliders can only show them by reading
            // AudioManager.
            audio.setStreamVolume(slider[2], 2, 0);
        }
        MainActivity activity = openFromDrawer();
        for (int[] slider : SLIDERS) {
            SeekBar bar = activity.findViewById(slider[0]);
            int max = audio.getStreamMaxVolume(slider[2]);
            assertEquals(max, bar.getMax());
            assertEquals(2, bar.getProgress());
            // The label is level*100/max in integer division, so 2 on a maximum of 7 shows 28%.
            assertEquals(200 / max + "%", text(activity.findViewById(slider[1])));

            // Moving the slider writes the level to the stream; on a maximum of 15 this sets 14,
            // shown as 1400/15 truncated to 93%.
            bar.setProgress(max - 1);
            assertEquals(max - 1, audio.getStreamVolume(slider[2]));
            assertEquals((max - 1) * 100 / max + "%", text(activity.findViewById(slider[1])));
        }
    }

    @Test
    public void theMaxItemRaisesEveryStreamAndSlider() {
        for (int[] slider : SLIDERS) {
            // Starting every stream at 1 makes the raise to the maximum visible.
            audio.setStreamVolume(slider[2], 1, 0);
        }
        MainActivity activity = openFromDrawer();
        clickMenu(activity, R.id.action_maxvolumen);
        for (int[] slider : SLIDERS) {
            int max = audio.getStreamMaxVolume(slider[2]);
            assertEquals(max, audio.getStreamVolume(slider[2]));
            assertEquals(max, ((SeekBar) activity.findViewById(slider[0])).getProgress());
            assertEquals("100%", text(activity.findViewById(slider[1])));
        }
    }

    @Test
    public void withoutNotificationPolicyAccessItOpensThatSettingsScreen() {
        // Notification policy access has not been granted here, and the screen responds by
        // starting that settings page.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, next.getAction());
    }
}
