/*
 * Splits one fixed-width header line of at least 420 characters into 29 positional fields using
 * the inherited addCampo. It exposes the first 25 fields through paired getters and setters that
 * read or replace a Campo value by its 1-based index. The last four fields are the status and code
 * slots that Registro's addError, addWarning and isValid rewrite and read. toString joins all 29
 * values back into one line.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class EncabezadoExtemporanea extends AportacionExtemporanea implements
		CentroPago {
	private static final long serialVersionUID = 5388277510081230782L;

	/**
	 * Keeps the line but declares no fields, so the getters here and getPosError have no Campo to
	 * reach until fields are added.
	 */
	public EncabezadoExtemporanea(String registro, List<Object> listWarning) {
		super(registro, 1);
	}

	/**
	 * Positions are 1-based and inclusive, so addCampo(9, 15) takes the seven characters at string
	 * indexes 8 to 14. The order of these calls fixes each field's index for getCampo: the first
	 * call is field 1, read by getTipoRegistro. A line shorter than 420 characters makes substring
	 * throw, because even the defaulted fields are first cut from the line.
	 */
	public EncabezadoExtemporanea(String registro) {
		super(registro, 1);
		addCampo(1, 2);
		addCampo(3, 4);
		addCampo(5, 6);
		addCampo(7, 8);
		addCampo(9, 15);
		addCampo(16, 17);
		addCampo(18, 24);
		addCampo(25, 32);
		addCampo(33, 34);
		addCampo(35, 40);
		addCampo(41, 52);
		// Field 12, positions 53 to 182, is 130 characters wide and backs getNombreDependencia.
		addCampo(53, 182);
		addCampo(183, 189);
		addCampo(190, 194);
		addCampo(195, 199);
		addCampo(200, 239);

		addCampo(240, 264);
		addCampo(265, 289);
		addCampo(290, 294);
		addCampo(295, 317);
		addCampo(318, 327);

		// Fields 22 to 24 are nine characters each and back the two worker-count getters and
		// getTotalRegistros.
		addCampo(328, 336);
		addCampo(337, 345);
		addCampo(346, 354);
		addCampo(355, 409);
		// These four fields make the list 29 long, so getPosError returns 29 - 3 = 26 and field 26
		// at 410 to 411 is the status slot. The defaults overwrite whatever the line held there,
		// and fields 27 to 29 receive up to three stored codes.
		addCampo(410, 411, "01");
		addCampo(412, 414, "000");
		addCampo(415, 417, "000");
		addCampo(418, 420, "000");
	}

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
	 * Implements the accessor declared by a supertype by reading field 5, positions 9 to 15.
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

	public String getClaveEntiadDestino() {
		return getCampo(7).getValor();
	}

	public void setClaveEntiadDestino(String claveEntiadDestino) {
		getCampo(7).setValor(claveEntiadDestino);
	}

	public String getFechaTransmision() {
		return getCampo(8).getValor();
	}

	public void setFechaTransmision(String fechaTransmision) {
		getCampo(8).setValor(fechaTransmision);
	}

	public String getTipoPago() {
		return getCampo(9).getValor();
	}

	public void setTipoPago(String tipoPago) {
		getCampo(9).setValor(tipoPago);
	}

	/**
	 * Field 10 covers positions 35 to 40, six characters.
	 */
	public String getPeriodoPago() {
		return getCampo(10).getValor();
	}

	public void setPeriodoPago(String periodoPago) {
		getCampo(10).setValor(periodoPago);
	}

	public String getRfcDependencia() {
		return getCampo(11).getValor();
	}

	public void setRfcDependencia(String rfcDependencia) {
		getCampo(11).setValor(rfcDependencia);
	}

	public String getNombreDependencia() {
		return getCampo(12).getValor();
	}

	public void setNombreDependencia(String nombreDependencia) {
		getCampo(12).setValor(nombreDependencia);
	}

	public String getIdCentroPagoSAR() {
		return getCampo(13).getValor();
	}

	public void setIdCentroPagoSAR(String idCentroPagoSAR) {
		getCampo(13).setValor(idCentroPagoSAR);
	}

	public String getClaveRamo() {
		return getCampo(14).getValor();
	}

	public void setClaveRamo(String claveRamo) {
		getCampo(14).setValor(claveRamo);
	}

	public String getClavePagaduria() {
		return getCampo(15).getValor();
	}

	public void setClavePagaduria(String clavePagaduria) {
		getCampo(15).setValor(clavePagaduria);
	}

	public String getDomicilioCentroPago() {
		return getCampo(16).getValor();
	}

	public void setDomicilioCentroPago(String domicilioCentroPago) {
		getCampo(16).setValor(domicilioCentroPago);
	}

	public String getColonia() {
		return getCampo(17).getValor();
	}

	public void setColonia(String colonia) {
		getCampo(17).setValor(colonia);
	}

	public String getPoblacion() {
		return getCampo(18).getValor();
	}

	public void setPoblacion(String poblacion) {
		getCampo(18).setValor(poblacion);
	}

	public String getCodigoPostal() {
		return getCampo(19).getValor();
	}

	public void setCodigoPostal(String codigoPostal) {
		getCampo(19).setValor(codigoPostal);
	}

	public String getEntidadFederativa() {
		return getCampo(20).getValor();
	}

	public void setEntidadFederativa(String entidadFederativa) {
		getCampo(20).setValor(entidadFederativa);
	}

	public String getTelefono() {
		return getCampo(21).getValor();
	}

	public void setTelefono(String telefono) {
		getCampo(21).setValor(telefono);
	}

	public String getTrabajadoresExtemporaneos() {
		return getCampo(22).getValor();
	}

	public void setTrabajadoresExtemporaneos(String trabajdor) {
		getCampo(22).setValor(trabajdor);
	}

	public String getTrabajadoresLaudos() {
		return getCampo(23).getValor();
	}

	public void setTrabajadoresLaudos(String trabajdor) {
		getCampo(23).setValor(trabajdor);
	}

	public String getTotalRegistros() {
		return getCampo(24).getValor();
	}

	public void setTotalRegistros(String totalRegistros) {
		getCampo(24).setValor(totalRegistros);
	}

	/**
	 * Field 25, positions 355 to 409, is the last field before the status slot. Adding a field
	 * anywhere in this layout changes the list size and therefore what getPosError points at.
	 */
	public String getFiller() {
		return getCampo(25).getValor();
	}

	public void setFiller(String filler) {
		getCampo(25).setValor(filler);
	}
}
