/*
 * Holds one volume schedule as plain ints: an id, a check flag and a volume index for each of
 * ring, notification, alarm, voice call, media and system, a 24-hour hour and minute, an enabled
 * flag and a ringer mode. The adapter treats a check flag of 1 as "this stream is set", turns each
 * value into a percentage of the stream's maximum, shows mode 0 as silent, 1 as vibrate and any
 * other value as normal, and reads habilitado as 1 for enabled. It does no validation and keeps no
 * invariant; ranges are up to whoever creates it.
 */
package com.peldatia.volumen.control.plus;

public class Programa{

    /**
     * Stays 0 unless given to the 15-argument constructor or set later; the adapter uses it as the
     * alarm request code, so two schedules with the same id share one alarm slot.
     */
    private int idprograma;
    /**
     * Each check field pairs with the val field after it; only the value 1 marks the stream as
     * part of the schedule.
     */
    private int checkring;
    private int valring;
    private int checknotificacion;
    private int valnotificacion;
    private int checkalarm;
    private int valalarm;
    private int checkcall;
    private int valcall;
    private int checkmedia;
    private int valmedia;
    /**
     * Neither system field is a constructor parameter, so both are 0 after construction, and only
     * setChecksystem and setValsystem change them.
     */
    private int checksystem;
    private int valsystem;

    /**
     * Read as HOUR_OF_DAY and MINUTE when the alarm time is built, so valhora is expected in 0 to
     * 23 and valminuto in 0 to 59.
     */
    private int valhora;
    private int valminuto;
    /**
     * 1 means enabled; it sets the row's switch and is passed as the alarm's valhabilitado extra.
     */
    private int habilitado;
    /**
     * 0 is silent, 1 is vibrate, and any other value is shown as normal.
     */
    private int valmodo;

    /**
     * Leaves every field at 0, so the schedule starts disabled, at 0:00, with silent mode and no
     * streams checked.
     */
    public Programa(){}


    /**
     * Same as the 15-argument form without the id, which stays 0 until setIdprograma is called.
     */
    public Programa(int checkring, int valring, int checknotificacion, int valnotificacion, int checkalarm, int valalarm, int checkcall, int valcall, int checkmedia, int valmedia, int valhora, int valminuto, int habilitado,int valmodo) {
        this.checkring = checkring;
        this.valring = valring;
        this.checknotificacion = checknotificacion;
        this.valnotificacion = valnotificacion;
        this.checkalarm = checkalarm;
        this.valalarm = valalarm;
        this.checkcall = checkcall;
        this.valcall = valcall;
        this.checkmedia = checkmedia;
        this.valmedia = valmedia;
        this.valsystem=checksystem;
        this.valsystem=valsystem;
        this.valhora = valhora;
        this.valminuto = valminuto;
        this.habilitado=habilitado;
        this.valmodo = valmodo;
    }

    /**
     * Sets every field, id included, from the arguments.
     */
    public Programa(int idprograma, int checkring, int valring, int checknotificacion, int valnotificacion, int checkalarm, int valalarm, int checkcall, int valcall, int checkmedia, int valmedia, int valhora, int valminuto, int habilitado, int valmodo) {
        this.idprograma = idprograma;
        this.checkring = checkring;
        this.valring = valring;
        this.checknotificacion = checknotificacion;
        this.valnotificacion = valnotificacion;
        this.checkalarm = checkalarm;
        this.valalarm = valalarm;
        this.checkcall = checkcall;
        this.valcall = valcall;
        this.checkmedia = checkmedia;
        this.valmedia = valmedia;
        this.valsystem=checksystem;
        this.valsystem=valsystem;
        this.valhora = valhora;
        this.valminuto = valminuto;
        this.habilitado=habilitado;
        this.valmodo = valmodo;
    }

    /**
     * Plain accessors; none checks or clamps the value it stores or returns.
     */
    public int getIdprograma() {
        return idprograma;
    }

    public void setIdprograma(int idprograma) {
        this.idprograma = idprograma;
    }

    public int getCheckring() {
        return checkring;
    }

    public void setCheckring(int checkring) {
        this.checkring = checkring;
    }

    public int getValring() {
        return valring;
    }

    public void setValring(int valring) {
        this.valring = valring;
    }

    public int getChecknotificacion() {
        return checknotificacion;
    }

    public void setChecknotificacion(int checknotificacion) {
        this.checknotificacion = checknotificacion;
    }

    public int getValnotificacion() {
        return valnotificacion;
    }

    public void setValnotificacion(int valnotificacion) {
        this.valnotificacion = valnotificacion;
    }

    public int getCheckalarm() {
        return checkalarm;
    }

    public void setCheckalarm(int checkalarm) {
        this.checkalarm = checkalarm;
    }

    public int getValalarm() {
        return valalarm;
    }

    public void setValalarm(int valalarm) {
        this.valalarm = valalarm;
    }

    public int getCheckcall() {
        return checkcall;
    }

    public void setCheckcall(int checkcall) {
        this.checkcall = checkcall;
    }

    public int getValcall() {
        return valcall;
    }

    public void setValcall(int valcall) {
        this.valcall = valcall;
    }

    public int getCheckmedia() {
        return checkmedia;
    }

    public void setCheckmedia(int checkmedia) {
        this.checkmedia = checkmedia;
    }

    public int getValmedia() {
        return valmedia;
    }

    public void setValmedia(int valmedia) {
        this.valmedia = valmedia;
    }

    public int getChecksystem() {
        return checksystem;
    }

    public void setChecksystem(int checksystem) {
        this.checksystem = checksystem;
    }

    public int getValsystem() {
        return valsystem;
    }

    public void setValsystem(int valsystem) {
        this.valsystem = valsystem;
    }

    public int getValhora() {
        return valhora;
    }

    public void setValhora(int valhora) {
        this.valhora = valhora;
    }

    public int getValminuto() {
        return valminuto;
    }

    public void setValminuto(int valminuto) {
        this.valminuto = valminuto;
    }

    public int getHabilitado() {
        return habilitado;
    }

    public void setHabilitado(int habilitado) {
        this.habilitado = habilitado;
    }
    

    public int getValmodo() {
        return valmodo;
    }

    public void setValmodo(int valmodo) {
        this.valmodo = valmodo;
    }

    /**
     * Lists every field, the system pair included, in declaration order for log output.
     */
    @Override
    public String toString() {
        return "Programa{" +
                "idprograma=" + idprograma +
                ", checkring=" + checkring +
                ", valring=" + valring +
                ", checknotificacion=" + checknotificacion +
                ", valnotificacion=" + valnotificacion +
                ", checkalarm=" + checkalarm +
                ", valalarm=" + valalarm +
                ", checkcall=" + checkcall +
                ", valcall=" + valcall +
                ", checkmedia=" + checkmedia +
                ", valmedia=" + valmedia +
                ", checksystem=" + checksystem +
                ", valsystem=" + valsystem +
                ", valhora=" + valhora +
                ", valminuto=" + valminuto +
                ", habilitado=" + habilitado +
                ", valmodo=" + valmodo +
                '}';
    }


}
