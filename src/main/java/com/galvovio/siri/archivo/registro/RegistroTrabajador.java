/*
 * Treats a line of at least 630 characters as one 619-character field plus the status and three
 * code fields.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class RegistroTrabajador extends Registro {
	private static final long serialVersionUID = 6896005692926781594L;

	public RegistroTrabajador(String registro, List<Object> listWarning) {
		super(registro);
	}

	public RegistroTrabajador(String registro) {
		super(registro);
		addCampo(1, 619);
		addCampo(620, 621, "01");
		addCampo(622, 624, "000");
		addCampo(625, 627, "000");
		addCampo(628, 630, "000");
	}

	/**
	 * EncabezadoTrabajador uses this constructor and declares its own 28 fields.
	 */
	protected RegistroTrabajador(String registro, int tipo) {
		super(registro);
	}
}
