/*
 * Treats a line of at least 605 characters as one 594-character field followed by the status field
 * and three code fields, so getPosError is 2.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class RegistroCompGa extends Registro {
    private static final long serialVersionUID = -2925892134481621972L;

    public RegistroCompGa(String registro, List<Object> listWarning) {
        super(registro);
    }

    public RegistroCompGa(String registro) {
        super(registro);
        addCampo(1, 594);
        addCampo(595, 596, "01");
        addCampo(597, 599, "000");
        addCampo(600, 602, "000");
        addCampo(603, 605, "000");
    }

    protected RegistroCompGa(String registro, int tipo) {
        super(registro);
    }
}
