package com.galvovio.siri.archivo.registro;

/**
 * Detail line of 400 positions split into 12 fields, read by ValidadorDatCompl by number: tipo
 * "C", CURP, entidad, numero de identificacion, salario base and the ahorro solidario flag and
 * amount. Field 9 at 390-391 is the status and fields 10 to 12 are the code slots.
 */
public class DetalleDatCompl extends RegistroDatCompl {
	private static final long serialVersionUID = -8806652031473924551L;

	public DetalleDatCompl(String registro) {
		super(registro, 1);
		addCampo(1, 1);
		addCampo(2, 19);
		addCampo(20, 26);
		addCampo(27, 36);
		addCampo(37, 43);
		addCampo(44, 44);
		addCampo(45, 51);
		addCampo(52, 389);
		// Defaults replace whatever the line held in the status and code slots.
		addCampo(390, 391, "01");
		addCampo(392, 394, "000");
		addCampo(395, 397, "000");
		addCampo(398, 400, "000");
	}
}
