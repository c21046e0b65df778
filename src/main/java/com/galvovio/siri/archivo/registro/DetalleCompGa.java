package com.galvovio.siri.archivo.registro;

/**
 * Detail line of 605 positions split into 16 fields, read by ValidadorCompGa by number: tipo,
 * RFC, CURP, apellidos y nombre, clave de nomina, estatus de pension, bruto cotizable, bruto
 * complementario and fecha de alta. Field 13 at 595-596 is the status and fields 14 to 16 are the
 * code slots.
 */
public class DetalleCompGa extends RegistroCompGa {
	private static final long serialVersionUID = -1460278931877309142L;

	public DetalleCompGa(String registro) {
		super(registro, 1);
		addCampo(1, 2);
		addCampo(3, 15);
		addCampo(16, 33);
		addCampo(34, 73);
		addCampo(74, 113);
		addCampo(114, 153);
		addCampo(154, 154);
		addCampo(155, 156);
		addCampo(157, 166);
		addCampo(167, 176);
		addCampo(177, 184);
		addCampo(185, 594);
		// Defaults replace whatever the line held in the status and code slots.
		addCampo(595, 596, "01");
		addCampo(597, 599, "000");
		addCampo(600, 602, "000");
		addCampo(603, 605, "000");
	}
}
