/*
 * Drives the schedule editor screen, reached through the schedule list, under Robolectric. Each
 * test checks what an action leaves in the database, in the alarm manager and in the list. A test
 * starts from the list, or from rows stored first, and opens the editor with the intent the list
 * started. It then acts on the editor's widgets and menu, and reads back the stored Programa rows
 * and the extras of the armed alarm. Whether saving arms an alarm depends on allowExactAlarms()
 * being called first. Finished editors go back to the list through returnResult, so the list's
 * refresh can be checked as well.
 */
package com.peldatia.volumen.control.plus;

import static com.peldatia.volumen.control.plus.Schedules.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddProgramacionTest {

    /**
     * Reads whether the toolbar's delete item is visible; the tests expect it hidden for a new
     * schedule and shown when a stored one is edited.
     */
    private static boolean deleteShown(Activity add) {
        return ((Toolbar) add.findViewById(R.id.toolbar)).getMenu().findItem(R.id.actioneliminar).isVisible();
    }

    @Test
    public void theAddButtonSavesAScheduleArmsItsAlarmAndTheListShowsIt() {
        // Without this grant the editor still saves but arms nothing, as the permission test
        // further down shows.
        allowExactAlarms();
        ProgramarVolumen list = launchList();
        // clickFab taps the list's add button and returns the list; openStarted then builds the
        // editor from the intent the list started.
        AddProgramacion add = openStarted(clickFab(list));
        assertFalse(deleteShown(add));

        Calendar at = passedTime();
        setTime(add, at);
        ((CheckBox) add.findViewById(R.id.chkring)).setChecked(true);
        ((CheckBox) add.findViewById(R.id.chkmedia)).setChecked(true);
        ((SeekBar) add.findViewById(R.id.ring_seekBar)).setProgress(5);
        ((SeekBar) add.findViewById(R.id.media_seekBar)).setProgress(3);
        // Labels are integer percentages of the stream maximum: 5 on a ring maximum of 7 is 500/7,
        // which truncates to 71, and 3 on a media maximum of 15 gives exactly 20.
        assertEquals("71%", text(add.findViewById(R.id.ring_level)));
        assertEquals("20%", text(add.findViewById(R.id.media_level)));
        // One click moves the mode from its starting Normal to Vibrate, which is stored below as
        // valmodo 1.
        add.findViewById(R.id.btnmodo).performClick();
        clickMenu(add, R.id.action_guardar);

        List<Programa> saved = db().obtenerProgramas();
        assertEquals(1, saved.size());
        Programa programa = saved.get(0);
        assertEquals(1, programa.getCheckring());
        assertEquals(5, programa.getValring());
        // The notification box was never checked, so its flag is stored as 0.
        assertEquals(0, programa.getChecknotificacion());
        assertEquals(1, programa.getCheckmedia());
        assertEquals(3, programa.getValmedia());
        assertEquals(1, programa.getValmodo());
        // A newly saved schedule is stored enabled.
        assertEquals(1, programa.getHabilitado());
        // The alarm's extras repeat the stored row's fields under their own keys; the -1 defaults
        // make any missing extra fail its comparison.
        Intent alarm = onlyAlarm(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        assertEquals(programa.getIdprograma(), alarm.getIntExtra("validprograma", -1));
        assertEquals(1, alarm.getIntExtra("valhabilitado", -1));
        assertEquals(5, alarm.getIntExtra("valring", -1));
        assertEquals(1, alarm.getIntExtra("chkring", -1));
        assertEquals(0, alarm.getIntExtra("chknotify", -1));
        assertEquals(1, alarm.getIntExtra("chkmedia", -1));
        assertEquals(1, alarm.getIntExtra("valmodo", -1));

        // The editor ends with RESULT_OK; once returnResult hands that to the list, the list swaps
        // its empty view for a recycler holding one row.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        returnResult(list, add);
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.linear_empty).getVisibility());
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void theToolbarAddItemOpensTheAddScreenAndCancelSavesNothing() {
        allowExactAlarms();
        ProgramarVolumen list = launchList();
        // The toolbar's add item opens the same editor as the floating button, still without the
        // delete item.
        clickMenu(list, R.id.action_agregando);
        AddProgramacion add = openStarted(list);
        assertFalse(deleteShown(add));

        // Cancel finishes with RESULT_CANCELED and leaves both the database and the alarm manager
        // empty.
        clickMenu(add, R.id.action_cancelar);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
        assertTrue(db().obtenerProgramas().isEmpty());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void theMaxBoxRaisesEverySliderAndTheModeButtonCyclesNormalVibrateSilent() {
        // No exact-alarm grant is needed here, because only widget state is checked.
        AddProgramacion add = openStarted(clickFab(launchList()));
        AudioManager audio = add.getSystemService(AudioManager.class);
        ((CheckBox) add.findViewById(R.id.chkmaxvolumen)).setChecked(true);
        // Each pair links a slider to the stream whose maximum it must reach.
        int[][] sliders = {{R.id.ring_seekBar, AudioManager.STREAM_RING}, {R.id.notification_seekbar, AudioManager.STREAM_NOTIFICATION},
                {R.id.alarm_seekBar, AudioManager.STREAM_ALARM}, {R.id.voice_call_seekBar, AudioManager.STREAM_VOICE_CALL},
                {R.id.media_seekBar, AudioManager.STREAM_MUSIC}};
        for (int[] slider : sliders) {
            assertEquals(audio.getStreamMaxVolume(slider[1]), ((SeekBar) add.findViewById(slider[0])).getProgress());
        }
        assertEquals("100%", text(add.findViewById(R.id.media_level)));

        ImageButton mode = add.findViewById(R.id.btnmodo);
        // The loop asserts before each click, so four entries cover three clicks and prove that
        // Silent wraps back to Normal along with its icon.
        String[] cycle = {"Normal", "Vibrate", "Silent", "Normal"};
        int[] icons = {R.drawable.ic_volume_up_white_24dp, R.drawable.ic_vibration_24, R.drawable.ic_volume_off_white_24dp, R.drawable.ic_volume_up_white_24dp};
        for (int i = 0; i < cycle.length; i++) {
            assertEquals(cycle[i], text(add.findViewById(R.id.txtmodo)));
            assertEquals(icons[i], shadowOf(mode.getDrawable()).getCreatedFromResId());
            mode.performClick();
        }
    }

    @Test
    public void withoutExactAlarmPermissionTheScheduleIsSavedUnarmedAndThePermissionAsked() {
        ProgramarVolumen list = launchList();
        AddProgramacion add = openStarted(clickFab(list));
        // Without the grant, opening the editor at once starts the system request for exact-alarm
        // permission.
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(add).getNextStartedActivity().getAction());

        // Saving still stores the row, but no alarm is armed.
        clickMenu(add, R.id.action_guardar);
        assertEquals(1, db().obtenerProgramas().size());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void tappingARowEditsThatScheduleAndSaveRearmsIt() {
        // The flag-and-level pairs run ring, notification, alarm, a fourth stream, then media,
        // followed by hour, minute, enabled and mode. Here ring 3 and alarm 6 are checked, the
        // time is 8:20 and mode 1 is Vibrate.
        int id = db().insertarPrograma(new Programa(1, 3, 0, 2, 1, 6, 0, 4, 0, 5, 8, 20, 1, 1));
        allowExactAlarms();
        ProgramarVolumen list = launchList();
        row(list, 0).performClick();
        // The row opens the editor for a result, passing estadoagregar 3 and the row's id; peek
        // leaves the intent queued for openStarted.
        Intent started = shadowOf(list).peekNextStartedActivityForResult().intent;
        assertEquals(3, started.getIntExtra("estadoagregar", -1));
        assertEquals(id, started.getIntExtra("idprograma", -1));
        AddProgramacion add = openStarted(list);

        // In edit mode the delete item shows and every widget is filled from the stored row.
        assertTrue(deleteShown(add));
        TimePicker picker = add.findViewById(R.id.timePicker);
        assertEquals(8, picker.getHour());
        assertEquals(20, picker.getMinute());
        assertTrue(((CheckBox) add.findViewById(R.id.chkring)).isChecked());
        assertFalse(((CheckBox) add.findViewById(R.id.chknotifi)).isChecked());
        assertEquals(3, ((SeekBar) add.findViewById(R.id.ring_seekBar)).getProgress());
        assertEquals(6, ((SeekBar) add.findViewById(R.id.alarm_seekBar)).getProgress());
        assertEquals("Vibrate", text(add.findViewById(R.id.txtmodo)));
        assertEquals(R.drawable.ic_vibration_24, shadowOf(((ImageButton) add.findViewById(R.id.btnmodo)).getDrawable()).getCreatedFromResId());

        Calendar at = passedTime();
        setTime(add, at);
        ((SeekBar) add.findViewById(R.id.ring_seekBar)).setProgress(6);
        // Saving updates the same row: the count stays 1, the new ring level 6 is stored, and the
        // untouched alarm level and mode are kept.
        clickMenu(add, R.id.action_guardar);

        Programa programa = db().obtenerProgramaPorID(id);
        assertEquals(1, db().obtenerProgramas().size());
        assertEquals(6, programa.getValring());
        assertEquals(6, programa.getValalarm());
        assertEquals(1, programa.getValmodo());
        assertEquals(at.get(Calendar.HOUR_OF_DAY), programa.getValhora());
        // The re-armed alarm uses the new time and the new ring level.
        Intent alarm = onlyAlarm(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        assertEquals(id, alarm.getIntExtra("validprograma", -1));
        assertEquals(6, alarm.getIntExtra("valring", -1));

        returnResult(list, add);
        // Runs pending main-looper work so the row is rebound before its text is read; 6 on a ring
        // maximum of 7 shows 85%.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("85%", text(row(list, 0).findViewById(R.id.txtring)));
    }

    @Test
    public void updatingAScheduleSavesItsSystemStream() {
        // The system stream fields are not constructor arguments, so they are set afterwards, and
        // the generated id is copied back so the update targets the inserted row.
        Programa programa = new Programa(1, 3, 0, 2, 1, 6, 0, 4, 0, 5, 8, 20, 1, 1);
        programa.setIdprograma(db().insertarPrograma(programa));
        programa.setChecksystem(1);
        programa.setValsystem(4);
        db().actualizarPrograma(programa);
        Programa saved = db().obtenerProgramaPorID(programa.getIdprograma());
        assertEquals(1, saved.getChecksystem());
        assertEquals(4, saved.getValsystem());
    }

    @Test
    public void deleteRemovesTheScheduleCancelsItsAlarmAndTheListEmpties() {
        // save stores a disabled schedule at 6:10 with ring level 2 and mode 2 (Normal), and
        // returns its id.
        int id = save(6, 10, 2, 0, 2);
        allowExactAlarms();
        ProgramarVolumen list = launchList();
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // Switching the row on arms its alarm, which gives the delete below one to cancel.
        row(list, 0).findViewById(R.id.switchenable).performClick();
        assertEquals(1, alarms().size());

        row(list, 0).performClick();
        AddProgramacion add = openStarted(list);
        // Delete removes the row and cancels its alarm before the list receives the result.
        clickMenu(add, R.id.actioneliminar);
        assertNull(db().obtenerProgramaPorID(id));
        assertTrue(alarms().isEmpty());

        returnResult(list, add);
        assertEquals(View.VISIBLE, list.findViewById(R.id.linear_empty).getVisibility());
        assertEquals(View.GONE, recycler.getVisibility());
    }
}
