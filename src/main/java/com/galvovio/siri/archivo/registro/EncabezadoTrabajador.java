/*
 * Splits one fixed-width header line of at least 630 characters into 28 positional fields and
 * exposes the first 24 through getters and setters indexed from 1. It reaches Registro through
 * RegistroTrabajador's protected constructor, which declares no fields, so this class lays out the
 * whole line itself. Like RegistroTrabajador, it ends with a two-character status at 620 to 621
 * and three three-character code slots up to 630. Registro's addError, addWarning, isValid and
 * toString then work on these fields.
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class EncabezadoTrabajador extends RegistroTrabajador implements
		CentroPago {
	private static final long serialVersionUID = -6910348151857823867L;

	/**
	 * Keeps the line but declares no fields, so none of the indexed getters below has a Campo to
	 * read.
	 */
	public EncabezadoTrabajador(String registro, List<Object> listWarning) {
		super(registro, 1);
	}

	/**
	 * After field 8 this layout differs from EncabezadoExtemporanea: it has no payment type or
	 * period, so the RFC starts at 33 and every later index is two lower. For example, getTelefono
	 * reads field 19 here but field 21 there.
	 */
	public EncabezadoTrabajador(String registro) {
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

		// Fields 20 to 23 are nine characters each and back the alta, movimiento, baja and total
		// getters.
		addCampo(320, 328);
		addCampo(329, 337);
		addCampo(338, 346);
		addCampo(347, 355);
		// Field 24 fills the 264 characters from 356 to 619 that remain before the status slot.
		addCampo(356, 619);

		// With 28 fields getPosError is 28 - 3 = 25, so this defaulted field at 620 to 621 is the
		// status slot and fields 26 to 28 take the codes. The defaults overwrite what the line
		// carried there.
		addCampo(620, 621, "01");
		addCampo(622, 624, "000");
		addCampo(625, 627, "000");
		addCampo(628, 630, "000");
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

	/**
	 * Writes field 16, the same 25-character field at 257 to 281 that getPoblacion reads.
	 */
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

	public String getRegistroAlta() {
		return getCampo(20).getValor();
	}

	public void setRegistroAlta(String registroAlta) {
		getCampo(20).setValor(registroAlta);
	}

	public String getRegistroMovimiento() {
		return getCampo(21).getValor();
	}

	public void setRegistroMovimiento(String registroMovimiento) {
		getCampo(21).setValor(registroMovimiento);
	}

	public String getRegistroBaja() {
		return getCampo(22).getValor();
	}

	public void setRegistroBaja(String registroBaja) {
		getCampo(22).setValor(registroBaja);
	}

	public String getTotalRegistros() {
		return getCampo(23).getValor();
	}

	public void setTotalRegistros(String totalRegistros) {
		getCampo(23).setValor(totalRegistros);
	}

	public String getFiller() {
		return getCampo(24).getValor();
	}

	public void setFiller(String filler) {
		getCampo(24).setValor(filler);
	}
}
