/*
 * Splits one 418-position detail line into 21 slices through addCampo calls made in the
 * constructor, in position order. The getters read fields 1 to 16 by number, and that number is
 * their order of registration, so reordering the calls changes what each getter returns.
 */
package com.galvovio.siri.archivo.registro;

/**
 * Detail line of 418 positions split into 21 fields. Field 18 at 408-409 is the status and fields
 * 19 to 21 are the code slots.
 */
public class DetalleVoluntariasCETES extends RegistroVoluntariasCETES {
	private static final long serialVersionUID = 2853377420658412962L;

	/**
	 * Adding or moving an addCampo call renumbers every later field, which the getters and
	 * anything reading by number rely on.
	 */
	public DetalleVoluntariasCETES(String registro) {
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
		// Field 10 is eight characters wide, 169 to 176, and field 12 is the single character at
		// 179.
		addCampo(169, 176);
		addCampo(177, 178);
		addCampo(179, 179);
		addCampo(180, 199);
		addCampo(200, 219);
		addCampo(220, 222);
		addCampo(223, 232);
		// Field 17, from 233 to 407, has no getter and pads the line up to the status at 408.
		addCampo(233, 407);
		// Defaults replace whatever the line held in the status and code slots.
		addCampo(408, 409, "01");
		// These three 3-character code slots end at 418, which sets the record length.
		addCampo(410, 412, "000");
		addCampo(413, 415, "000");
		addCampo(416, 418, "000");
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

	public String getFecNac() {
		return getCampo(10).getValor();
	}

	public String getEntNacimiento() {
		return getCampo(11).getValor();
	}

	public String getSexo() {
		return getCampo(12).getValor();
	}

	public String getCveRep() {
		return getCampo(13).getValor();
	}

	public String getNumContrato() {
		return getCampo(14).getValor();
	}

	public String getEntidadReceptora() {
		return getCampo(15).getValor();
	}

	public String getAportacionesVoluntarias() {
		return getCampo(16).getValor();
	}
}
