/*
 * Checks the schedule list screen: the empty view versus the recycler, and how each stored
 * schedule is drawn as a row. It also covers the row switch, which stores the enabled flag and
 * arms or cancels the alarm, and the drawer's three actions. Schedules are stored through the
 * database helpers before launch, so each test controls exactly what the list loads. Rows are read
 * back with row(list, i).
 */
package com.peldatia.volumen.control.plus;

import static com.peldatia.volumen.control.plus.Schedules.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramarVolumenTest {

    @Test
    public void withNoScheduleTheEmptyViewShowsAndTheListIsHidden() {
        // With no stored rows, the empty view takes the recycler's place.
        ProgramarVolumen list = launchList();
        assertEquals(View.VISIBLE, list.findViewById(R.id.linear_empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void eachScheduleShowsItsTwelveHourTimeCheckedStreamsModeAndSwitch() {
        // save takes hour, minute, ring level, enabled and mode; the rows below expect mode 0 as
        // Silent and mode 2 as Normal.
        save(9, 5, 5, 1, 0);
        // This one has ring unchecked, notification 3 and media 15 checked, a time of 12:30,
        // disabled, and mode 1 (Vibrate).
        db().insertarPrograma(new Programa(0, 1, 1, 3, 0, 3, 0, 4, 1, 15, 12, 30, 0, 1));
        save(13, 15, 7, 1, 2);
        // Saved last at 0:05, it appears as the fourth row, so rows are not ordered by time of
        // day.
        save(0, 5, 7, 1, 2);
        ProgramarVolumen list = launchList();
        assertEquals(View.GONE, list.findViewById(R.id.linear_empty).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.recycler_view).getVisibility());

        View first = row(list, 0);
        // Minutes keep two digits and hours are in 12-hour form: 9 gives 9:05 AM, 12 gives 12:30
        // PM, 13 gives 1:15 PM and 0 gives 12:05 AM.
        assertEquals("9:05 AM", text(first.findViewById(R.id.txthoras)));
        assertTrue(visible(first.findViewById(R.id.txtring)) && visible(first.findViewById(R.id.imgring)));
        // 5 on a ring maximum of 7 shows 71%.
        assertEquals("71%", text(first.findViewById(R.id.txtring)));
        // Unchecked streams hide both their text and their icon.
        assertFalse(visible(first.findViewById(R.id.txtnotifi)) || visible(first.findViewById(R.id.imgnotifi)) || visible(first.findViewById(R.id.txtmedia)));
        assertEquals("Silent", text(first.findViewById(R.id.txtestado)));
        assertEquals(R.drawable.ic_volume_mute_white_24dp,
                shadowOf(((ImageView) first.findViewById(R.id.imgestado)).getDrawable()).getCreatedFromResId());
        assertTrue(((SwitchCompat) first.findViewById(R.id.switchenable)).isChecked());

        View second = row(list, 1);
        assertEquals("12:30 PM", text(second.findViewById(R.id.txthoras)));
        assertFalse(visible(second.findViewById(R.id.txtring)) || visible(second.findViewById(R.id.imgring)));
        // 3 on a notification maximum of 7 shows 42%, and 15 on a media maximum of 15 shows 100%.
        assertEquals("42%", text(second.findViewById(R.id.txtnotifi)));
        assertEquals("100%", text(second.findViewById(R.id.txtmedia)));
        assertTrue(visible(second.findViewById(R.id.imgmedia)));
        assertEquals("Vibrate", text(second.findViewById(R.id.txtestado)));
        assertFalse(((SwitchCompat) second.findViewById(R.id.switchenable)).isChecked());

        View third = row(list, 2);
        assertEquals("1:15 PM", text(third.findViewById(R.id.txthoras)));
        assertEquals("Normal", text(third.findViewById(R.id.txtestado)));
        assertEquals("12:05 AM", text(row(list, 3).findViewById(R.id.txthoras)));
    }

    @Test
    public void theRowSwitchSavesTheStateAndArmsOrCancelsTheAlarm() {
        int id = save(7, 45, 4, 0, 2);
        allowExactAlarms();
        ProgramarVolumen list = launchList();
        SwitchCompat toggle = row(list, 0).findViewById(R.id.switchenable);

        // The first click enables the disabled row, stores habilitado 1 and arms an alarm for 7:45
        // whose extras match the row.
        toggle.performClick();
        assertEquals(1, db().obtenerProgramaPorID(id).getHabilitado());
        Intent alarm = onlyAlarm(7, 45);
        assertEquals(id, alarm.getIntExtra("validprograma", -1));
        assertEquals(1, alarm.getIntExtra("valhabilitado", -1));
        assertEquals(4, alarm.getIntExtra("valring", -1));
        assertEquals(1, alarm.getIntExtra("chkring", -1));

        // Rebinding the row checks that the switch is drawn from the stored state before it is
        // clicked again.
        list.<RecyclerView>findViewById(R.id.recycler_view).getAdapter().notifyItemChanged(0);
        toggle = row(list, 0).findViewById(R.id.switchenable);
        assertTrue(toggle.isChecked());
        // Switching off stores 0 and cancels the alarm.
        toggle.performClick();
        assertEquals(0, db().obtenerProgramaPorID(id).getHabilitado());
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void theDrawerOpensTheVolumeScreenSharesAndOpensTheStorePage() {
        ProgramarVolumen list = launchList();
        NavigationView drawer = list.findViewById(R.id.nav_view);

        // Each drawer item is run directly through the menu, and the started intents are taken in
        // order.
        drawer.getMenu().performIdentifierAction(R.id.nav_camera, 0);
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        drawer.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(list.getString(R.string.share_cabecera), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the start of the text is compared with the share message string.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(list.getString(R.string.share_mensaje)));

        drawer.getMenu().performIdentifierAction(R.id.nav_send, 0);
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate item opens this package's store page through the market scheme.
        assertEquals("market://details?id=com.peldatia.volumen.control.plus", store.getDataString());
    }
}
