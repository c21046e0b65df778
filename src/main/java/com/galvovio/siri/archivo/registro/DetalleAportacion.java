package com.galvovio.siri.archivo.registro;

/**
 * Detail line of 420 positions split into 18 fields: the identity of the worker, the clave de
 * reparto and three 10-character amounts. Field 15 at 410-411 is the status and fields 16 to 18
 * are the code slots.
 */
public class DetalleAportacion extends RegistroAportacion {
	private static final long serialVersionUID = 4467713035329457208L;

	public DetalleAportacion(String registro) {
		super(registro, 1);
		addCampo(1, 2);
		addCampo(3, 4);
		addCampo(5, 6);
		addCampo(7, 19);
		addCampo(20, 37);
		addCampo(38, 48);
		addCampo(49, 88);
		addCampo(89, 128);
		addCampo(129, 168);
		addCampo(169, 188);
		addCampo(189, 198);
		addCampo(199, 208);
		addCampo(209, 218);
		addCampo(219, 409);
		// Defaults replace whatever the line held in the status and code slots.
		addCampo(410, 411, "01");
		addCampo(412, 414, "000");
		addCampo(415, 417, "000");
		addCampo(418, 420, "000");
	}

	public String getTipoRegistro() {
		return getCampo(1).getValor();
	}

	public String getIdServicio() {
		return getCampo(2).getValor();
	}

	public String getIdOperacion() {
		return getCampo(3).getValor();
	}

	public String getRfc() {
		return getCampo(4).getValor();
	}

	public String getCurp() {
		return getCampo(5).getValor();
	}

	public String getNSS() {
		return getCampo(6).getValor();
	}

	public String getApePat() {
		return getCampo(7).getValor();
	}

	public String getApeMat() {
		return getCampo(8).getValor();
	}

	public String getNombre() {
		return getCampo(9).getValor();
	}

	public String getCveRep() {
		return getCampo(10).getValor();
	}

	public String getAportacionDeAhorro() {
		return getCampo(11).getValor();
	}

	public String getAportacionVoluntaria() {
		return getCampo(12).getValor();
	}

	public String getAportacionComplementaria() {
		return getCampo(13).getValor();
	}
}
