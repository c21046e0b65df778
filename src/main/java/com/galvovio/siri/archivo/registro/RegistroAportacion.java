/*
 * Treats a line of at least 420 characters as one opaque 409-character field plus the status and
 * three code fields, so getPosError is 5 - 3 = 2.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class RegistroAportacion extends Registro {
    private static final long serialVersionUID = -7552604755387464810L;

    public RegistroAportacion(String registro, List<Object> listWarning) {
        super(registro);
    }

    public RegistroAportacion(String registro) {
        super(registro);
        addCampo(1, 409);
        addCampo(410, 411, "01");
        addCampo(412, 414, "000");
        addCampo(415, 417, "000");
        addCampo(418, 420, "000");
    }

    /**
     * Declares no fields, so the calling subclass must lay out the whole line itself.
     */
    protected RegistroAportacion(String registro, int tipo) {
        super(registro);
    }
}
