/*
 * Operations on programs addressed by id; BaseDatos implements it and forwards actualizaestado to
 * its habilitado update.
 */
package com.peldatia.volumen.control.plus;

public interface Lugares {
    public int nuevo();
    public Programa elemento(int id);
    public void anyade(Programa programa);
    public int tamanyo();
    public void actualiza(int id, Programa programa);
    public void borrar (int id);

    void actualizaestado(int habilitado, int id);
}
