/*
 * Shows one slider per audio stream (ring, notification, alarm, voice call, media) and keeps each
 * slider, its percentage label and the stream volume in step. onCreate inflates the view binding,
 * reads the AudioManager, sends the user to the notification-policy settings screen if that access
 * is missing, builds one shared SeekBar listener and passes it to iniciarControles, which loads
 * the current volumes into the sliders. Moving a slider writes the volume straight to
 * AudioManager, and the menu action raises every stream to its maximum and then moves the sliders
 * to match.
 */
package com.peldatia.volumen.control.plus;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.peldatia.volumen.control.plus.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    /**
     * One listener instance serves all five sliders; it tells them apart by view id, so a new
     * slider needs both a new branch in onProgressChanged and a call to
     * setOnSeekBarChangeListener.
     */
    SeekBar.OnSeekBarChangeListener barChangeListener;

    private final int WRITE_SETTINGS_REQUEST_CODE = 2;
    /**
     * Assigned in onCreate before iniciarControles runs, because that method and every listener
     * callback read stream volumes and maxima from it.
     */
    private AudioManager audio;

    private ActivityMainBinding binding;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle toggle;

    private boolean permitido = true;
    private int brightnessLevel = 0;
    private float BackLightValue = 0.1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything touches binding.contentMain, including the
        // listener and iniciarControles.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        //Obtener los permisos para DND
        if (!nm.isNotificationPolicyAccessGranted()) {
            // This only opens the settings screen and does not wait for a result, so setup carries
            // on either way; if access is never granted, later setStreamVolume calls may throw
            // SecurityException, which the catch blocks below turn into a toast.
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            startActivity(intent);
        }

        // Fires for user drags and also for programmatic setProgress calls that change the value,
        // so the menu action below reuses it to apply volumes and refresh labels.
        barChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progreso, boolean fromUser) {

                try {
                    // A slider's progress is the stream's own volume index, not a percentage,
                    // because iniciarControles sets each slider's max to the stream's maximum
                    // index.
                    if (seekBar.getId() == R.id.ring_slider) {
                        audio.setStreamVolume(AudioManager.STREAM_RING, progreso, AudioManager.FLAG_SHOW_UI);
                        // Integer division truncates: with a ring maximum of 7 and progress 5, the
                        // label reads 5*100/7 = 71%. This assumes the maximum is above zero.
                        binding.contentMain.ringLevel.setText(String.format("%d%%", progreso * 100 / seekBar.getMax()));
                    } else if (seekBar.getId() == R.id.notification_slider) {
                        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, progreso, AudioManager.FLAG_SHOW_UI);
                        binding.contentMain.notificationLevel.setText(String.format("%d%%", progreso * 100 / seekBar.getMax()));
                    } else if (seekBar.getId() == R.id.alarm_slider) {
                        audio.setStreamVolume(AudioManager.STREAM_ALARM, progreso, AudioManager.FLAG_SHOW_UI);
                        binding.contentMain.alarmLevel.setText(String.format("%d%%", progreso * 100 / seekBar.getMax()));
                    } else if (seekBar.getId() == R.id.voice_call_slider) {
                        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, progreso, AudioManager.FLAG_SHOW_UI);
                        binding.contentMain.voiceCallLevel.setText(String.format("%d%%", progreso * 100 / seekBar.getMax()));
                    } else if (seekBar.getId() == R.id.media_slider) {
                        audio.setStreamVolume(AudioManager.STREAM_MUSIC, progreso, AudioManager.FLAG_SHOW_UI);
                        binding.contentMain.mediaLevel.setText(String.format("%d%%", progreso * 100 / seekBar.getMax()));
                    }
                } catch (SecurityException se) {
                    // The slider keeps its new position even though the volume was not changed, so
                    // slider and stream can disagree until the screen is set up again.
                    Toast.makeText(MainActivity.this, "Permissions need to be enabled", Toast.LENGTH_SHORT).show();
                    se.printStackTrace();
                }
            }

            // Both tracking callbacks are empty; only progress changes matter here.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };

        // Must run after binding and audio are set and after the listener exists, since it
        // attaches that listener to every slider.
        iniciarControles(barChangeListener);


        // Installs the toolbar as the action bar, which onCreateOptionsMenu needs for the menu and
        // setDisplayHomeAsUpEnabled needs for the home button.
        setSupportActionBar(binding.toolbar);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    private void iniciarControles(SeekBar.OnSeekBarChangeListener mickl) {
        // The max is set before the progress so the stream's current index is not clamped by the
        // SeekBar's default maximum.
        binding.contentMain.ringSlider.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_RING));
        binding.contentMain.ringSlider.setProgress(audio.getStreamVolume(AudioManager.STREAM_RING));
        // The listener is attached only after the initial progress is set, so loading the current
        // volume does not write it back to AudioManager with FLAG_SHOW_UI.
        binding.contentMain.ringSlider.setOnSeekBarChangeListener(mickl);
        // The label is filled here because the listener was not attached during setProgress; for
        // example, a media index of 10 out of 15 shows 66%.
        binding.contentMain.ringLevel.setText(String.format("%d%%", binding.contentMain.ringSlider.getProgress() * 100 / binding.contentMain.ringSlider.getMax()));

        binding.contentMain.notificationSlider.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
        binding.contentMain.notificationSlider.setProgress(audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        binding.contentMain.notificationSlider.setOnSeekBarChangeListener(mickl);
        binding.contentMain.notificationLevel.setText(String.format("%d%%", binding.contentMain.notificationSlider.getProgress() * 100 / binding.contentMain.notificationSlider.getMax()));

        binding.contentMain.alarmSlider.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM));
        binding.contentMain.alarmSlider.setProgress(audio.getStreamVolume(AudioManager.STREAM_ALARM));
        binding.contentMain.alarmSlider.setOnSeekBarChangeListener(mickl);
        binding.contentMain.alarmLevel.setText(String.format("%d%%", binding.contentMain.alarmSlider.getProgress() * 100 / binding.contentMain.alarmSlider.getMax()));

        binding.contentMain.voiceCallSlider.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL));
        binding.contentMain.voiceCallSlider.setProgress(audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        binding.contentMain.voiceCallSlider.setOnSeekBarChangeListener(mickl);
        binding.contentMain.voiceCallLevel.setText(String.format("%d%%", binding.contentMain.voiceCallSlider.getProgress() * 100 / binding.contentMain.voiceCallSlider.getMax()));

        binding.contentMain.mediaSlider.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.contentMain.mediaSlider.setProgress(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        binding.contentMain.mediaSlider.setOnSeekBarChangeListener(mickl);
        binding.contentMain.mediaLevel.setText(String.format("%d%%", binding.contentMain.mediaSlider.getProgress() * 100 / binding.contentMain.mediaSlider.getMax()));

    }

    /**
     * Returning true makes the menu_main items, including the max-volume action, appear in the
     * toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the max-volume item is handled here; every item, this one included, still goes to
        // the superclass afterwards.
        if (item.getItemId() == R.id.action_maxvolumen) {
            try {
                // FLAG_PLAY_SOUND plays a feedback sound for each change instead of showing the
                // system volume panel that the slider path uses.
                audio.setStreamVolume(AudioManager.STREAM_RING, audio.getStreamMaxVolume(AudioManager.STREAM_RING), AudioManager.FLAG_PLAY_SOUND);
                audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), AudioManager.FLAG_PLAY_SOUND);
                audio.setStreamVolume(AudioManager.STREAM_ALARM, audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), AudioManager.FLAG_PLAY_SOUND);
                audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), AudioManager.FLAG_PLAY_SOUND);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);

                // Each setProgress that changes a slider fires barChangeListener, which sets the
                // same volume again and updates the percentage label, so the labels need no
                // separate refresh here.
                binding.contentMain.ringSlider.setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_RING));
                binding.contentMain.notificationSlider.setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
                binding.contentMain.alarmSlider.setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM));
                binding.contentMain.voiceCallSlider.setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL));
                binding.contentMain.mediaSlider.setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));

            } catch (SecurityException se) {
                Toast.makeText(MainActivity.this, "Permissions need to be enabled", Toast.LENGTH_SHORT).show();
                se.printStackTrace();
            }
        }


        // The result comes from the superclass for every item, so the max-volume action is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item);
    }


}
