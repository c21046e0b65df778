/*
 * Describes a 630-character worker record as forty-seven contiguous slots, with named getters and
 * setters for the first forty-three. Slots 1 to 7 sit at the same positions as in AltaTrabajador
 * and BajaTrabajador. Slots 8 to 15 repeat the widths of slots 2 to 7 (13, 18, 11, 40, 40, 40),
 * with a 20-character and a 5-character slot between them, under names ending in Modificado. The
 * one-argument constructor registers the slots in order through addCampo, with 1-based positions
 * and both ends included, and each accessor pair reaches its slot by that order through getCampo.
 * The last four slots carry preset text and have no accessor.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class CambioTrabajador extends RegistroTrabajador {
	private static final long serialVersionUID = 7276106311644945805L;

	/**
	 * Registers no slots; the layout comes only from the one-argument constructor.
	 */
	public CambioTrabajador(String registro, List<Object> campos) {
		super(registro, 1);
	}
	
	public CambioTrabajador(String registro) {
		super(registro, 1);
		addCampo(1, 1);
        addCampo(2, 14);
        addCampo(15, 32);
        addCampo(33, 43);
        addCampo(44, 83);
        addCampo(84, 123);
        addCampo(124, 163);
        // Slots 8 to 15 have widths 13, 18, 11, 20, 5, 40, 40 and 40. For example, 164–176 is 176
        // − 164 + 1 = 13 characters, the same width as slot 2 at 2–14.
        addCampo(164, 176);
        addCampo(177, 194);
        addCampo(195, 205);
        addCampo(206, 225);
        addCampo(226, 230);
        addCampo(231, 270);
        addCampo(271, 310);
        addCampo(311, 350);
        // Slots 16 to 30 match AltaTrabajador slots 10 to 24 in width and order, each 162
        // positions later; for example, the 8-character slot at 189–196 there sits at 351–358
        // here.
        addCampo(351, 358);
        addCampo(359, 360);
        addCampo(361, 361);
        addCampo(362, 362);
        addCampo(363, 422);
        addCampo(423, 452);
        addCampo(453, 482);
        addCampo(483, 487);
        addCampo(488, 489);
        addCampo(490, 490);
        addCampo(491, 500);
        addCampo(501, 503);
        addCampo(504, 504);
        addCampo(505, 512);
        addCampo(513, 520);
        // Slot 31 at 521–528 has no counterpart in AltaTrabajador. After it, the remaining named
        // slots match AltaTrabajador slots 25 to 35, shifted by 170 (162 + 8); for example, 529
        // here corresponds to 359 there.
        addCampo(521, 528);
        addCampo(529, 529);
        addCampo(530, 532);
        addCampo(533, 535);
        addCampo(536, 538);
        addCampo(539, 545);
        addCampo(546, 552);
        addCampo(553, 559);
        addCampo(560, 560);
        addCampo(561, 567);
        addCampo(568, 601);
        addCampo(602, 602);
        // Slot 43 is only 17 characters (603–619), so the record still ends at 619 like the other
        // worker records, ahead of the same 11-character preset trailer.
        addCampo(603, 619);
        // Each preset string is as long as its slot: "01" for two characters and "000" for three.
        // No accessor below reaches these slots.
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
        // Slot 2 is 13 characters at 2–14; setRfc writes slot 2 while setRfcModificado writes slot
        // 8.
        return getCampo(2).getValor();
    }

    public void setRfc(String rfcAnterior) {
        getCampo(2).setValor(rfcAnterior);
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
        // Slot 4 is 11 characters at 33–43; its Modificado counterpart is slot 10.
        return getCampo(4).getValor();
    }

    public void setNss(String nssAnterior) {
        getCampo(4).setValor(nssAnterior);
    }
    
    //5
    public String getApePat() {
        return getCampo(5).getValor();
    }

    public void setApePat(String apePatAnterior) {
        getCampo(5).setValor(apePatAnterior);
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

    public void setNombre(String nombreAnterior) {
        getCampo(7).setValor(nombreAnterior);
    }
 
    //8
    public String getRfcModificado() {
        // Slot 8 spans positions 164–176, the same 13-character width as slot 2.
        return getCampo(8).getValor();
    }

    public void setRfcModificado(String rfc) {
        getCampo(8).setValor(rfc);
    }
    
    //9
    public String getCurpModificado() {
        // Slot 9 spans 177–194, 18 characters, matching slot 3.
        return getCampo(9).getValor();
    }

    public void setCurpModificado(String curp) {
        getCampo(9).setValor(curp);
    }
    
    //10
    public String getNssModificado() {
        // Slot 10 spans 195–205, 11 characters, matching slot 4.
        return getCampo(10).getValor();
    }

    public void setNssModificado(String nss) {
        getCampo(10).setValor(nss);
    }
    
    //11
    public String getCveRepModificado() {
        // Slot 11 is 20 characters (206–225) and slot 12 is 5 characters (226–230), the reverse of
        // the CvePag/CveRep order in AltaTrabajador.
        return getCampo(11).getValor();
    }

    public void setCveRepModificado(String cveRep) {
        getCampo(11).setValor(cveRep);
    }
    
    //12
    public String getCvePagModificado() {
        return getCampo(12).getValor();
    }

    public void setCvePagModificado(String cvePag) {
        getCampo(12).setValor(cvePag);
    }
    
    //13
    public String getApePatModificado() {
        return getCampo(13).getValor();
    }

    public void setApePatModificado(String apePat) {
        getCampo(13).setValor(apePat);
    }
    
    //14
    public String getApeMatModificado() {
        // Slots 13 to 15 are 40 characters each, covering 231–350 in all.
        return getCampo(14).getValor();
    }

    public void setApeMatModificado(String apeMat) {
        getCampo(14).setValor(apeMat);
    }
    
    //15
    public String getNombreModificado() {
        return getCampo(15).getValor();
    }

    public void setNombreModificado(String nombre) {
        getCampo(15).setValor(nombre);
    }
    
    //16
    public String getFecNac() {
        // Slot 16 is 8 characters at 351–358 and, unlike slots 2 to 7, has no Modificado twin.
        return getCampo(16).getValor();
    }

    public void setFecNac(String fecNac) {
        getCampo(16).setValor(fecNac);
    }
   
    //17
    public String getEntNacimiento() {
        return getCampo(17).getValor();
    }

    public void setEntNacimiento(String entNacimiento) {
        getCampo(17).setValor(entNacimiento);
    }
    
    //18
    public String getSexo() {
        return getCampo(18).getValor();
    }

    public void setSexo(String sexo) {
        getCampo(18).setValor(sexo);
    }
    
    //19
    public String getEstadoCivilMod() {
        // Slots 19 to 24 use the suffix Mod. Slot 19 is the single character at 362, and slot 20
        // spans 363–422, 60 characters.
        return getCampo(19).getValor();
    }

    public void setEstadoCivilMod(String estadoCivilMod) {
        getCampo(19).setValor(estadoCivilMod);
    }
    
    //20
    public String getDomicilioTrabajadorMod() {
        return getCampo(20).getValor();
    }

    public void setDomicilioTrabajadorMod(String domicilioTrabajadorMod) {
        getCampo(20).setValor(domicilioTrabajadorMod);
    }
    
    //21
    public String getLocColoniaMod() {
        return getCampo(21).getValor();
    }

    public void setLocColoniaMod(String locColoniaMod) {
        getCampo(21).setValor(locColoniaMod);
    }
   
    //22
    public String getDelegPoblaMunicipioMod() {
        return getCampo(22).getValor();
    }

    public void setDelegPoblaMunicipioMod(String delegPoblaMunicipiMod) {
        getCampo(22).setValor(delegPoblaMunicipiMod);
    }
    
    //23
    public String getCodigoPostalMod() {
        return getCampo(23).getValor();
    }

    public void setCodigoPostalMod(String codigoPostalMod) {
        getCampo(23).setValor(codigoPostalMod);
    }
    
    //24
    public String getEntFedMod() {
        return getCampo(24).getValor();
    }

    public void setEntFedMod(String entFedMod) {
        getCampo(24).setValor(entFedMod);
    }
    
    //25
    public String getTipoNombramiento() {
        return getCampo(25).getValor();
    }

    public void setTipoNombramiento(String tipoNombramiento) {
        getCampo(25).setValor(tipoNombramiento);
    }
    
    //26
    public String getNumEmpleado() {
        return getCampo(26).getValor();
    }

    public void setNumEmpleado(String numEmpleado) {
        getCampo(26).setValor(numEmpleado);
    }
    
    //27
    public String getEntidadReceptora() {
        return getCampo(27).getValor();
    }

    public void setEntidadReceptora(String entRec) {
        getCampo(27).setValor(entRec);
    }
    
    //28
    public String getRegistradoAFORE() {
        return getCampo(28).getValor();
    }

    public void setRegistradoAFORE(String regAfore) {
        getCampo(28).setValor(regAfore);
    }
    
    //29
    public String getIngDepe() {
        // getIngDepe and setFechIngDepe both address slot 29, 505–512.
        return getCampo(29).getValor();
    }

    public void setFechIngDepe(String fechIngDepe) {
        getCampo(29).setValor(fechIngDepe);
    }
    
    //30
    public String getFechPrimCot() {
        return getCampo(30).getValor();
    }

    public void setFechPrimCot(String fechPrimCot) {
        getCampo(30).setValor(fechPrimCot);
    }
      
    //31
    public String getFechModSueldo() {
        // Slot 31 is the 8-character slot at 521–528 that AltaTrabajador lacks.
        return getCampo(31).getValor();
    }

    public void setFechModSueldo(String fechModSueldo) {
        getCampo(31).setValor(fechModSueldo);
    }
        
    //32
    public String getCredFovi() {
        return getCampo(32).getValor();
    }

    public void setCredFovi(String credFovi) {
        getCampo(32).setValor(credFovi);
    }
    
    //33
    public String getDiasCotiza() {
        // Slots 33 to 35 are 3 characters each, covering 530–538.
        return getCampo(33).getValor();
    }

    public void setDiasCotiza(String diasCotiza) {
        getCampo(33).setValor(diasCotiza);
    }
    
    //34
    public String getDiasIncapBim() {
        return getCampo(34).getValor();
    }

    public void setDiasIncapBim(String diasIncp) {
        getCampo(34).setValor(diasIncp);
    }
    
    //35
    public String getDiasAustBim() {
        return getCampo(35).getValor();
    }

    public void setDiasAustBim(String diasAust) {
        getCampo(35).setValor(diasAust);
    }
    
    //36
    public String getSueldoAmorVivienda() {
        // Slots 36 to 38 are 7 characters each, covering 539–559.
        return getCampo(36).getValor();
    }

    public void setSueldoAmorVivienda(String sueldoAmorVivienda) {
        getCampo(36).setValor(sueldoAmorVivienda);
    }
    
    //37
    public String getSuelCotRCV() {
        return getCampo(37).getValor();
    }

    public void setSuelCotRCV(String suelCotRCV) {
        getCampo(37).setValor(suelCotRCV);
    }
    
    //38
    public String getSuelCotVivienda() {
        return getCampo(38).getValor();
    }

    public void setSuelCotVivienda(String suelCotVivienda) {
        getCampo(38).setValor(suelCotVivienda);
    }
    
    //39
    public String getAporAhorroSol() {
        return getCampo(39).getValor();
    }

    public void setAporAhorroSol(String aporAhorroSol) {
        getCampo(39).setValor(aporAhorroSol);
    }
        
    //40
    public String getImporAhorroSol() {
        return getCampo(40).getValor();
    }

    public void setImporAhorroSol(String imporAhorroSol) {
        getCampo(40).setValor(imporAhorroSol);
    }
   
    //41
    public String getUsoFuturo() {
        // Slot 41 is 34 characters at 568–601.
        return getCampo(41).getValor();
    }
    
    public void setUsoFuturo(String usoFuturo) {
        getCampo(41).setValor(usoFuturo);
    }    
    
    //42
    public String getIndicadorExcepcion() {
        // Slot 42 is the single character at 602.
        return getCampo(42).getValor();
    }

    public void setIndicadorExcepcion(String indicador) {
        getCampo(42).setValor(indicador);
    }
    
    //43
    public String getFiller() {
        // Slot 43 is 17 characters at 603–619 and is the last slot with an accessor.
        return getCampo(43).getValor();
    }

    public void setFiller(String filler) {
        getCampo(43).setValor(filler);
    }
}
