/*
 * Keeps volume programs in a single SQLite table and maps rows to Programa objects. Each data
 * method opens the database through SQLiteOpenHelper, runs one query, insert, update or delete,
 * and closes it before returning, so no connection is held between calls. Reads go through
 * extraePrograma, which needs every column in the cursor. Writes list the same columns except the
 * id, which SQLite assigns. The Lugares method actualizaestado reaches the database through
 * actualizarHabilitado.
 */
package com.peldatia.volumen.control.plus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class BaseDatos extends SQLiteOpenHelper implements Lugares {

    // Configuración de la base de datos
    private static final String DB_NAME = "programas"; // Nombre de la base de datos
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops the table, so every stored
     * program is lost.
     */
    private static final int DB_VERSION = 1; // Versión de la base de datos
    private static final String TABLE_PROGRAMACIONES = "programaciones"; // Tabla
    private final Context contexto;

    // Definición de las columnas en la tabla
    private static final String COL_IDPROGRAMA = "idprograma";
    /**
     * Check columns hold 1 when the matching stream's level should be applied; the receivers
     * compare against 1 exactly.
     */
    private static final String COL_CHECKRING = "checkring";
    /**
     * Value columns hold stream levels that AlarmReciver passes as they are to
     * AudioManager.setStreamVolume.
     */
    private static final String COL_VALRING = "valring";
    private static final String COL_CHECKNOTIFICACION = "checknotificacion";
    private static final String COL_VALNOTIFICACION = "valnotificacion";
    private static final String COL_CHECKALARM = "checkalarm";
    private static final String COL_VALALARM = "valalarm";
    private static final String COL_CHECKCALL = "checkcall";
    private static final String COL_VALCALL = "valcall";
    private static final String COL_CHECKMEDIA = "checkmedia";
    private static final String COL_VALMEDIA = "valmedia";
    private static final String COL_CHECKSYSTEM = "checksystem";
    private static final String COL_VALSYSTEM = "valsystem";
    /**
     * Hour in 24-hour form and minute, fed to Calendar.HOUR_OF_DAY and Calendar.MINUTE when alarm
     * times are computed.
     */
    private static final String COL_VALHORA = "valhora";
    private static final String COL_VALMINUTO = "valminuto";
    /**
     * 1 marks a program whose alarm applies its settings and that BootReceiver schedules; any
     * other value counts as disabled.
     */
    private static final String COL_HABILITADO = "habilitado";
    /**
     * Passed straight to AudioManager.setRingerMode when the alarm fires.
     */
    private static final String COL_VALMODO = "valmodo";

    // Constructor
    public BaseDatos(Context context) {
        // DB_VERSION lets the helper compare against the stored version and call onCreate or
        // onUpgrade the first time the database is opened.
        super(context, DB_NAME, null, DB_VERSION);
        this.contexto=context;
        
    }

    /**
     * Runs only when the database does not exist yet; AUTOINCREMENT keeps SQLite from reusing ids
     * of deleted rows, which matters because ids double as alarm request codes.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQL para crear la tabla con todos los campos
        String createTableSQL = "CREATE TABLE " + TABLE_PROGRAMACIONES + " ("
                + COL_IDPROGRAMA + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COL_CHECKRING + " INTEGER, "
                + COL_VALRING + " INTEGER, "
                + COL_CHECKNOTIFICACION + " INTEGER, "
                + COL_VALNOTIFICACION + " INTEGER, "
                + COL_CHECKALARM + " INTEGER, "
                + COL_VALALARM + " INTEGER, "
                + COL_CHECKCALL + " INTEGER, "
                + COL_VALCALL + " INTEGER, "
                + COL_CHECKMEDIA + " INTEGER, "
                + COL_VALMEDIA + " INTEGER, "
                + COL_CHECKSYSTEM + " INTEGER, "
                + COL_VALSYSTEM + " INTEGER, "
                + COL_VALHORA + " INTEGER, "
                + COL_VALMINUTO + " INTEGER, "
                + COL_HABILITADO + " INTEGER, "
                + COL_VALMODO + " INTEGER"
                + ")";
        db.execSQL(createTableSQL);
    }



    /**
     * Reads the row at the cursor's current position; getColumnIndexOrThrow throws
     * IllegalArgumentException if the query left out any of these columns, so callers must select
     * all of them.
     */
    public static Programa extraePrograma(Cursor cursor) {
        Programa programa = new Programa();
        programa.setIdprograma(cursor.getInt(cursor.getColumnIndexOrThrow(COL_IDPROGRAMA)));
        programa.setCheckring(cursor.getInt(cursor.getColumnIndexOrThrow(COL_CHECKRING)));
        programa.setValring(cursor.getInt(cursor.getColumnIndexOrThrow(COL_VALRING)));
        programa.setChecknotificacion(cursor.getInt(cursor.getColumnIndexOrThrow(COL_CHECKNOTIFICACION)));
        programa.setValnotificacion(cursor.getInt(cursor.getColumnIndexOrThrow(COL_VALNOTIFICACION)));
        programa.setCheckalarm(cursor.getInt(cursor.getColumnIndexOrThrow(COL_CHECKALARM)));
        programa.setValalarm(cursor.getInt(cursor.getColumnIndexOrThrow(COL_VALALARM)));
        programa.setCheckcall(cursor.getInt(cursor.getColumnIndexOrThrow(COL_CHECKCALL)));
        programa.setValcall(cursor.getInt(cursor.getColumnIndexOrThrow(COL_VALCALL)));
        programa.setCheckmedia(cursor.getInt(cursor.getColumnIndexOrThrow(COL_CHECKMEDIA)));
        programa.setValmedia(cursor.getInt(cursor.getColumnIndexOrThrow(COL_VALMEDIA)));
        programa.setChecksystem(cursor.getInt(cursor.getColumnIndexOrThrow(COL_CHECKSYSTEM)));
        programa.setValsystem(cursor.getInt(cursor.getColumnIndexOrThrow(COL_VALSYSTEM)));
        programa.setValhora(cursor.getInt(cursor.getColumnIndexOrThrow(COL_VALHORA)));
        programa.setValminuto(cursor.getInt(cursor.getColumnIndexOrThrow(COL_VALMINUTO)));
        programa.setHabilitado(cursor.getInt(cursor.getColumnIndexOrThrow(COL_HABILITADO)));
        programa.setValmodo(cursor.getInt(cursor.getColumnIndexOrThrow(COL_VALMODO)));
        return programa;
    }

    // Obtener todos los programas
    public List<Programa> obtenerProgramas() {
        List<Programa> programas = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        // A null projection selects every column, as extraePrograma requires; an empty table
        // yields an empty list.
        try {
            // Consulta para obtener todos los registros
            cursor = db.query(TABLE_PROGRAMACIONES, null, null, null, null, null, null);

            // Recorrer el cursor y agregar los programas a la lista
            while (cursor.moveToNext()) {
                Programa programa = extraePrograma(cursor);
                programas.add(programa);
            }
        } finally {
            // The finally block closes the cursor and the database even when the query or the
            // mapping throws; the null check covers a query that fails before the cursor is
            // assigned.
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }

        return programas; // Devuelve la lista de programas
    }

    // Obtener programa por ID
    public Programa obtenerProgramaPorID(int idPrograma) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        Programa programa = null;

        // The id is bound as a string to the placeholder; since it is the primary key at most one
        // row matches, and no match leaves programa null.
        try {
            // Consulta para obtener un programa por su id
            cursor = db.query(TABLE_PROGRAMACIONES, null, COL_IDPROGRAMA + "=?", new String[]{String.valueOf(idPrograma)}, null, null, null);

            // Si se encuentra un registro, mapear los valores
            if (cursor.moveToFirst()) {
                programa = extraePrograma(cursor);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }

        return programa; // Devuelve el objeto Programa o null si no se encontró
    }

    // Obtener programas con habilitado=1
    public List<Programa> obtenerProgramasHabilitados() {
        List<Programa> programas = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;

        // Matches the literal value 1 only, so rows with 0 or any other habilitado value are left
        // out.
        try {
            // Consulta para obtener registros con habilitado=1
            cursor = db.query(TABLE_PROGRAMACIONES, null, COL_HABILITADO + "=1", null, null, null, null);

            // Recorrer el cursor y agregar los programas a la lista
            while (cursor.moveToNext()) {
                Programa programa = extraePrograma(cursor);
                programas.add(programa);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }

        return programas; // Devuelve la lista de programas habilitados
    }


    // Insertar nuevo programa
    public int insertarPrograma(Programa programa) {
        // The id column is not put, so SQLite assigns the next id and the Programa's own id is
        // ignored.
        SQLiteDatabase db = this.getWritableDatabase();

        // Crear objeto ContentValues para almacenar los valores de los campos
        ContentValues values = new ContentValues();
        values.put(COL_CHECKRING, programa.getCheckring());
        values.put(COL_VALRING, programa.getValring());
        values.put(COL_CHECKNOTIFICACION, programa.getChecknotificacion());
        values.put(COL_VALNOTIFICACION, programa.getValnotificacion());
        values.put(COL_CHECKALARM, programa.getCheckalarm());
        values.put(COL_VALALARM, programa.getValalarm());
        values.put(COL_CHECKCALL, programa.getCheckcall());
        values.put(COL_VALCALL, programa.getValcall());
        values.put(COL_CHECKMEDIA, programa.getCheckmedia());
        values.put(COL_VALMEDIA, programa.getValmedia());
        values.put(COL_CHECKSYSTEM, programa.getChecksystem());
        values.put(COL_VALSYSTEM, programa.getValsystem());
        values.put(COL_VALHORA, programa.getValhora());
        values.put(COL_VALMINUTO, programa.getValminuto());
        values.put(COL_HABILITADO, programa.getHabilitado());
        values.put(COL_VALMODO, programa.getValmodo());

        // Insertar la nueva fila en la tabla y obtener su ID autogenerado
        long id = db.insert(TABLE_PROGRAMACIONES, null, values);
        // The row id comes back as a long; the cast below keeps it exact while ids stay within int
        // range, and -1 still marks a failed insert.
        db.close();

        // Retornar el ID autogenerado (o -1 si hubo un error)
        return (int) id;
    }



    // Eliminar programa por ID
    public void eliminarPrograma(int idPrograma) {
        SQLiteDatabase db = this.getWritableDatabase();
        // An id with no row deletes nothing and raises no error; any pending alarm for that
        // program is not touched here.
        db.delete(TABLE_PROGRAMACIONES, COL_IDPROGRAMA + "=?", new String[]{String.valueOf(idPrograma)});
        db.close();
    }

    // Actualizar programa por ID
    public void actualizarPrograma(Programa programa) {
        // Rewrites every column except the id, matching the row by programa.getIdprograma(); an id
        // with no row updates nothing.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COL_CHECKRING, programa.getCheckring());
        values.put(COL_VALRING, programa.getValring());
        values.put(COL_CHECKNOTIFICACION, programa.getChecknotificacion());
        values.put(COL_VALNOTIFICACION, programa.getValnotificacion());
        values.put(COL_CHECKALARM, programa.getCheckalarm());
        values.put(COL_VALALARM, programa.getValalarm());
        values.put(COL_CHECKCALL, programa.getCheckcall());
        values.put(COL_VALCALL, programa.getValcall());
        values.put(COL_CHECKMEDIA, programa.getCheckmedia());
        values.put(COL_VALMEDIA, programa.getValmedia());
        values.put(COL_CHECKSYSTEM, programa.getChecksystem());
        values.put(COL_VALSYSTEM, programa.getValsystem());
        values.put(COL_VALHORA, programa.getValhora());
        values.put(COL_VALMINUTO, programa.getValminuto());
        values.put(COL_HABILITADO, programa.getHabilitado());
        values.put(COL_VALMODO, programa.getValmodo());

        db.update(TABLE_PROGRAMACIONES, values, COL_IDPROGRAMA + "=?", new String[]{String.valueOf(programa.getIdprograma())});
        db.close();
    }

    /**
     * Changes only habilitado for one row, leaving the time and levels as they are.
     */
    public void actualizarHabilitado(int valHabilitado, int idPrograma) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Crear el objeto ContentValues para actualizar el campo habilitado
        ContentValues values = new ContentValues();
        values.put(COL_HABILITADO, valHabilitado); // Establecer el nuevo valor

        // Actualizar solo el campo habilitado en el registro con el ID especificado
        db.update(TABLE_PROGRAMACIONES, values, COL_IDPROGRAMA + "=?", new String[]{String.valueOf(idPrograma)});
        db.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Errors from the drop are swallowed so that onCreate still runs on the same database.
        try {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROGRAMACIONES);
        } catch (SQLiteException e) {
            // Se ignoran los errores al borrar la tabla
        }
        // Recreates the table empty, with the current schema.
        onCreate(db);
    }

    @Override
    public int nuevo() {
        return 0;
    }

    @Override
    public Programa elemento(int id) {
        return null;
    }

    @Override
    public void anyade(Programa programa) {

    }

    @Override
    public int tamanyo() {
        return 0;
    }

    @Override
    public void actualiza(int id, Programa programa) {

    }

    @Override
    public void borrar(int id) {

    }

    @Override
    public void actualizaestado(int valhabilitado, int id) {
        // Forwards the arguments in the order actualizarHabilitado expects: new value first, then
        // id.
        actualizarHabilitado(valhabilitado, id);
    }


}
