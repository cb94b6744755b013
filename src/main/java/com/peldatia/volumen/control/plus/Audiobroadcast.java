/*
 * Shows a custom status notification with the current volume of each audio stream as a percentage,
 * and on boot schedules the saved daily programs again. Both the volume-change and the boot
 * broadcast rebuild the same notification, but only the boot path reads the enabled programs from
 * BaseDatos and registers one repeating alarm per program with AlarmReciver. Battery and storage
 * figures are not measured here: they are shown as the strings already stored in the default
 * preferences. The notification uses id 1, the same id PreferenciasFragment posts under, so
 * whichever runs last replaces the other's notification.
 */
package com.peldatia.volumen.control.plus;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.provider.Settings;
import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.List;

public class Audiobroadcast extends BroadcastReceiver {
    /**
     * Handles both actions in one pass: first the notification, then, for boot only, the alarm
     * schedule.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        String out = intent.getAction();
        Log.d("funciona", "funciona3 "+out);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
      // The "activado" preference, true by default, turns off all of this work, including the
      // alarm rescheduling on boot.
      if (prefs.getBoolean("activado", true)){
          if (out.equals("android.media.VOLUME_CHANGED_ACTION") || out.equals("android.intent.action.BOOT_COMPLETED")   ) {
              AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
              // Title and text are left empty because the custom RemoteViews layout set below
              // carries everything shown.
              NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.mipmap.ic_launcher).setContentTitle("").setContentText("");
              RemoteViews localRemoteViews = new RemoteViews("com.peldatia.volumen.control.plus", R.layout.notification_layout);
              // Tapping the notification opens MainActivity; with request code 0 and
              // FLAG_UPDATE_CURRENT the same PendingIntent is reused on every rebuild.
              PendingIntent localPendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
              mBuilder.setCustomContentView(localRemoteViews);
              mBuilder.setContentIntent(localPendingIntent);
              // Ringer modes 0 and 1 are AudioManager's silent and vibrate modes, in which ring,
              // notification and system volumes are reported as 0% whatever their stored level.
              int vmodo = audio.getRingerMode();
              int vring = audio.getStreamVolume(AudioManager.STREAM_RING);
              if (vmodo == 0 || vmodo == 1){vring =0;}
              int mring = audio.getStreamMaxVolume(AudioManager.STREAM_RING);
              // Integer division truncates: a ring level of 5 on a maximum of 7 gives 500 / 7 =
              // 71%.
              int aring = (vring * 100 / mring);
              localRemoteViews.setTextViewText(R.id.note_ring_vol, String.valueOf(aring)+"%");
              Log.d("funcionaxxx", String.valueOf(vring) + " ---"+String.valueOf(mring));
              int vnotificacion = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
              if (vmodo == 0 || vmodo == 1){vnotificacion =0;}
              int mnotificacion = audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
              int anotificacion = (vnotificacion * 100/ mnotificacion);
              localRemoteViews.setTextViewText(R.id.note_notification_vol, String.valueOf(anotificacion)+"%");
              // Alarm, media and voice-call volumes ignore the ringer mode and always show their
              // real level.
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
              // Starts at 1 so that, if the brightness setting cannot be read, the percentage is
              // computed from 1 and shows 0%.
              int brightnessLevel = 1;
              try {
                  brightnessLevel = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
              } catch (Settings.SettingNotFoundException e) {
                  e.printStackTrace();
              }
              // Brightness runs from 0 to 255, so a level of 128 gives 12800 / 255 = 50%.
              int abrillo = brightnessLevel * 100/255;
              localRemoteViews.setTextViewText(R.id.note_brillo_vol, String.valueOf(abrillo)+"%");
              // These values are used exactly as stored, including the "%" sign, and read "100%"
              // when nothing was ever stored.
              String ubateria = prefs.getString("bateria", "100%");
              String uexterna = prefs.getString("externa","100%");
              String uinterna = prefs.getString("interna", "100%");
              localRemoteViews.setTextViewText(R.id.note_bateria_vol, ubateria);
              localRemoteViews.setTextViewText(R.id.note_mexterna_vol,uexterna);
              localRemoteViews.setTextViewText(R.id.note_minterna_vol,uinterna);
              // The first six rows are visible by default and the last four hidden; note that the
              // media row reads the key "vmusic", not "vmedia".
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
              // Id 1 means each call replaces the existing notification rather than adding
              // another.
              int mNotificationId = 1;
              NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
              mNotifyMgr.notify(mNotificationId, mBuilder.build());
              // Alarms registered with AlarmManager do not survive a reboot, which is why the
              // enabled programs are registered again here.
              if (out.equals("android.intent.action.BOOT_COMPLETED")) {
                  BaseDatos bd = new BaseDatos(context);
                  // The raw List holds Programa objects, which the loop casts; an empty list
                  // schedules nothing.
                  List cursor = bd.obtenerProgramasHabilitados();
                  if (cursor.size() > 0) {
                      for (int i = 0; cursor.size() > i; i++) {
                          Programa progra = (Programa) cursor.get(i);
                          // Set the alarm's trigger time
                          Calendar calendar = Calendar.getInstance();
                          // Only hour and minute are set, so the seconds and milliseconds
                          // stay those of the moment the broadcast arrived.
                          calendar.set(Calendar.HOUR_OF_DAY, progra.getValhora());
                          calendar.set(Calendar.MINUTE, progra.getValminuto());
                          // A time already passed today is armed for tomorrow.
                          if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                              calendar.add(Calendar.DAY_OF_YEAR, 1);
                          }
                          Log.d("prendiendo dispositico", String.valueOf(progra.getIdprograma()));
                          // create pending intent
                          Intent intent2 = new Intent(context, AlarmReciver.class);
                          // Every program value travels as an extra, so AlarmReciver gets it from
                          // the intent.
                          intent2.putExtra("validprograma", progra.getIdprograma());
                          intent2.putExtra("valhabilitado", progra.getHabilitado());
                          intent2.putExtra("valring", progra.getValring());
                          intent2.putExtra("valnotifi", progra.getValnotificacion());
                          intent2.putExtra("valalarm", progra.getValalarm());
                          intent2.putExtra("valcall", progra.getValcall());
                          intent2.putExtra("valmedia", progra.getValmedia());
                          intent2.putExtra("valsystem", progra.getValsystem());
                          intent2.putExtra("valmodo", progra.getValmodo());
                          // Using the program id as request code gives each program its own
                          // PendingIntent; a repeated id updates that program's extras instead of
                          // adding a second alarm.
                          PendingIntent penintent = PendingIntent.getBroadcast(context, progra.getIdprograma(), intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                          // Get the AlarmManager service
                          AlarmManager alm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                          // The alarm wakes the device and repeats every day from the first
                          // trigger time.
                          alm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, penintent);


                      }
                  }
              }
          }
      }
    }

}
