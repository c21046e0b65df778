package com.galvovio.siri.archivo.registro;

/**
 * Header line of 400 positions split into 14 fields, read by ValidadorDatCompl by number. Field 9
 * is the 8-digit count of details, field 11 at 390-391 is the status and fields 12 to 14 are the
 * code slots.
 */
public class EncabezadoDatCompl extends RegistroDatCompl implements
		CentroPago {
	private static final long serialVersionUID = 5561921270349915184L;

	public EncabezadoDatCompl(String registro) {
		super(registro, 1);
		addCampo(1, 2);
		addCampo(3, 4);
		addCampo(5, 6);
		addCampo(7, 8);
		addCampo(9, 15);
		addCampo(16, 17);
		addCampo(18, 24);
		addCampo(25, 32);
		addCampo(33, 40);
		addCampo(41, 389);
		// Defaults replace whatever the line held in the status and code slots.
		addCampo(390, 391, "01");
		addCampo(392, 394, "000");
		addCampo(395, 397, "000");
		addCampo(398, 400, "000");
	}

	@Override
	public String getClaveEntidadOrigen() {
		return getCampo(5).getValor();
	}
}
