/*
 * Shows the settings screen and rebuilds the status notification whenever any preference changes.
 * It computes the same volume percentages as Audiobroadcast, and also measures battery level, used
 * internal and external storage, and screen brightness directly. It posts the result under
 * notification id 1, replacing Audiobroadcast's notification. The Context stored in onAttach must
 * be set before onCreatePreferences, which uses it to get the AudioManager.
 */
package com.peldatia.volumen.control.plus;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

public class PreferenciasFragment extends PreferenceFragmentCompat implements
        SharedPreferences.OnSharedPreferenceChangeListener{

    /**
     * Set in onAttach and used by every later call, so the fragment must be attached before any
     * preference work.
     */
    private Context contexto;
    public AudioManager audio;
    /**
     * Kept as a field so a failed brightness read reuses the last value that was read, or 0 before
     * any read.
     */
    int brightnessLevel =0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contexto = context;
    }

    /**
     * Registers as listener here as well as in onResume; re-registering the same listener does not
     * add it twice.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        audio = (AudioManager) contexto.getSystemService(Context.AUDIO_SERVICE);
        SharedPreferences preferences = getPreferenceScreen().getSharedPreferences();
        preferences.registerOnSharedPreferenceChangeListener(this);
    }


    /**
     * Any key, including the row visibility flags, triggers a full rebuild of the notification.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                    String key) {
        prueba();
    }


    /**
     * With "activado" false nothing is posted, but a notification already shown stays.
     */
    public void prueba(){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(contexto);
        if (prefs.getBoolean("activado", true)){
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getActivity() ).setSmallIcon(R.mipmap.ic_launcher).setContentTitle("").setContentText("");
        RemoteViews localRemoteViews = new RemoteViews(getActivity().getPackageName(), R.layout.notification_layout);
        PendingIntent localPendingIntent = PendingIntent.getActivity(contexto, 0, new Intent(contexto, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setCustomContentView(localRemoteViews);
        mBuilder.setContentIntent(localPendingIntent);
        // Same rule as the receiver: in silent (0) or vibrate (1) mode, ring, notification and
        // system show 0%.
        int vmodo = audio.getRingerMode();
        int vring = audio.getStreamVolume(AudioManager.STREAM_RING);
        if (vmodo == 0 || vmodo == 1){vring =0;}
        int mring = audio.getStreamMaxVolume(AudioManager.STREAM_RING);
        int aring = (vring * 100 / mring);
        localRemoteViews.setTextViewText(R.id.note_ring_vol, String.valueOf(aring)+"%");
        int vnotificacion = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        if (vmodo == 0 || vmodo == 1){vnotificacion =0;}
        int mnotificacion = audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
        int anotificacion = (vnotificacion * 100/ mnotificacion);
        localRemoteViews.setTextViewText(R.id.note_notification_vol, String.valueOf(anotificacion)+"%");
        int valarm = audio.getStreamVolume(AudioManager.STREAM_ALARM);
        int malarm = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        int aalarm = (valarm * 100/malarm);
        localRemoteViews.setTextViewText(R.id.note_alarm_vol, String.valueOf(aalarm)+"%");
        int vmedia = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        int mmedia = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int amedia = (vmedia *100/mmedia);
        localRemoteViews.setTextViewText(R.id.note_media_vol, String.valueOf(amedia)+"%");
        int vvoice = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        int mvoice = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        int avoice = (vvoice *100/mvoice);
        localRemoteViews.setTextViewText(R.id.note_voice_call_vol, String.valueOf(avoice)+"%");
        int vsystem = audio.getStreamVolume(AudioManager.STREAM_SYSTEM);
        if (vmodo == 0 || vmodo == 1){vsystem =0;}
        int msystem = audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        int asystem = (vsystem *100/msystem);
        localRemoteViews.setTextViewText(R.id.note_system_vol, String.valueOf(asystem)+"%");
            // Passing a null receiver only returns the last sticky battery broadcast; nothing
            // stays registered.
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus = contexto.registerReceiver(null, ifilter);
            int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Internal usage is measured on the data directory and external usage on the
            // external storage directory.
            StatFs stats = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            StatFs statsext = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long itotal;
            long ibloques;
            long eblockscount;
            long eblocksav;
        int aexterna;
        int ainterna;
            // Below API 18 only the int block counts exist; from 18 the long versions are used.
            if (Build.VERSION.SDK_INT < 18) {
                 eblockscount = statsext.getBlockCount();
                 eblocksav = statsext.getAvailableBlocks();
                 ibloques = stats.getAvailableBlocks();
                 itotal = stats.getBlockCount();
                // These are used percentages: 250 available blocks out of 1000 give 100 × (1 −
                // 0.25) = 75.
                aexterna = (int)(100.0f * (1.0f - (float)eblocksav / (float)eblockscount));
                ainterna = (int)(100.0f * (1.0f - (float)ibloques / (float)itotal));
            } else {
                eblockscount = statsext.getBlockCountLong();
                eblocksav = statsext.getAvailableBlocksLong();
                ibloques = stats.getAvailableBlocksLong();
                itotal = stats.getBlockCountLong();
                aexterna = (int)(100.0f * (1.0f - (float)eblocksav / (float)eblockscount));
                ainterna = (int)(100.0f * (1.0f - (float)ibloques / (float)itotal));
            }
        try {
            // Automatic brightness is switched to manual in system settings before the level is
            // read and back to automatic after it, where the app may write settings.
            int mode = Settings.System.getInt(contexto.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
            boolean automatico = mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC && Settings.System.canWrite(contexto);
            if (automatico) {
                Settings.System.putInt(contexto.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
            brightnessLevel = Settings.System.getInt(contexto.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            if (automatico) {
                Settings.System.putInt(contexto.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Same 0–255 scale as the receiver: 255 gives 100%.
        int abrillo = brightnessLevel * 100/255;
        localRemoteViews.setTextViewText(R.id.note_brillo_vol, String.valueOf(abrillo)+"%");
        // A level of 45 on a scale of 100 shows 45%.
        int abatt = (level *100)/scale;
        localRemoteViews.setTextViewText(R.id.note_bateria_vol, String.valueOf(abatt)+"%");
        localRemoteViews.setTextViewText(R.id.note_minterna_vol,String.valueOf(ainterna)+"%");
        localRemoteViews.setTextViewText(R.id.note_mexterna_vol, String.valueOf(aexterna)+"%");
        localRemoteViews.setViewVisibility(R.id.vring, prefs.getBoolean("vring", true) ? View.VISIBLE : View.GONE);
        localRemoteViews.setViewVisibility(R.id.vnotificacion, prefs.getBoolean("vnotificacion", true) ? View.VISIBLE : View.GONE);
        localRemoteViews.setViewVisibility(R.id.valarm, prefs.getBoolean("valarm", true) ? View.VISIBLE : View.GONE);
        localRemoteViews.setViewVisibility(R.id.vvoice, prefs.getBoolean("vvoice", true) ? View.VISIBLE : View.GONE);
        localRemoteViews.setViewVisibility(R.id.vmedia, prefs.getBoolean("vmusic", true) ? View.VISIBLE : View.GONE);
        localRemoteViews.setViewVisibility(R.id.vsystem, prefs.getBoolean("vsystem", true) ? View.VISIBLE : View.GONE);
        localRemoteViews.setViewVisibility(R.id.vbrillo, prefs.getBoolean("vbrillo", false) ? View.VISIBLE : View.GONE);
        localRemoteViews.setViewVisibility(R.id.vbateria, prefs.getBoolean("vbateria", false) ? View.VISIBLE : View.GONE);
        localRemoteViews.setViewVisibility(R.id.vmexterna, prefs.getBoolean("vmexterna", false) ? View.VISIBLE : View.GONE);
        localRemoteViews.setViewVisibility(R.id.vminterna, prefs.getBoolean("vminterna", false) ? View.VISIBLE : View.GONE);
        // The same id as Audiobroadcast, so this replaces its notification.
        int mNotificationId = 1;
        NotificationManager mNotifyMgr = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(mNotificationId, mBuilder.build());
        }
    }

    /**
     * Listening resumes whenever the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * While paused, preference changes no longer rebuild the notification.
     */
    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    }
