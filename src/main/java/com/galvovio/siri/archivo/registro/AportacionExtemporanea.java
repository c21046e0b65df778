/*
 * Describes a 420-character record as one 409-character block at positions 1–409, followed by four
 * preset slots, "01" and three "000", at 410–420.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class AportacionExtemporanea extends Registro {
	private static final long serialVersionUID = -4337644476762846263L;

	public AportacionExtemporanea(String registro, List<Object> campos) {
		super(registro);
	}
	
	public AportacionExtemporanea(String registro) {
		super(registro);
		addCampo(1, 409);
        addCampo(410, 411, "01");
        addCampo(412, 414, "000");
        addCampo(415, 417, "000");
        addCampo(418, 420, "000");
    }
	
	protected AportacionExtemporanea(String registro, int tipo) {
		super(registro);
	}
}
