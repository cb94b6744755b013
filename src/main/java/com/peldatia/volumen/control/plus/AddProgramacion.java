/*
 * Edits a single volume schedule. The screen starts from fresh defaults or from a stored Programa,
 * and the user sets five stream levels with their checkboxes, a sound mode and a time. Saving
 * writes the program through BaseDatos and arms an exact alarm at AlarmReciver for the next
 * occurrence of that time. The val* fields are shared state: the seek-bar listener, the time
 * picker and the mode button keep them current, and the save path and alarm-intent builder read
 * them. Intent data must be loaded before the widgets are initialised so that they show loaded
 * values, and the options menu drives save, cancel and delete.
 */
package com.peldatia.volumen.control.plus;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peldatia.volumen.control.plus.databinding.AddProgramaLayoutBinding;

import java.util.Calendar;

public class AddProgramacion extends AppCompatActivity {

    // Declaración de variables globales
    private int valring, valnotifi, valalarm, valcall, valmedia, valhour, valminutes;
    /**
     * Enabled flag that is stored with the program and passed to the alarm; new programs start at
     * 1, and edits take the stored value instead.
     */
    private int valhabilitado = 1;
    /**
     * valmodo is 0 for silent, 1 for vibrate and 2 for normal, going by the icon and text each
     * value gets. valor holds the estadoagregar extra: 1 or 2 create a new program, and 3 edits
     * the program whose id is in validprograma.
     */
    private int valmodo, validprograma, valor = 1;

    private AudioManager audio;
    private BaseDatos baseDatos;
    private AddProgramaLayoutBinding binding;
    // Listener para manejar los cambios de progreso en todos los SeekBars
    private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Bars are told apart by identity. fromUser is not checked, so programmatic
            // setProgress calls during setup and in setMaxVolume also update the fields and
            // labels.
            if (seekBar.equals(binding.ringSeekBar)) {
                valring = progress;
                binding.ringLevel.setText(String.format("%d%%", progress * 100 / seekBar.getMax()));
            } else if (seekBar.equals(binding.notificationSeekbar)) {
                valnotifi = progress;
                binding.notificationLevel.setText(String.format("%d%%", progress * 100 / seekBar.getMax()));
            } else if (seekBar.equals(binding.alarmSeekBar)) {
                valalarm = progress;
                binding.alarmLevel.setText(String.format("%d%%", progress * 100 / seekBar.getMax()));
            } else if (seekBar.equals(binding.voiceCallSeekBar)) {
                valcall = progress;
                binding.voiceCallLevel.setText(String.format("%d%%", progress * 100 / seekBar.getMax()));
            } else if (seekBar.equals(binding.mediaSeekBar)) {
                valmedia = progress;
                binding.mediaLevel.setText(String.format("%d%%", progress * 100 / seekBar.getMax()));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Método no utilizado
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Método no utilizado
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize View Binding
        binding = AddProgramaLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Verificar permisos para alarmas exactas en Android 12+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
            // Without exact-alarm permission the system settings screen for it is opened, but the
            // activity continues either way; saving later skips arming the alarm while the
            // permission is still missing.
            if (!alarmManager.canScheduleExactAlarms()) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                this.startActivity(intent);
            }
        }

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Both services must exist before the calls below: the database for loading an edited
        // program, and the audio manager for the slider ranges.
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        baseDatos = new BaseDatos(this);

        // Order matters. Fields are filled first, then the shared seek-bar listener is attached,
        // then field values are pushed into the widgets, and only then are the time picker and
        // other listeners wired.
        cargarDatosIntent();
        configurarControles();
        iniciarControles();
        configurarListeners();
    }

    private void cargarDatosIntent() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, valor stays 1 and the time, levels and mode keep their zero defaults, so
        // the mode shows as silent once the controls are initialised.
        if (bundle != null) {
            valor = bundle.getInt("estadoagregar", 1);
            // A new program starts at the current hour and minute in normal mode (2); for edits
            // these values are overwritten by the stored ones just below.
            Calendar calendar = Calendar.getInstance();
            valhour = calendar.get(Calendar.HOUR_OF_DAY);
            valminutes = calendar.get(Calendar.MINUTE);
            Log.d("pruebas", valminutes + "");

            // Configuración inicial del botón y texto del modo de sonido
            binding.btnmodo.setImageResource(R.drawable.ic_volume_up_white_24dp);
            binding.txtmodo.setText(getString(R.string.modo_normal));
            valmodo = 2;

            if (valor == 3) {
                validprograma = bundle.getInt("idprograma", 1);
                cargarProgramaBaseDatos(validprograma);
            }
        }
    }

    /**
     * Copies every stored value of the program into the fields and sets the five checkboxes
     * directly, with 1 meaning checked. The sliders, mode and time widgets are refreshed
     * afterwards by iniciarControles.
     */
    private void cargarProgramaBaseDatos(int idPrograma) {
        Programa program = baseDatos.obtenerProgramaPorID(idPrograma);
        valring = program.getValring();
        valnotifi = program.getValnotificacion();
        valalarm = program.getValalarm();
        valcall = program.getValcall();
        valmedia = program.getValmedia();
        valmodo = program.getValmodo();
        valhour = program.getValhora();
        valminutes = program.getValminuto();
        valhabilitado = program.getHabilitado();

        binding.chkring.setChecked(program.getCheckring() == 1);
        binding.chknotifi.setChecked(program.getChecknotificacion() == 1);
        binding.chkalarm.setChecked(program.getCheckalarm() == 1);
        binding.chkcall.setChecked(program.getCheckcall() == 1);
        binding.chkmedia.setChecked(program.getCheckmedia() == 1);
    }

    private void configurarListeners() {
        // Checking the max-volume box moves every slider to its stream maximum; unchecking it
        // leaves the levels where they are.
        binding.chkmaxvolumen.setOnCheckedChangeListener((buttonView, isChecked) -> { if (isChecked) setMaxVolume(); });
        binding.btnmodo.setOnClickListener(v -> cambiarModoSonido());
        binding.timePicker.setOnTimeChangedListener((view, hour, minute) -> {
            valhour = hour;
            valminutes = minute;
        });
    }

    /**
     * The shared listener is attached before iniciarControles calls setProgress, so the initial
     * values also flow through it.
     */
    private void configurarControles() {
        binding.ringSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.notificationSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.alarmSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.voiceCallSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.mediaSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * Each tap cycles the mode from normal (2) to vibrate (1) to silent (0) and back to normal; a
     * value outside 0 to 2 is left unchanged.
     */
    private void cambiarModoSonido() {
        if (valmodo == 0) {
            binding.btnmodo.setImageResource(R.drawable.ic_volume_up_white_24dp);
            binding.txtmodo.setText(getString(R.string.modo_normal));
            valmodo = 2;
        } else if (valmodo == 2) {
            binding.btnmodo.setImageResource(R.drawable.ic_vibration_24);
            binding.txtmodo.setText(getString(R.string.modo_vibrate));
            valmodo = 1;
        } else if (valmodo == 1) {
            binding.btnmodo.setImageResource(R.drawable.ic_volume_off_white_24dp);
            binding.txtmodo.setText(getString(R.string.modo_silent));
            valmodo = 0;
        }
    }

    // Métodos para manejar la interfaz de usuario
    private void iniciarControles() {
        binding.timePicker.setHour(valhour);
        binding.timePicker.setMinute(valminutes);
        configurarModoSonido();
        configurarSliders();
    }

    /**
     * Shows valmodo without changing it; any value other than 0, 1 or 2 leaves the button and text
     * as they were.
     */
    private void configurarModoSonido() {
        switch (valmodo) {
            case 0:
                binding.btnmodo.setImageResource(R.drawable.ic_volume_off_white_24dp);
                binding.txtmodo.setText(getString(R.string.modo_silent));
                break;
            case 1:
                binding.btnmodo.setImageResource(R.drawable.ic_vibration_24);
                binding.txtmodo.setText(getString(R.string.modo_vibrate));
                break;
            case 2:
                binding.btnmodo.setImageResource(R.drawable.ic_volume_up_white_24dp);
                binding.txtmodo.setText(getString(R.string.modo_normal));
                break;
        }
    }

    /**
     * Each slider's range is the device's maximum index for that stream, so stored levels are
     * positioned against this device's scale.
     */
    private void configurarSliders() {
        setSlider(binding.ringSeekBar, audio.getStreamMaxVolume(AudioManager.STREAM_RING), valring, binding.ringLevel);
        setSlider(binding.notificationSeekbar, audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), valnotifi, binding.notificationLevel);
        setSlider(binding.alarmSeekBar, audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), valalarm, binding.alarmLevel);
        setSlider(binding.voiceCallSeekBar, audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), valcall, binding.voiceCallLevel);
        setSlider(binding.mediaSeekBar, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), valmedia, binding.mediaLevel);
    }

    private void setSlider(SeekBar slider, int maxValue, int progress, TextView levelTextView) {
        // The maximum is set before the progress so that the value is clamped to the stream range
        // rather than to the default range. The label uses integer division; for example, progress
        // 3 of max 15 shows 20%.
        slider.setMax(maxValue);
        slider.setProgress(progress);
        levelTextView.setText(String.format("%d%%", progress * 100 / maxValue));
    }

    /**
     * Each setProgress also runs the shared listener, which updates the matching field and label;
     * after that, the fields are assigned the same maxima directly.
     */
    private void setMaxVolume() {
        binding.ringSeekBar.setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_RING));
        binding.notificationSeekbar.setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION));
        binding.alarmSeekBar.setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM));
        binding.voiceCallSeekBar.setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL));
        binding.mediaSeekBar.setProgress(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));

        valring = audio.getStreamMaxVolume(AudioManager.STREAM_RING);
        valnotifi = audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
        valalarm = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        valcall = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        valmedia = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    // Métodos del menú de opciones
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflar el menú; esto agrega elementos a la barra de acción si está presente.
        getMenuInflater().inflate(R.menu.menu_guardar, menu);
        Log.d("mirarmenu3", String.valueOf(valor));
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Muestra el primer ítem del menú solo al editar una programación existente.
        Log.d("mirarmenu", String.valueOf(valor));
        // Values other than 1, 2 or 3 leave item 0 as the menu resource inflates it.
        if (valor == 1 || valor == 2) {
            menu.getItem(0).setVisible(false);
        }
        if (valor == 3) {
            menu.getItem(0).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Manejo de clics en los ítems del menú
        int id = item.getItemId();
        Log.d("mirarmenu4", String.valueOf(valor));
        if (id == R.id.action_guardar) {
            // Both save and delete return RESULT_OK with an item_deleted flag before closing, so
            // the caller receives the same result for either action.
            guardarProgramacion();
            Intent resultado = new Intent();
            resultado.putExtra("item_deleted", true);
            setResult(RESULT_OK, resultado);
            finish(); // Cierra la actividad
            return true;
        } else if (id == R.id.action_cancelar) {
            // Cancel closes without calling setResult, so the caller receives the default canceled
            // result.
            cancelarProgramacion();
            return true;
        } else if (id == R.id.actioneliminar) {
            eliminarProgramacion();
            Intent resultado = new Intent();
            resultado.putExtra("item_deleted", true);
            setResult(RESULT_OK, resultado);
            finish(); // Cierra la actividad
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed(); // Simula el comportamiento de regresar
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Métodos auxiliares para guardar, cancelar y eliminar programación
    private void guardarProgramacion() {
        // Método que guarda o actualiza una programación en la base de datos.
        if (valor == 1 || valor == 2) {
            // For a new program the checkboxes become 1/0 flags and the row is inserted. The id
            // returned by insertarPrograma becomes the PendingIntent request code, which ties this
            // alarm to the row for later updates or cancellation.
            Programa program = new Programa(
                    binding.chkring.isChecked() ? 1 : 0,
                    valring,
                    binding.chknotifi.isChecked() ? 1 : 0,
                    valnotifi,
                    binding.chkalarm.isChecked() ? 1 : 0,
                    valalarm,
                    binding.chkcall.isChecked() ? 1 : 0,
                    valcall,
                    binding.chkmedia.isChecked() ? 1 : 0,
                    valmedia,
                    valhour,
                    valminutes,
                    valhabilitado,
                    valmodo
            );
            int idProgram = baseDatos.insertarPrograma(program);
            // Configura la hora y fecha de la alarma
            Log.d("pruebanuevoid", String.valueOf(idProgram));
            // The alarm time is today at valhour:valminutes with seconds cleared, and it moves to
            // tomorrow if that moment has already passed. For example, at 14:30:20 a chosen 14:30
            // becomes 14:30:00, which is earlier, so the alarm is armed for 14:30 the next day.
            Calendar currentDate = Calendar.getInstance();
            currentDate.setTimeInMillis(System.currentTimeMillis());
            currentDate.set(Calendar.HOUR_OF_DAY, valhour);
            currentDate.set(Calendar.MINUTE, valminutes);
            currentDate.set(Calendar.SECOND, 0);
            currentDate.set(Calendar.MILLISECOND, 0);

            if (currentDate.getTimeInMillis() < System.currentTimeMillis()) {
                currentDate.add(Calendar.DAY_OF_YEAR, 1);
            }

            Log.d("prueba", "genera AlarmReciever 1");
            // Crea un Intent para la alarma
            Intent intent = new Intent(this, AlarmReciver.class);

            configurarIntentAlarm(intent, idProgram);
            // Programa la alarma exacta
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), idProgram, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // On Android 12 and later, nothing is armed here without exact-alarm permission even
            // though the row is already saved; AlarmPermissionReceiver arms enabled programs once
            // the permission state changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, currentDate.getTimeInMillis(), pendingIntent);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, currentDate.getTimeInMillis(), pendingIntent);
            }
        }

        if (valor == 3) {
            // For an edit, the existing alarm is cancelled first, and then the row is updated and
            // re-armed under the same program id as its request code.
            eliminarEnActualizacionProgramacion(validprograma);
            Programa program = new Programa(
                    validprograma,
                    binding.chkring.isChecked() ? 1 : 0,
                    valring,
                    binding.chknotifi.isChecked() ? 1 : 0,
                    valnotifi,
                    binding.chkalarm.isChecked() ? 1 : 0,
                    valalarm,
                    binding.chkcall.isChecked() ? 1 : 0,
                    valcall,
                    binding.chkmedia.isChecked() ? 1 : 0,
                    valmedia,
                    valhour,
                    valminutes,
                    valhabilitado,
                    valmodo
            );
            Log.d("prueba", program.toString());
            baseDatos.actualizarPrograma(program);
            // Configura la hora y fecha de la alarma
            Calendar currentDate = Calendar.getInstance();
            currentDate.setTimeInMillis(System.currentTimeMillis());
            currentDate.set(Calendar.HOUR_OF_DAY, valhour);
            currentDate.set(Calendar.MINUTE, valminutes);
            currentDate.set(Calendar.SECOND, 0);
            currentDate.set(Calendar.MILLISECOND, 0);

            if (currentDate.getTimeInMillis() < System.currentTimeMillis()) {
                currentDate.add(Calendar.DAY_OF_YEAR, 1);
            }

            Log.d("prueba", "actualiza AlarmReciever 2");
            // Crea un Intent para la alarma
            Intent intent = new Intent(this, AlarmReciver.class);

            configurarIntentAlarm(intent, validprograma);

            // Using the same request code as the cancelled alarm keeps the alarm addressable by
            // the program id for later deletes.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), validprograma, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, currentDate.getTimeInMillis(), pendingIntent);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, currentDate.getTimeInMillis(), pendingIntent);
            }
        }
    }

    private void cancelarProgramacion() {
        // Método para cancelar la programación y cerrar la actividad
        finish();
    }

    private void eliminarProgramacion() {
        // Deletes the row and then cancels the alarm. The rebuilt PendingIntent matches the armed
        // one because it targets the same class with the same request code; the extras play no
        // part in the match.
        baseDatos.eliminarPrograma(validprograma);
        // Cancela la alarma asociada a la programación
        Log.d("prueba", "elimina AlarmReciever 3");
        Intent intent = new Intent(this, AlarmReciver.class);
        configurarIntentAlarm(intent, validprograma);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), validprograma, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Performs the same cancellation as eliminarProgramacion but leaves the database row alone, so
     * it can run before an update re-arms the alarm.
     */
    private void eliminarEnActualizacionProgramacion(int programId) {
        // Cancela la alarma asociada a la programación
        Log.d("prueba", "elimina e actualiza AlarmReciever 4");
        Intent intent = new Intent(this, AlarmReciver.class);
        configurarIntentAlarm(intent, programId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), programId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Packs the alarm payload from the current field values plus the checkbox states read at call
     * time. AlarmPermissionReceiver builds the same keys from a stored Programa, so both paths
     * deliver the same set of extras.
     */
    private void configurarIntentAlarm(Intent intent, int programId) {
        intent.putExtra("validprograma", programId);
        intent.putExtra("valhabilitado", valhabilitado);
        intent.putExtra("valring", valring);
        intent.putExtra("valnotifi", valnotifi);
        intent.putExtra("valalarm", valalarm);
        intent.putExtra("valcall", valcall);
        intent.putExtra("valmedia", valmedia);
        intent.putExtra("valmodo", valmodo);
        intent.putExtra("chkring", binding.chkring.isChecked() ? 1 : 0);
        intent.putExtra("chknotify", binding.chknotifi.isChecked() ? 1 : 0);
        intent.putExtra("chkalarm", binding.chkalarm.isChecked() ? 1 : 0);
        intent.putExtra("chkcall", binding.chkcall.isChecked() ? 1 : 0);
        intent.putExtra("chkmedia", binding.chkmedia.isChecked() ? 1 : 0);
    }
}
