package com.peldatia.volumen.control.plus;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramarVolumenTest {

    @Test
    public void withNoScheduleTheEmptyViewShowsAndTheListIsHidden() {
        ProgramarVolumen activity = Robolectric.buildActivity(ProgramarVolumen.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    }
}
