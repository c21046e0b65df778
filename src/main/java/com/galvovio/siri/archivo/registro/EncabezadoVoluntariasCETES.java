/*
 * Splits one fixed-width header line of at least 418 characters into 27 positional fields and
 * exposes fields 1 to 22 through getters and setters indexed from 1. Field 23 has no accessor and
 * can only be reached through getCampo(23). The first 19 fields sit at the same positions as in
 * EncabezadoTrabajador, followed by a date, a record count and a contribution total. The last four
 * fields are the status and code slots that Registro's addError, addWarning and isValid rewrite
 * and read.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class EncabezadoVoluntariasCETES extends RegistroVoluntariasCETES
		implements CentroPago {
	private static final long serialVersionUID = -3518157351726373505L;

	/**
	 * Keeps the line but declares no fields, so getCampo and getPosError find no Campo here.
	 */
	public EncabezadoVoluntariasCETES(String registro, List<Object> listWarning) {
		super(registro, 1);
	}

	/**
	 * Positions are 1-based and inclusive. A line shorter than 418 characters makes substring
	 * throw, and the object is not built.
	 */
	public EncabezadoVoluntariasCETES(String registro) {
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

		// Field 20 is eight characters at 320 to 327, field 21 six at 328 to 333, field 22 twelve
		// at 334 to 345, and field 23 spans the 62 characters up to 407.
		addCampo(320, 327);
		addCampo(328, 333);
		addCampo(334, 345);
		addCampo(346, 407);
		// With 27 fields getPosError returns 27 - 3 = 24, so field 24 at 408 to 409 is the status
		// slot and fields 25 to 27 hold up to three codes. The given defaults replace the line's
		// text there.
		addCampo(408, 409, "01");
		addCampo(410, 412, "000");
		addCampo(413, 415, "000");
		addCampo(416, 418, "000");
	}

	/**
	 * Tipo de registro
	 * <li> Posicion 1-2</li>
	 * <li> Length 2</li>
	 */
	public String getTipoRegistro() {
		return getCampo(1).getValor();
	}

	public void setTipoRegistro(String tipoRegistro) {
		getCampo(1).setValor(tipoRegistro);
	}

	public String getIdServicio() {
		return getCampo(2).getValor();
	}

	public void setIdServicio(String idServicio) {
		getCampo(2).setValor(idServicio);
	}

	public String getIdOperacion() {
		return getCampo(3).getValor();
	}

	public void setIdOperacion(String value) {
		getCampo(3).setValor(value);
	}

	public String getTipoEntidadOrigen() {
		return getCampo(4).getValor();
	}

	public void setTipoEntidadOrigen(String tipoEntidadOrigen) {
		getCampo(4).setValor(tipoEntidadOrigen);
	}

	/**
	 * Implements the supertype's accessor by reading field 5, positions 9 to 15.
	 */
	@Override
	public String getClaveEntidadOrigen() {
		return getCampo(5).getValor();
	}

	public void setClaveEntidadOrigen(String claveEntidadOrigen) {
		getCampo(5).setValor(claveEntidadOrigen);
	}

	public String getTipoEntidadDestino() {
		return getCampo(6).getValor();
	}

	public void setTipoEntidadDestino(String tipoEntidadDestino) {
		getCampo(6).setValor(tipoEntidadDestino);
	}

	public String getClaveEntidadDestino() {
		return getCampo(7).getValor();
	}

	public void setClaveEntidadDestino(String claveEntiadDestino) {
		getCampo(7).setValor(claveEntiadDestino);
	}

	public String getFechaTransmision() {
		return getCampo(8).getValor();
	}

	public void setFechaTransmision(String fechaTransmision) {
		getCampo(8).setValor(fechaTransmision);
	}

	public String getRfcDependencia() {
		return getCampo(9).getValor();
	}

	public void setRfcDependencia(String rfcDependencia) {
		getCampo(9).setValor(rfcDependencia);
	}

	public String getNombreDependencia() {
		return getCampo(10).getValor();
	}

	public void setNombreDependencia(String nombreDependencia) {
		getCampo(10).setValor(nombreDependencia);
	}

	public String getIdCentroPagoSAR() {
		return getCampo(11).getValor();
	}

	public void setIdCentroPagoSAR(String idCentroPagoSAR) {
		getCampo(11).setValor(idCentroPagoSAR);
	}

	public String getClaveRamo() {
		return getCampo(12).getValor();
	}

	public void setClaveRamo(String claveRamo) {
		getCampo(12).setValor(claveRamo);
	}

	public String getClavePagaduria() {
		return getCampo(13).getValor();
	}

	public void setClavePagaduria(String clavePagaduria) {
		getCampo(13).setValor(clavePagaduria);
	}

	public String getDomicilioCentroPago() {
		return getCampo(14).getValor();
	}

	public void setDomicilioCentroPago(String domicilioCentroPago) {
		getCampo(14).setValor(domicilioCentroPago);
	}

	public String getColonia() {
		return getCampo(15).getValor();
	}

	public void setColonia(String colonia) {
		getCampo(15).setValor(colonia);
	}

	public String getPoblacion() {
		return getCampo(16).getValor();
	}

	public void setPoblacion(String poblacionDelegacionMunicipio) {
		getCampo(16).setValor(poblacionDelegacionMunicipio);
	}

	public String getCodigoPostal() {
		return getCampo(17).getValor();
	}

	public void setCodigoPostal(String codigoPostal) {
		getCampo(17).setValor(codigoPostal);
	}

	public String getEntidadFederativa() {
		return getCampo(18).getValor();
	}

	public void setEntidadFederativa(String entidadFederativa) {
		getCampo(18).setValor(entidadFederativa);
	}

	public String getTelefono() {
		return getCampo(19).getValor();
	}

	public void setTelefono(String telefono) {
		getCampo(19).setValor(telefono);
	}

	public String getFechaAportacion() {
		return getCampo(20).getValor();
	}

	public void setFechaAportacion(String fechaAportacion) {
		getCampo(20).setValor(fechaAportacion);
	}

	public String getTotalRegistros() {
		return getCampo(21).getValor();
	}

	public void setTotalRegistros(String totalRegistros) {
		getCampo(21).setValor(totalRegistros);
	}

	public String getTotalAportacionesVoluntarias() {
		return getCampo(22).getValor();
	}

	/**
	 * Writes field 22, the same twelve-character field that getTotalAportacionesVoluntarias reads.
	 */
	public void setTotalAportacionesVoluntariasCETES(
			String totalAportacionesVoluntarias) {
		getCampo(22).setValor(totalAportacionesVoluntarias);
	}
}
