/*
 * Re-arms exact alarms when the exact-alarm permission state changes. On Android 12 and later,
 * with the permission granted, it reads the enabled programs from BaseDatos and schedules each one
 * at AlarmReciver for its next hour and minute. The payload uses the same keys as the editing
 * screen's, so alarms armed here and alarms armed there carry the same extras.
 */
package com.peldatia.volumen.control.plus;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;

public class AlarmPermissionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED)) {
            BaseDatos baseDatos = new BaseDatos(context);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Below Android 12, or while the permission is still denied, nothing is scheduled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    // Each program's id is used as its request code, the same code used when
                    // saving it, so a pending alarm for that program is replaced rather than added
                    // alongside.
                    for (Programa programa : baseDatos.obtenerProgramasHabilitados()) {
                        // Configurar alarma para cada programa habilitado con hora exacta
                        Calendar currentDate = Calendar.getInstance();
                        currentDate.setTimeInMillis(System.currentTimeMillis());
                        currentDate.set(Calendar.HOUR_OF_DAY, programa.getValhora());
                        currentDate.set(Calendar.MINUTE, programa.getValminuto());
                        currentDate.set(Calendar.SECOND, 0);
                        currentDate.set(Calendar.MILLISECOND, 0);

                        // A time already past today moves to tomorrow; for example, 07:00 checked
                        // at 08:15 arms 07:00 the next day.
                        if (currentDate.getTimeInMillis() < System.currentTimeMillis()) {
                            currentDate.add(Calendar.DAY_OF_YEAR, 1);
                        }
                        Log.d("prueba", "AlarmPermissionReceiver 5");
                        // Crea un Intent para la alarma
                        Intent alarmIntent = new Intent(context, AlarmReciver.class);
                        configurarIntentAlarm(alarmIntent, programa.getIdprograma(), programa);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, programa.getIdprograma(), alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, currentDate.getTimeInMillis(), pendingIntent);

                    }
                }
            }
        }
    }

    /**
     * Unlike the activity's builder, the checkbox flags come from the stored row here, so the
     * alarm carries the saved values.
     */
    private void configurarIntentAlarm(Intent intent, int programId, Programa programa) {
        intent.putExtra("validprograma", programId);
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
