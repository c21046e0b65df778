package com.galvovio.siri.archivo.registro;

/**
 * Header line of 605 positions split into 25 fields. ValidadorCompGa reads them by number, so the
 * order below is the contract: fields 1 to 19 sit where EncabezadoTrabajador puts them, field 20
 * is the 9-digit detail count, field 22 at 595-596 is the status and fields 23 to 25 are the code
 * slots.
 */
public class EncabezadoCompGa extends RegistroCompGa implements
		CentroPago {
	private static final long serialVersionUID = 7315049186231546390L;

	public EncabezadoCompGa(String registro) {
		super(registro, 1);
		addCampo(1, 2);
		addCampo(3, 4);
		addCampo(5, 6);
		addCampo(7, 8);
		addCampo(9, 15);
		addCampo(16, 17);
		addCampo(18, 24);
		addCampo(25, 32);
		addCampo(33, 44);
		addCampo(45, 174);
		addCampo(175, 181);
		addCampo(182, 186);
		addCampo(187, 191);
		addCampo(192, 231);
		addCampo(232, 256);
		addCampo(257, 281);
		addCampo(282, 286);
		addCampo(287, 309);
		addCampo(310, 319);
		addCampo(320, 328);
		addCampo(329, 594);
		// Defaults replace whatever the line held in the status and code slots.
		addCampo(595, 596, "01");
		addCampo(597, 599, "000");
		addCampo(600, 602, "000");
		addCampo(603, 605, "000");
	}

	@Override
	public String getClaveEntidadOrigen() {
		return getCampo(5).getValor();
	}
}
