/*
 * Treats a line of at least 400 characters as one 389-character data field followed by the status
 * and three code fields, which puts the status at field 2.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class RegistroDatCompl extends Registro {
    private static final long serialVersionUID = -4472893695362907393L;

    public RegistroDatCompl(String registro, List<Object> listWarning) {
        super(registro);
    }

    public RegistroDatCompl(String registro) {
        super(registro);
        addCampo(1, 389);
        addCampo(390, 391, "01");
        addCampo(392, 394, "000");
        addCampo(395, 397, "000");
        addCampo(398, 400, "000");
    }

    protected RegistroDatCompl(String registro, int tipo) {
        super(registro);
    }
}
