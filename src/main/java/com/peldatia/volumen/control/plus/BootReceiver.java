/*
 * Schedules an exact alarm for each enabled program read from BaseDatos, on any broadcast it
 * receives, because the intent action is not checked. Each alarm targets AlarmReciver with the
 * same extra keys and the program id as request code. A pending alarm for that program is
 * therefore replaced rather than joined by a second one.
 */
package com.peldatia.volumen.control.plus;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;
import java.util.List;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Obtener la lista de programas desde la base de datos
        BaseDatos db = new BaseDatos(context);
        // Only rows with habilitado 1 come back, so disabled programs get no alarm, and an empty
        // result schedules nothing.
        List<Programa> programas = db.obtenerProgramasHabilitados();

        // Obtener el AlarmManager
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Iterar sobre los programas y reprogramarlos
        for (Programa programa : programas) {
            Calendar calendar = Calendar.getInstance();
            // Today at the program's time; a time already passed moves to the same time tomorrow,
            // so 06:00 seen at 08:15 gives 06:00 the next day.
            calendar.set(Calendar.HOUR_OF_DAY, programa.getValhora());
            calendar.set(Calendar.MINUTE, programa.getValminuto());
            calendar.set(Calendar.SECOND, 0);
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            Intent nuevaIntent = new Intent(context, AlarmReciver.class);
            // Agregar los extras necesarios al Intent
            nuevaIntent.putExtra("validprograma", programa.getIdprograma());
            nuevaIntent.putExtra("valhabilitado", programa.getHabilitado());
            nuevaIntent.putExtra("valring", programa.getValring());
            nuevaIntent.putExtra("valnotifi", programa.getValnotificacion());
            nuevaIntent.putExtra("valalarm", programa.getValalarm());
            nuevaIntent.putExtra("valcall", programa.getValcall());
            nuevaIntent.putExtra("valmedia", programa.getValmedia());
            nuevaIntent.putExtra("valmodo", programa.getValmodo());
            nuevaIntent.putExtra("chkring", programa.getCheckring());
            nuevaIntent.putExtra("chknotify", programa.getChecknotificacion());
            nuevaIntent.putExtra("chkalarm", programa.getCheckalarm());
            nuevaIntent.putExtra("chkcall", programa.getCheckcall());
            nuevaIntent.putExtra("chkmedia", programa.getCheckmedia());

            PendingIntent pi = PendingIntent.getBroadcast(context, programa.getIdprograma(), nuevaIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Verificar permisos y establecer la alarma
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On Android 12 and later a program is skipped silently when exact alarms are not
                // allowed.
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
            }
        }
    }
}
