/*
 * Binds saved volume schedules (Programa) to RecyclerView rows and schedules or cancels each one's
 * alarm broadcast when its switch is toggled. onBindViewHolder hands each item to
 * personalizaVista, which shows the enabled streams with percentages computed from maxima passed
 * in at construction, a 12-hour time, a ringer mode icon and the enabled switch. Flipping the
 * switch calls actualizarHabilitado, which saves the new state through lugares and then either
 * sets an exact RTC_WAKEUP alarm for the next time the schedule's hour and minute come round or
 * cancels it. The alarm Intent targets AlarmReciver and carries the schedule's values as extras
 * filled by configurarIntentAlarm.
 */
package com.peldatia.volumen.control.plus;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldatia.volumen.control.plus.databinding.ItemListaBinding;

import java.util.Calendar;
import java.util.List;

public class MiAdaptador extends RecyclerView.Adapter<MiAdaptador.ViewHolder> {

    /**
     * Stores the enabled state; actualizarHabilitado calls it before any alarm work.
     */
    private final Lugares lugares;
    /**
     * This is the caller's list object, not a copy, so actualizaLista changes the caller's list
     * too.
     */
    private List<Programa> programas;
    private final Context contexto;
    private final LayoutInflater inflador;
    /**
     * Divisors for the row percentages; each must be above zero or personalizaVista throws
     * ArithmeticException when binding.
     */
    private final int maxRing;
    private final int maxNotifi;
    private final int maxAlarm;
    private final int maxCall;
    private final int maxMedia;
    private final int maxSystem;

    /**
     * Read only in onCreateViewHolder, so it must be set with setOnItemClickListener before rows
     * are first created; rows made earlier keep whatever was set then.
     */
    private View.OnClickListener onClickListener;

    public MiAdaptador(Context contexto, Lugares lugares, List<Programa> programas, int maxRing, int maxNotifi, int maxAlarm, int maxCall, int maxMedia) {
        this.contexto = contexto;
        this.lugares=lugares;
        inflador = LayoutInflater.from(contexto);
        this.programas = programas;
        this.maxRing = maxRing;
        this.maxNotifi = maxNotifi;
        this.maxAlarm = maxAlarm;
        this.maxCall = maxCall;
        this.maxMedia = maxMedia;
        this.maxSystem = 0;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        ItemListaBinding binding = ItemListaBinding.inflate(inflador, parent, false);
        binding.getRoot().setOnClickListener(onClickListener);

        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MiAdaptador.ViewHolder holder, int position) {
        // Everything shown comes from personalizaVista, which resets every view a recycled holder
        // might still hold from another item.
        Programa programa = programas.get(position);
        personalizaVista(holder, programa);

    }

    @Override
    public int getItemCount() {
        return programas.size();
    }

    /**
     * A stream's check flag of exactly 1 shows its icon and label; any other value hides both,
     * though the text is still computed.
     */
    private void personalizaVista(ViewHolder holder, Programa programa) {
        holder.binding.txtring.setVisibility(programa.getCheckring() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.imgring.setVisibility(programa.getCheckring() == 1 ? View.VISIBLE : View.GONE);
        // Stored values are volume indexes; for example, valring 5 with maxRing 7 gives 500/7 =
        // 71% after integer truncation.
        holder.binding.txtring.setText(String.format("%d%%", programa.getValring() * 100 / maxRing));

        holder.binding.txtnotifi.setVisibility(programa.getChecknotificacion() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.imgnotifi.setVisibility(programa.getChecknotificacion() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.txtnotifi.setText(String.format("%d%%", programa.getValnotificacion() * 100 / maxNotifi));

        holder.binding.txtalarm.setVisibility(programa.getCheckalarm() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.imgalarm.setVisibility(programa.getCheckalarm() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.txtalarm.setText(String.format("%d%%", programa.getValalarm() * 100 / maxAlarm));

        holder.binding.txtcall.setVisibility(programa.getCheckcall() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.imgcall.setVisibility(programa.getCheckcall() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.txtcall.setText(String.format("%d%%", programa.getValcall() * 100 / maxCall));

        holder.binding.txtmedia.setVisibility(programa.getCheckmedia() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.imgmedia.setVisibility(programa.getCheckmedia() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.txtmedia.setText(String.format("%d%%", programa.getValmedia() * 100 / maxMedia));

        // Pads minutes to two digits: 5 becomes "05", 30 stays "30".
        String minutos = programa.getValminuto() < 10 ? "0" + programa.getValminuto() : String.valueOf(programa.getValminuto());
        // Converts a 0 to 23 hour to 12-hour form: 13 becomes "1", 12 stays "12", 9 stays "9", and
        // 0 shows "12", so hour 0 minute 5 shows "12:05 AM".
        String horas = String.valueOf(programa.getValhora() % 12 == 0 ? 12 : programa.getValhora() % 12);
        String indicador = programa.getValhora() >= 12 ? "PM" : "AM";

        holder.binding.txthoras.setText(String.format("%s:%s %s", horas, minutos, indicador));

        // Mode 0 shows silent, 1 shows vibrate, and any other value falls through to normal.
        switch (programa.getValmodo()) {
            case 0:
                holder.binding.imgestado.setImageResource(R.drawable.ic_volume_mute_white_24dp);
                holder.binding.txtestado.setText(contexto.getString(R.string.modo_silent));
                break;

            case 1:
                holder.binding.imgestado.setImageResource(R.drawable.ic_vibration_24);
                holder.binding.txtestado.setText(contexto.getString(R.string.modo_vibrate));
                break;
            default:
                holder.binding.imgestado.setImageResource(R.drawable.ic_volume_up_white_24dp);
                holder.binding.txtestado.setText(contexto.getString(R.string.modo_normal));
                break;
        }

        // A recycled holder still carries the listener of its previous item
        holder.binding.switchenable.setOnCheckedChangeListener(null);
        // With the old listener removed, this setChecked cannot fire a save or reschedule for a
        // previous item.
        holder.binding.switchenable.setChecked(programa.getHabilitado() == 1);
        // The lambda captures this row's programa, so a toggle always acts on the item bound here.
        holder.binding.switchenable.setOnCheckedChangeListener((button, checked) -> {
            int check = checked ? 1 : 0;
            programa.setHabilitado(check);
            actualizarHabilitado(check, programa.getIdprograma(), programa);
        });


    }

    /**
     * The new state is saved first, then the alarm is set or cancelled using a PendingIntent keyed
     * by idprograma.
     */
    private void actualizarHabilitado(int checked, int idprograma, Programa programa) {
        lugares.actualizaestado(checked, idprograma);
        // Builds today's date at the schedule's hour and minute with seconds and milliseconds set
        // to zero.
        Calendar calendarActual = Calendar.getInstance();
        calendarActual.setTimeInMillis(System.currentTimeMillis());
        calendarActual.set(Calendar.HOUR_OF_DAY, programa.getValhora());
        calendarActual.set(Calendar.MINUTE, programa.getValminuto());
        calendarActual.set(Calendar.SECOND, 0);
        calendarActual.set(Calendar.MILLISECOND, 0);
        long tiempoAlarma = calendarActual.getTimeInMillis();

        // A time already passed today moves to tomorrow: at 14:00, a 9:30 schedule fires the next
        // day at 9:30; later calls read the adjusted calendar.
        if (tiempoAlarma < System.currentTimeMillis()) {
            calendarActual.add(Calendar.DAY_OF_YEAR, 1); // Añade un día al día actual si la alarma ya pasó hoy.
        }

        Log.d("prueba", "adaptador 7");
        // Extras are added before the PendingIntent is built, since they travel with the Intent it
        // wraps.
        Intent intent = new Intent(contexto, AlarmReciver.class);
        configurarIntentAlarm(intent, idprograma, programa);
        intent.putExtra("validprograma", idprograma);
        intent.putExtra("valhabilitado", checked);

        // FLAG_UPDATE_CURRENT puts these extras into an existing PendingIntent for this schedule;
        // from Android S on, it is also FLAG_IMMUTABLE.
        int flagsRC = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;

        // idprograma is the request code, giving each schedule its own PendingIntent, so cancel
        // can find the same one with the same component and request code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(contexto, idprograma, intent, flagsRC);

        AlarmManager alarmManager = (AlarmManager) contexto.getSystemService(Context.ALARM_SERVICE);

        // Enabling schedules; disabling cancels. On S and later the alarm is set only if exact
        // alarms are allowed; otherwise the state is saved but no alarm is set and nothing is
        // shown.
        if (checked == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarActual.getTimeInMillis(), pendingIntent);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendarActual.getTimeInMillis(), pendingIntent);
            }
        } else {
            // Cancelling matches on the Intent's target and request code, not its extras, so the
            // values put in here need not equal those of the alarm being removed.
            alarmManager.cancel(pendingIntent);
        }


    }

    /**
     * The extra keys written here are the contract with AlarmReciver; renaming any key means
     * changing the receiver as well.
     */
    private void configurarIntentAlarm(Intent intent, int idprograma, Programa programa) {
        intent.putExtra("valring", programa.getValring());
        intent.putExtra("valnotifi", programa.getValnotificacion());
        intent.putExtra("valalarm", programa.getValalarm());
        intent.putExtra("valcall", programa.getValcall());
        intent.putExtra("valmedia", programa.getValmedia());
        intent.putExtra("valmodo", programa.getValmodo());

        // Check flags are sent alongside the values so the receiver can tell which streams this
        // schedule sets.
        intent.putExtra("chkring", programa.getCheckring());
        intent.putExtra("chknotify", programa.getChecknotificacion());
        intent.putExtra("chkalarm", programa.getCheckalarm());
        intent.putExtra("chkcall", programa.getCheckcall());
        intent.putExtra("chkmedia", programa.getCheckmedia());
    }

    /**
     * Has no effect on rows that already exist, because onCreateViewHolder reads the listener only
     * when it creates a row.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Returns the item at an adapter position, throwing IndexOutOfBoundsException for a position
     * outside the list.
     */
    public Programa lugarPosicion(int valposicion) {
        return programas.get(valposicion);
    }

    /**
     * The held list is cleared before copying, so the argument must be a different list object, or
     * the adapter ends up empty; notifyDataSetChanged then rebinds every row.
     */
    public void actualizaLista(List<Programa> listaProgramas) {
        this.programas.clear();
        this.programas.addAll(listaProgramas);
        notifyDataSetChanged();
    }


    /**
     * Holds the inflated row binding so personalizaVista can reach its views without looking them
     * up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemListaBinding binding;

        ViewHolder(ItemListaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


}
