/*
 * Describes a fixed-width worker record of 630 characters as forty contiguous slots. It gives
 * named string getters and setters for the first thirty-six slots. The one-argument constructor
 * registers the slots in order through addCampo, using start and end positions counted from 1 with
 * both ends included. Each accessor reaches its slot through getCampo by that slot's place in the
 * sequence, so slot 2 is the second addCampo call. The last four slots carry preset text and have
 * no accessor here.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class AltaTrabajador extends RegistroTrabajador {
	private static final long serialVersionUID = -5003288029713733089L;

	/**
	 * Passes registro and 1 to the parent but registers no slots of its own; the slot layout below
	 * comes only from the one-argument constructor.
	 */
	public AltaTrabajador(String registro, List<Object> campos) {
		super(registro, 1);
	}
	
	public AltaTrabajador(String registro) {
		super(registro, 1);
		// Slots must be added in this order, because the accessors address them by their place in
		// this sequence; inserting, removing or swapping a call shifts the number of every later
		// slot. Each slot starts one past the previous end, so the widths add up to 630. For
		// example, 2–14 is 14 − 2 + 1 = 13 characters and 15–32 is 18.
		addCampo(1, 1);
        addCampo(2, 14);
        addCampo(15, 32);
        addCampo(33, 43);
        // Slots 5 to 7 are three 40-character blocks: 44–83, 84–123 and 124–163.
        addCampo(44, 83);
        addCampo(84, 123);
        addCampo(124, 163);
        addCampo(164, 168);
        addCampo(169, 188);
        addCampo(189, 196);
        addCampo(197, 198);
        addCampo(199, 199);
        addCampo(200, 200);
        // Slot 14 spans 201–260, 60 characters, and is followed by the 30-character slots 15 and
        // 16.
        addCampo(201, 260);
        addCampo(261, 290);
        addCampo(291, 320);
        addCampo(321, 325);
        addCampo(326, 327);
        addCampo(328, 328);
        addCampo(329, 338);
        addCampo(339, 341);
        addCampo(342, 342);
        addCampo(343, 350);
        addCampo(351, 358);
        addCampo(359, 359);
        addCampo(360, 362);
        addCampo(363, 365);
        addCampo(366, 368);
        addCampo(369, 375);
        addCampo(376, 382);
        addCampo(383, 389);
        addCampo(390, 390);
        addCampo(391, 397);
        addCampo(398, 431);
        addCampo(432, 432);
        // Slot 36 takes the 187 characters from 433 to 619 (619 − 433 + 1), running up to the
        // preset trailer.
        addCampo(433, 619);
        // The closing four slots get preset text through the three-argument addCampo. Each string
        // is as long as its slot: "01" for the 2-character 620–621 and "000" for each 3-character
        // slot. No accessor in this class reaches them.
        addCampo(620, 621, "01");
        addCampo(622, 624, "000");
        addCampo(625, 627, "000");
        addCampo(628, 630, "000");
    }

    //1
    public String getTipoMovimiento() {
        // Slot 1 is the single character at position 1.
        return getCampo(1).getValor();
    }

    /**
     * Setters pass the value straight to the slot's setValor and do no length check of their own.
     */
    public void setTipoMovimiento(String tipoMovimiento) {
        getCampo(1).setValor(tipoMovimiento);
    }

    //2
    public String getRfc() {
        // Slot 2 covers positions 2–14, 13 characters.
        return getCampo(2).getValor();
    }

    public void setRfc(String rfc) {
        getCampo(2).setValor(rfc);
    }

    //3
    public String getCurp() {
        // Slot 3 covers positions 15–32, 18 characters.
        return getCampo(3).getValor();
    }

    public void setCurp(String curp) {
        getCampo(3).setValor(curp);
    }
    
    //4
    public String getNss() {
        // Slot 4 covers positions 33–43, 11 characters.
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
    public String getCvePag() {
        // Slot 8 is 5 characters (164–168) and the next slot, 9, is 20 characters (169–188);
        // CambioTrabajador uses the same widths but lists them in the opposite order.
        return getCampo(8).getValor();
    }

    public void setCvePag(String cvePag) {
        getCampo(8).setValor(cvePag);
    }
    
    //9
    public String getCveRep() {
        return getCampo(9).getValor();
    }

    public void setCveRep(String cveRep) {
        getCampo(9).setValor(cveRep);
    }
    
    //10
    public String getFecNac() {
        // Slot 10 is 8 characters, positions 189–196.
        return getCampo(10).getValor();
    }

    public void setFecNac(String fecNac) {
        getCampo(10).setValor(fecNac);
    }
   
    //11
    public String getEntNacimiento() {
        return getCampo(11).getValor();
    }

    public void setEntNacimiento(String entNacimiento) {
        getCampo(11).setValor(entNacimiento);
    }
    
    //12
    public String getSexo() {
        // Slots 12 and 13 are single characters at 199 and 200.
        return getCampo(12).getValor();
    }

    public void setSexo(String sexo) {
        getCampo(12).setValor(sexo);
    }
    
    //13
    public String getEstadoCivil() {
        return getCampo(13).getValor();
    }

    public void setEstadoCivil(String estadoCivil) {
        getCampo(13).setValor(estadoCivil);
    }
    
    //14
    public String getDomicilioTrabajador() {
        return getCampo(14).getValor();
    }

    public void setDomicilioTrabajador(String domicilioTrabajador) {
        getCampo(14).setValor(domicilioTrabajador);
    }
    
    //15
    public String getLocColonia() {
        return getCampo(15).getValor();
    }

    public void setLocColonia(String locColonia) {
        getCampo(15).setValor(locColonia);
    }
   
    //16
    public String getPoblacion() {
        return getCampo(16).getValor();
    }

    public void setPoblacion(String delegPoblaMunicipi) {
        getCampo(16).setValor(delegPoblaMunicipi);
    }
    
    //17
    public String getCodigoPostal() {
        return getCampo(17).getValor();
    }

    public void setCodigoPostal(String codigoPostal) {
        getCampo(17).setValor(codigoPostal);
    }
    
    //18
    public String getEntidadFederativa() {
        return getCampo(18).getValor();
    }

    public void setEntidadFederativa(String entFed) {
        getCampo(18).setValor(entFed);
    }
    
    //19
    public String getTipoNombramiento() {
        return getCampo(19).getValor();
    }

    public void setTipoNombramiento(String tipoNombramiento) {
        getCampo(19).setValor(tipoNombramiento);
    }
    
    //20
    public String getNumEmpleado() {
        return getCampo(20).getValor();
    }

    public void setNumEmpleado(String numEmpleado) {
        getCampo(20).setValor(numEmpleado);
    }
    
    //21
    public String getEntidadReceptora() {
        return getCampo(21).getValor();
    }

    public void setEntidadReceptora(String entRec) {
        getCampo(21).setValor(entRec);
    }
    
    //22
    public String getRegistradoAFORE() {
        // Slot 22 is the single character at 342.
        return getCampo(22).getValor();
    }

    public void setRegistradoAFORE(String regAfore) {
        getCampo(22).setValor(regAfore);
    }
    
    //23
    public String getFechIngDepe() {
        // Slots 23 and 24 are 8 characters each, 343–350 and 351–358.
        return getCampo(23).getValor();
    }

    public void setFechIngDepe(String fechIngDepe) {
        getCampo(23).setValor(fechIngDepe);
    }
    
    //24
    public String getFechPrimCot() {
        return getCampo(24).getValor();
    }

    public void setFechPrimCot(String fechPrimCot) {
        getCampo(24).setValor(fechPrimCot);
    }
        
        //25
        public String getCredFovi() {
            return getCampo(25).getValor();
        }

        public void setCredFovi(String credFovi) {
            getCampo(25).setValor(credFovi);
        }
        
        
        //26
        public String getDiasCotizaBim() {
            // Slots 26 to 28 are 3 characters each: 360–362, 363–365 and 366–368.
            return getCampo(26).getValor();
        }

        public void setDiasCotizaBim(String diasCotiza) {
            getCampo(26).setValor(diasCotiza);
        } 
 
        //27
        public String getDiasIncapBim() {
            return getCampo(27).getValor();
        }

        public void setDiasIncapBim(String diasIncp) {
            getCampo(27).setValor(diasIncp);
        }
        
        //28
        public String getDiasAustBim() {
            return getCampo(28).getValor();
        }

        public void setDiasAustBim(String diasAust) {
            getCampo(28).setValor(diasAust);
        }
        
        //29
        public String getSueldoAmorVivienda() {
            // Slots 29 to 31 are 7 characters each: 369–375, 376–382 and 383–389.
            return getCampo(29).getValor();
        }

        public void setSueldoAmorVivienda(String sueldoAmorVivienda) {
            getCampo(29).setValor(sueldoAmorVivienda);
        }
        
        //30
        public String getSuelCotRCV() {
            return getCampo(30).getValor();
        }

        public void setSuelCotRCV(String suelCotRCV) {
            getCampo(30).setValor(suelCotRCV);
        }
        
        //31
        public String getSuelCotVivienda() {
            return getCampo(31).getValor();
        }

        public void setSuelCotVivienda(String suelCotVivienda) {
            getCampo(31).setValor(suelCotVivienda);
        }
        
        //32
        public String getAporAhorroSol() {
            // Slot 32 is a single character at 390; slot 33 after it is 7 characters, 391–397.
            return getCampo(32).getValor();
        }

        public void setAporAhorroSol(String aporAhorroSol) {
            getCampo(32).setValor(aporAhorroSol);
        }
        
    //33
    public String getImporAhorroSol() {
        return getCampo(33).getValor();
    }

    public void setImporAhorroSol(String imporAhorroSol) {
        getCampo(33).setValor(imporAhorroSol);
    }
   
    //34
    public String getUsoFuturo() {
        // Slot 34 spans 398–431, 34 characters.
        return getCampo(34).getValor();
    }
    
    public void setUsoFuturo(String usoFuturo) {
        getCampo(34).setValor(usoFuturo);
    }    
    
    //35
    public String getIndicadorExcepcion() {
        // Slot 35 is the single character at 432.
        return getCampo(35).getValor();
    }

    public void setIndicadorExcepcion(String indicador) {
        getCampo(35).setValor(indicador);
    }
    
    //36
    public String getFiller() {
        // Slot 36 is the 187-character run 433–619 and is the last slot with an accessor.
        return getCampo(36).getValor();
    }

    public void setFiller(String filler) {
        getCampo(36).setValor(filler);
    }
}
