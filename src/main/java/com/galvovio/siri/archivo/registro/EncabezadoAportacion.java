package com.galvovio.siri.archivo.registro;

/**
 * Header line of 420 positions split into 30 fields. Fields 1 to 19 sit where EncabezadoTrabajador
 * puts them; field 26 is a filler, field 27 at 410-411 is the status and fields 28 to 30 are the
 * code slots.
 */
public class EncabezadoAportacion extends RegistroAportacion implements
		CentroPago {
	private static final long serialVersionUID = -3179524660127846815L;

	public EncabezadoAportacion(String registro) {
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
		// The worker count is six digits wide, the pattern validaSumarios compares it with; the four
		// amounts are twelve.
		addCampo(320, 325);
		addCampo(326, 333);
		addCampo(334, 345);
		addCampo(346, 357);
		addCampo(358, 369);
		addCampo(370, 381);
		addCampo(382, 409);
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

	public String getTipoEntidadOrigen() {
		return getCampo(4).getValor();
	}

	@Override
	public String getClaveEntidadOrigen() {
		return getCampo(5).getValor();
	}

	public String getTipoEntidadDestino() {
		return getCampo(6).getValor();
	}

	public String getClaveEntiadDestino() {
		return getCampo(7).getValor();
	}

	public String getFechaTransmision() {
		return getCampo(8).getValor();
	}

	public String getRfcDependencia() {
		return getCampo(9).getValor();
	}

	public String getNombreDependencia() {
		return getCampo(10).getValor();
	}

	public String getIdCentroPagoSAR() {
		return getCampo(11).getValor();
	}

	public String getClaveRamo() {
		return getCampo(12).getValor();
	}

	public String getClavePagaduria() {
		return getCampo(13).getValor();
	}

	public String getDomicilioCentroPago() {
		return getCampo(14).getValor();
	}

	public String getColonia() {
		return getCampo(15).getValor();
	}

	public String getPoblacion() {
		return getCampo(16).getValor();
	}

	public String getCodigoPostal() {
		return getCampo(17).getValor();
	}

	public String getEntidadFederativa() {
		return getCampo(18).getValor();
	}

	public String getTelefono() {
		return getCampo(19).getValor();
	}

	public String getTotalTrabajadores() {
		return getCampo(20).getValor();
	}

	public String getFechaDeAportacion() {
		return getCampo(21).getValor();
	}

	public String getAportacionLargoPlazo() {
		return getCampo(22).getValor();
	}

	public String getAportacionVoluntaria() {
		return getCampo(23).getValor();
	}

	public String getAportacionComplementaria() {
		return getCampo(24).getValor();
	}

	public String getMontoGlobal() {
		return getCampo(25).getValor();
	}
}
