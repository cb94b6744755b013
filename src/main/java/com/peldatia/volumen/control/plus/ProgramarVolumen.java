/*
 * Shows the saved volume schedules from BaseDatos in a RecyclerView through MiAdaptador, and
 * switches to an empty-state view when there are none. The floating button and the toolbar add
 * action open AddProgramacion with estadoagregar 1. Tapping a row opens it with estadoagregar 3
 * and every stored field of that schedule. All of these launches go through one result launcher,
 * which reloads the list from the database when the screen returns RESULT_OK. A side drawer offers
 * the main screen, sharing the app, and opening its store page.
 */
package com.peldatia.volumen.control.plus;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldatia.volumen.control.plus.databinding.ActivityProgramarVolumenBinding;
import com.google.android.material.navigation.NavigationView;

/**
 * Drawer item clicks arrive in onNavigationItemSelected only because onCreate registers this
 * activity as the NavigationView listener.
 */
public class ProgramarVolumen extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Created in onCreate before the adapter. The result callback queries it again to refresh the
     * list.
     */
    private BaseDatos lugares;
    public AudioManager audio;
    private MiAdaptador adaptador;

    //Drawer
    private ActionBarDrawerToggle toggle;

    //Valores de volumen
    private int maxring;
    /**
     * Each maximum is read once in onCreate. They are passed to the adapter in the order ring,
     * notification, alarm, call, media, which is not the order declared here.
     */
    private int maxnotifi;
    private int maxcall;
    private int maxalarm;
    private int maxmedia;

    // Accedemos al objeto View Binding
    private ActivityProgramarVolumenBinding binding;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. One callback serves both the add and the edit launches. Any
     * result other than RESULT_OK leaves the list as it is.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode()==RESULT_OK){
            Intent data = result.getData();
            boolean itemDeleted = data.getBooleanExtra("item_deleted", false);

                // Replaces the adapter's whole list with a fresh query, so additions, edits and
                // removals all show up the same way. The emptiness check below runs
                // obtenerProgramas a second time.
                adaptador.actualizaLista(lugares.obtenerProgramas());
                // Uses the same visibility rule as onCreate, so a change to one must be copied to
                // the other.
                if (lugares.obtenerProgramas().isEmpty()){
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.linearEmpty.setVisibility(View.VISIBLE);
                }else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.linearEmpty.setVisibility(View.GONE);
                }

        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Usar View Binding para inflar la vista
        binding = ActivityProgramarVolumenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        //Toolbar del layout de esta activity
        setSupportActionBar(binding.toolbar);


        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launching through the launcher rather than startActivity is what lets the list
                // refresh when AddProgramacion returns.
                Intent intent = new Intent(getApplicationContext(), AddProgramacion.class);
                intent.putExtra("estadoagregar", 1);
                launcher.launch(intent);
            }
        });


        // Obtener el servicio NotificationManager
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Verificar si la aplicación tiene permiso para acceder a la política de interrupción
        if (!notificationManager.isNotificationPolicyAccessGranted()) {
            // Si no tiene permiso, lanzar el intent para solicitar acceso a la configuración de acceso a la política de interrupción
            startActivity(new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        }




        // getSupportActionBar can be null if no toolbar was set, so the check guards the up-button
        // call.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //Codigo del Nav_drawebarlayout (panel abrible lateral).
        toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // Called after the listener is added so the toolbar icon matches the drawer's current open
        // or closed state.
        toggle.syncState();

        //Valor audiomanager para el control del volumen
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        binding.navView.setNavigationItemSelectedListener(ProgramarVolumen.this);


        maxring = audio.getStreamMaxVolume(AudioManager.STREAM_RING);
        maxnotifi = audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
        maxalarm = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        maxcall = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        maxmedia = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);


        //Instancia de la Bases de datos
        lugares = new BaseDatos(ProgramarVolumen.this);

        //Instancia del adaptador recuperado desde al Clase MiAdaptador
        adaptador = new MiAdaptador(ProgramarVolumen.this, lugares, lugares.obtenerProgramas(),
                maxring, maxnotifi, maxalarm, maxcall, maxmedia);

        //Si no hay datos en la BD entonces aparece la vista vacía
        if (lugares.obtenerProgramas().isEmpty()){
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.linearEmpty.setVisibility(View.GONE);
        }


        //RecyclerView con los datos adaptados
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ProgramarVolumen.this));
        binding.recyclerView.setAdapter(adaptador);


        //Obteniendo los valores de cada item que nos devuelve la BD
        adaptador.setOnItemClickListener(view -> {
            //Cuando uno pulse el item se abre AddProgramacion con todos los valores del item seleccionado
            int pos = binding.recyclerView.getChildAdapterPosition(view);
            // The position comes from the tapped row view, so it indexes the adapter's current
            // list.
            Programa temp = adaptador.lugarPosicion(pos);

            Intent intent = new Intent(ProgramarVolumen.this, AddProgramacion.class);
            // Value 3 selects edit mode. The extras below copy every field of the schedule, and
            // their key names are the contract AddProgramacion reads from.
            intent.putExtra("estadoagregar", 3);
            intent.putExtra("idprograma", temp.getIdprograma());
            intent.putExtra("valring", temp.getValring());
            intent.putExtra("valnotifi", temp.getValnotificacion());
            intent.putExtra("valalarm", temp.getValalarm());
            intent.putExtra("valcall", temp.getValcall());
            intent.putExtra("valmedia", temp.getValmedia());
            intent.putExtra("valsystem", temp.getValsystem());
            intent.putExtra("checkring", temp.getCheckring());
            intent.putExtra("checknotifi", temp.getChecknotificacion());
            intent.putExtra("checkalarm", temp.getCheckalarm());
            intent.putExtra("checkcall", temp.getCheckcall());
            intent.putExtra("checkmedia", temp.getCheckmedia());
            intent.putExtra("checksystem", temp.getChecksystem());
            intent.putExtra("valmodo", temp.getValmodo());
            intent.putExtra("valhora", temp.getValhora());
            intent.putExtra("valminuto", temp.getValminuto());
            intent.putExtra("valhabilitado", temp.getHabilitado());

            // Edits return through the same launcher callback as additions, which reloads the
            // list.
            launcher.launch(intent);
        });
    }

    //Creamos el menu de esta activity
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_agregar, menu);
        return true;
    }

    //Les damos la acion que deseamos al item del menu.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Does the same as the floating button. It still falls through to the superclass result
        // after launching.
        if (item.getItemId() ==R.id.action_agregando){
            //Agregando Perfiles
            Intent intent = new Intent(ProgramarVolumen.this, AddProgramacion.class);
            intent.putExtra("estadoagregar", 1);
            launcher.launch(intent);

        }

        return super.onOptionsItemSelected(item);
    }

    //Navigation drawerlayout
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Intent myIntent;

        if (id == R.id.nav_camera) {
            // Starts MainActivity without finishing this activity, so it stays on the back stack.
            myIntent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(myIntent);
        } else if (id == R.id.nav_share) {
            share(getString(R.string.share_cabecera),getString(R.string.share_mensaje)+"\n  https://play.google.com/store/apps/details?id=com.peldatia.volumen.control.plus");

        } else if (id == R.id.nav_send) {
            Uri uri = Uri.parse("market://details?id=com.peldatia.volumen.control.plus");
            // startActivity throws if no app handles the market scheme. The catch then opens the
            // web listing through ACTION_VIEW instead.
            try {
                myIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myIntent);
            } catch (Exception e) {
                myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.peldatia.volumen.control.plus"));
                startActivity(myIntent);
            }
        }

        // Closes the drawer for every item, including ids not matched above. Returning true marks
        // the item as selected.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    //Metodo para compartir nuestra app
    public void share(String text, String text_two) {
        // Builds a plain-text ACTION_SEND with text as the subject and text_two as the body. The
        // chooser makes the user pick a target app every time.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, text);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text_two);
        this.startActivity(Intent.createChooser(sendIntent, getString(R.string.subtitulo_comunicar)));
    }
}
