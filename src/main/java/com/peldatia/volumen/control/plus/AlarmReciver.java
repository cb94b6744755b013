/*
 * Applies one stored volume program when its alarm fires, then books the same program again for
 * its next time of day. onReceive reads the program's levels, check flags and ringer mode from the
 * intent extras and sets each checked stream. It then loads the program's row through
 * BaseDatos.obtenerProgramaPorID to get its hour and minute. configurarIntentAlarm copies that row
 * into a new intent under the same extra keys. The alarm is set with the program id as request
 * code, so each program keeps a chain of one pending alarm at a time, and a partial wake lock
 * keeps the CPU running for the whole pass.
 */
package com.peldatia.volumen.control.plus;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import java.util.Calendar;

public class AlarmReciver extends BroadcastReceiver {
    /**
     * Assigned on each onReceive call before it is used, so no value carries over between
     * broadcasts.
     */
    AudioManager audioManager;
    BaseDatos baseDatos;

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::AlarmWakeLock");
        // The timeout makes the lock expire by itself after 600000 ms if the release at the end is
        // never reached.
        wakeLock.acquire(10 * 60 * 1000L); // Mantener el CPU activo durante 10 minutos


        int valmodo, valhora, valminuto, idprograma, habilitado;
        int volring, valnotifi, valalarm, valcall, valmedia;
        int volringp, volnotifip, volalarmp, volcallp, volmediap;

        Bundle bundle = intent.getExtras();
        Log.d("prueba", "llega al broadcast");
        // With no extras every value below is zero, so habilitado is 0, no volume is touched, and
        // program id 0 is the one looked up for rescheduling.
        if (bundle != null) {
            Log.d("prueba", "llega al  if  broadcast");
            // Levels and mode default to 1 when missing, while the chk flags default to 0, so a
            // missing flag leaves its stream unchanged.
            idprograma = intent.getIntExtra("validprograma", 1);
            habilitado = intent.getIntExtra("valhabilitado", 1);
            volring = intent.getIntExtra("valring", 1);
            valnotifi = intent.getIntExtra("valnotifi", 1);
            valalarm = intent.getIntExtra("valalarm", 1);
            valcall = intent.getIntExtra("valcall", 1);
            valmedia = intent.getIntExtra("valmedia", 1);
            valmodo = intent.getIntExtra("valmodo", 1);
            volringp = intent.getIntExtra("chkring", 0);
            volnotifip = intent.getIntExtra("chknotify", 0);
            volalarmp = intent.getIntExtra("chkalarm", 0);
            volcallp = intent.getIntExtra("chkcall", 0);
            volmediap = intent.getIntExtra("chkmedia", 0);
            Log.d("prueba", "habilitado llega al broadcast 1 " + habilitado + " 1 " + volring + " 2 " + valnotifi + " 3 " + valalarm + " 4 " + valcall + " 5 " + valmedia + " 6 " + valmodo + " 7 " + volringp + " 8 " + volnotifip + " 9 " + volalarmp + " 10 " + volcallp + " 11 " + volmediap);
        } else {
            valmodo = 0;
            idprograma = 0;
            habilitado = 0;
            volring = 0;
            valnotifi = 0;
            valalarm = 0;
            valcall = 0;
            valmedia = 0;
            volringp = 0;
            volnotifip = 0;
            volalarmp = 0;
            volcallp = 0;
            volmediap = 0;

        }

        // Only a value of exactly 1 applies the program; the reschedule below runs whatever
        // habilitado is.
        if (habilitado == 1) {
            Log.d("prueba", "habilitado llega al broadcast");
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            try {
                // Each stream changes only when its flag is 1, and the level comes from the extras
                // written when this alarm was booked, so edits made to the row since then apply
                // from the next alarm on.
                if (volringp == 1) {
                    // FLAG_ALLOW_RINGER_MODES lets a ring level change the ringer mode; for
                    // example, level 0 can switch the phone to vibrate or silent.
                    audioManager.setStreamVolume(AudioManager.STREAM_RING, volring, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_PLAY_SOUND);
                }
                if (volnotifip == 1) {
                    audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, valnotifi, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_PLAY_SOUND);
                }
                if (volalarmp == 1) {
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM, valalarm, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_PLAY_SOUND);
                }
                if (volcallp == 1) {
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, valcall, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_PLAY_SOUND);
                }
                if (volmediap == 1) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, valmedia, AudioManager.FLAG_ALLOW_RINGER_MODES | AudioManager.FLAG_PLAY_SOUND);
                }
                // Set after all volumes so the stored mode is the one left in place even if a ring
                // level above moved the ringer mode.
                audioManager.setRingerMode(valmodo);
                Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
            } catch (SecurityException e) {
                Toast.makeText(context, "Permissions need to be enabled", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
        // Obtener el programa de la base de datos
        Programa programa = new BaseDatos(context).obtenerProgramaPorID(idprograma);

        // Reprogramar la alarma para el próximo día
        Calendar calendar = Calendar.getInstance();
        // The hour and minute come from the database row, not the extras, so a time edited after
        // this alarm was set takes effect for the next one; seconds and milliseconds are cleared
        // so the alarm lands on the exact minute.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, programa.getValhora());
        calendar.set(Calendar.MINUTE, programa.getValminuto());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

// Si la hora ya ha pasado para hoy, programa para el próximo día
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            // Example: a 07:30 program handled at 07:30:00.200 gives today 07:30:00.000, already
            // 200 ms past, so it moves to 07:30 tomorrow.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        Log.d("prueba", "AlarmReciver 6");

        Intent nuevaIntent = new Intent(context, AlarmReciver.class);
        configurarIntentAlarm(nuevaIntent, programa.getIdprograma(), programa);

        // Request code is the program id with FLAG_UPDATE_CURRENT, so this replaces any pending
        // alarm of the same program along with its extras; FLAG_IMMUTABLE is the mutability flag
        // that Android 12 and later require.
        PendingIntent pendingIntentNuevo = PendingIntent.getBroadcast(context, programa.getIdprograma(), nuevaIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManagerAlarmReciver = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 on, no alarm is set when exact alarms are not allowed, and the chain
            // for this program ends until it is scheduled again.
            if (alarmManagerAlarmReciver.canScheduleExactAlarms()) {
                alarmManagerAlarmReciver.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentNuevo);
            }
        } else {
            //Usa un método alternativo, ya que las versiones anteriores no
            //requieren estos permisos
            alarmManagerAlarmReciver.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentNuevo);
        }

        // Released only after scheduling so the CPU stays awake through the database read and the
        // AlarmManager call.
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    /**
     * Extra keys must match those read in onReceive and written by BootReceiver; the id is passed
     * separately, and the caller here gives the program's own id.
     */
    private void configurarIntentAlarm(Intent intent, int id, Programa programa) {
        intent.putExtra("validprograma", id);
        intent.putExtra("valhabilitado", programa.getHabilitado());
        intent.putExtra("valring", programa.getValring());
        intent.putExtra("valnotifi", programa.getValnotificacion());
        intent.putExtra("valalarm", programa.getValalarm());
        intent.putExtra("valcall", programa.getValcall());
        intent.putExtra("valmedia", programa.getValmedia());
        intent.putExtra("valmodo", programa.getValmodo());
        intent.putExtra("chkring", programa.getCheckring());
        intent.putExtra("chknotify", programa.getChecknotificacion());
        intent.putExtra("chkalarm", programa.getCheckalarm());
        intent.putExtra("chkcall", programa.getCheckcall());
        intent.putExtra("chkmedia", programa.getCheckmedia());
    }

}
