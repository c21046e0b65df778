/*
 * Splits one 420-position detail line into fixed slices by calling addCampo once per field, in
 * position order, from the constructor. The getters then read those slices back by field number,
 * which follows the order of the addCampo calls, so field n is the n-th slice registered. Getters
 * reach fields 1 to 26 only; the filler at 277-409 and the status and code slots have no getter
 * and are read by number.
 */
package com.galvovio.siri.archivo.registro;

/**
 * Detail line of 420 positions, an extemporanea ("E") or a laudo ("L"), split into 31 fields.
 * Fields 1 to 9 sit where AltaTrabajador puts them; field 28 at 410-411 is the status and fields
 * 29 to 31 are the code slots.
 */
public class DetalleAportacionExtemporanea extends AportacionExtemporanea {
	private static final long serialVersionUID = -6010470936917806243L;

	/**
	 * Every addCampo call must keep its place in this sequence, because moving or inserting one
	 * renumbers every later field and shifts what each getter below returns.
	 */
	public DetalleAportacionExtemporanea(String registro) {
		super(registro, 1);
		// Widths follow from posFin - posIni + 1, so this first field is one character and 2-14 is
		// thirteen.
		addCampo(1, 1);
		addCampo(2, 14);
		addCampo(15, 32);
		addCampo(33, 43);
		addCampo(44, 83);
		addCampo(84, 123);
		addCampo(124, 163);
		addCampo(164, 168);
		addCampo(169, 188);
		addCampo(189, 198);
		addCampo(199, 201);
		addCampo(202, 203);
		addCampo(204, 209);
		addCampo(210, 212);
		addCampo(213, 215);
		addCampo(216, 218);
		// Salaries, fixed payments and the solidarity amount are seven characters each.
		addCampo(219, 225);
		addCampo(226, 232);
		addCampo(233, 239);
		addCampo(240, 246);
		addCampo(247, 253);
		addCampo(254, 260);
		addCampo(261, 267);
		// Fields 24 and 26 are single characters at 268 and 276, each following a seven-character
		// amount.
		addCampo(268, 268);
		addCampo(269, 275);
		addCampo(276, 276);
		// Field 27, positions 277 to 409, has no getter and only fills the line up to the status
		// slot.
		addCampo(277, 409);
		// Defaults replace whatever the line held in the status and code slots.
		addCampo(410, 411, "01");
		// Each code slot is three characters wide, and together with the status they make the last
		// 11 positions, 410 to 420.
		addCampo(412, 414, "000");
		addCampo(415, 417, "000");
		addCampo(418, 420, "000");
	}

	public String getTipoMovimiento() {
		return getCampo(1).getValor();
	}

	public String getRfc() {
		return getCampo(2).getValor();
	}

	public String getCurp() {
		return getCampo(3).getValor();
	}

	public String getNss() {
		return getCampo(4).getValor();
	}

	public String getApePat() {
		return getCampo(5).getValor();
	}

	public String getApeMat() {
		return getCampo(6).getValor();
	}

	public String getNombre() {
		return getCampo(7).getValor();
	}

	public String getCvePag() {
		return getCampo(8).getValor();
	}

	public String getCveRep() {
		return getCampo(9).getValor();
	}

	public String getNumEmpleado() {
		return getCampo(10).getValor();
	}

	public String getEntidadReceptora() {
		return getCampo(11).getValor();
	}

	public String getTipoPago() {
		return getCampo(12).getValor();
	}

	public String getPeriodoDePago() {
		return getCampo(13).getValor();
	}

	public String getDiasCotiza() {
		return getCampo(14).getValor();
	}

	public String getDiasIncapBim() {
		return getCampo(15).getValor();
	}

	public String getDiasAustBim() {
		return getCampo(16).getValor();
	}

	/**
	 * Fields 17 to 23 are the seven-character slices registered from 219 to 267, in that order.
	 */
	public String getSueldoCotTrabCV() {
		return getCampo(17).getValor();
	}

	public String getSuelCotRCV() {
		return getCampo(18).getValor();
	}

	public String getSuelCotVivienda() {
		return getCampo(19).getValor();
	}

	public String getPagoFijoRetiro() {
		return getCampo(20).getValor();
	}

	public String getPagoFijoCVTrab() {
		return getCampo(21).getValor();
	}

	public String getPagoFijoCVPat() {
		return getCampo(22).getValor();
	}

	public String getPagoFijoFOVISSSTE() {
		return getCampo(23).getValor();
	}

	public String getAporAhorroSol() {
		return getCampo(24).getValor();
	}

	public String getImporAhorroSol() {
		return getCampo(25).getValor();
	}

	/**
	 * Field 26 is the one character at position 276.
	 */
	public String getTipoImporte() {
		return getCampo(26).getValor();
	}
}
