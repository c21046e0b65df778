/*
 * Describes a 630-character worker record as eighteen contiguous slots, with named getters and
 * setters for the first fourteen. The one-argument constructor registers them in order through
 * addCampo, using 1-based start and end positions with both ends included. Each accessor reaches
 * its slot through getCampo by that order. Slots 1 to 7 sit at the same positions as in
 * AltaTrabajador and CambioTrabajador, and the record ends with the same four preset slots at
 * 620–630.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class BajaTrabajador extends RegistroTrabajador {
	private static final long serialVersionUID = -3857676584520322121L;

	/**
	 * Registers no slots; the layout comes only from the one-argument constructor.
	 */
	public BajaTrabajador(String registro, List<Object> campos) {
		super(registro, 1);
	}
	
	public BajaTrabajador(String registro) {
		super(registro, 1);
		addCampo(1, 1);
        addCampo(2, 14);
        addCampo(15, 32);
        addCampo(33, 43);
        addCampo(44, 83);
        addCampo(84, 123);
        addCampo(124, 163);
        // From here the layout departs from AltaTrabajador. Slot 8 at 164–171 is 8 characters,
        // followed by a single character at 172 and two 8-character slots, 173–180 and 181–188.
        addCampo(164, 171);
        addCampo(172, 172);
        addCampo(173, 180);
        addCampo(181, 188);
        addCampo(189, 189);
        addCampo(190, 190);
        // Slot 14 takes the 429 characters 191–619 (619 − 191 + 1), before the 11-character preset
        // trailer.
        addCampo(191, 619);
        addCampo(620, 621, "01");
        addCampo(622, 624, "000");
        addCampo(625, 627, "000");
        addCampo(628, 630, "000");
    }

    //1
    public String getTipoMovimiento() {
        return getCampo(1).getValor();
    }

    /**
     * Setters pass the value straight to the slot's setValor and do no length check here.
     */
    public void setTipoMovimiento(String tipoMovimiento) {
        getCampo(1).setValor(tipoMovimiento);
    }

    //2
    public String getRfc() {
        return getCampo(2).getValor();
    }

    public void setRfc(String rfc) {
        getCampo(2).setValor(rfc);
    }

    //3
    public String getCurp() {
        return getCampo(3).getValor();
    }

    public void setCurp(String curp) {
        getCampo(3).setValor(curp);
    }
    
    //4
    public String getNss() {
        return getCampo(4).getValor();
    }

    public void setNss(String nss) {
        getCampo(4).setValor(nss);
    }
    
    //5
    public String getApePat() {
        return getCampo(5).getValor();
    }

    public void setApePat(String apePat) {
        getCampo(5).setValor(apePat);
    }
    
    //6
    public String getApeMat() {
        return getCampo(6).getValor();
    }

    public void setApeMat(String apeMat) {
        getCampo(6).setValor(apeMat);
    }
    
    //7
    public String getNombre() {
        return getCampo(7).getValor();
    }

    public void setNombre(String nombre) {
        getCampo(7).setValor(nombre);
    }
    
    //8
    public String getFecNac() {
        return getCampo(8).getValor();
    }

    public void setFecNac(String fecNac) {
        getCampo(8).setValor(fecNac);
    }
   
    //9
    public String getSexo() {
        return getCampo(9).getValor();
    }

    public void setSexo(String sexo) {
        getCampo(9).setValor(sexo);
    }
    
    //10
    public String getIngDepe() {
        return getCampo(10).getValor();
    }

    public void setIngDepe(String ingDepe) {
        getCampo(10).setValor(ingDepe);
    }
    
    //11
    public String getDateBaja() {
        // Slot 11 is 8 characters, 181–188, directly after slot 10 at 173–180.
        return getCampo(11).getValor();
    }

    public void setDateBaja(String dateBaja) {
        getCampo(11).setValor(dateBaja);
    }
    
    //12
    public String getCausaBaja() {
        // Slots 12 and 13 are single characters at 189 and 190.
        return getCampo(12).getValor();
    }

    public void setCausaBaja(String causaBaja) {
        getCampo(12).setValor(causaBaja);
    }
    
    //13
    public String getIndicadorExcepcion() {
        return getCampo(13).getValor();
    }

    public void setIndicadorExcepcion(String indicador) {
        getCampo(13).setValor(indicador);
    }
    
    //14
    public String getFiller() {
        // Slot 14 is the last slot with an accessor; the preset slots after it have none.
        return getCampo(14).getValor();
    }

    public void setFiller(String filler) {
        getCampo(14).setValor(filler);
    }
}
