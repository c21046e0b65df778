/*
 * Validates a voluntary-contributions file one record at a time and checks its totals. valida
 * sends each record to a checker by type, and each failed check adds a numbered error code to the
 * record instead of throwing. The header must be the first record, and it is kept in a field. As
 * details pass through, their count and summed amounts build up in two more fields. validaSumarios
 * then compares those running values with the header's declared totals, so it belongs after every
 * record has gone through valida.
 */
package com.galvovio.siri.validador;

import com.galvovio.siri.archivo.ArchivoException;
import com.galvovio.siri.archivo.ArchivoVoluntariasCETES;
import com.galvovio.siri.archivo.registro.DetalleVoluntariasCETES;
import com.galvovio.siri.archivo.registro.EncabezadoVoluntariasCETES;
import com.galvovio.siri.archivo.registro.Registro;

public class ValidadorVoluntariasCETES extends Validador{
	/**
	 * Stays null until a header record is validated; validaSumarios later adds its total errors to
	 * this same object.
	 */
	private EncabezadoVoluntariasCETES encabezado                    = null;
	/**
	 * Counts every detail record, including ones that collect errors, for the record-count check
	 * against the header.
	 */
	private long _contDetalle       = 0;
	/**
	 * Sum of detail amounts that parse as long; amounts that do not parse add nothing but still
	 * count in _contDetalle.
	 */
	private long aportVoluntarias = 0;


  public ValidadorVoluntariasCETES(String path) throws ArchivoException {
     super(new ArchivoVoluntariasCETES(path));
  }

  
  protected Registro valida(Registro registro) throws ArchivoException {
	  /*Si el registro no contiene el registro encabezado */
	  if ((((registro.getPosRegistro() == 0))) && (!(registro instanceof EncabezadoVoluntariasCETES))){
		  generaZip = false;
		  throw new ArchivoException("El archivo no contiene Encabezado");
	  }
	  /*Validamos encabezado */
	  if (registro instanceof EncabezadoVoluntariasCETES) {
		  return validaEncabezado((EncabezadoVoluntariasCETES) registro);
	  }
	  /*Validamos detalle */
	  if (registro instanceof DetalleVoluntariasCETES) {
		  // Counted before validating, so detail records with errors still count toward the header
		  // total.
		  _contDetalle += 1;
		  return validaDetalle((DetalleVoluntariasCETES) registro);
	  }
	  // Any record that is neither header nor detail gets error "001".
	  return validaRegistro(registro);
	  
  }
 
 /**
  * V A L I D A    R E G I S T R O    E N C A B E Z A D O
  * @param registro
  * @return
  */
  private Registro validaEncabezado(EncabezadoVoluntariasCETES registro) {
    this.encabezado = registro;
    // A wrong record number and a wrong record type both add "001", and every failed check adds
    // its own code, so one header can carry several errors.
    if (encabezado.getNumRegistro() != 1)  encabezado.addError("001");
    if (!encabezado.getTipoRegistro().equals("01")) encabezado.addError("001");
    if (!encabezado.getIdServicio().equals("09")) encabezado.addError("002");
    if (!encabezado.getIdOperacion().equals("98")) encabezado.addError("003");
    if (!encabezado.getTipoEntidadOrigen().equals("06"))encabezado.addError("004");
    // Codes "005" and "011" test the same equality from either side, so a mismatch between origin
    // key and payment center adds both.
    if ((!ValidateUtil.isNumeric(encabezado.getClaveEntidadOrigen())) ||
    	(!encabezado.getClaveEntidadOrigen().equals(encabezado.getIdCentroPagoSAR())))
    	encabezado.addError("005");
    if (!encabezado.getTipoEntidadDestino().equals("03")) encabezado.addError("006");
    if (!encabezado.getClaveEntidadDestino().equals("0000001")) encabezado.addError("007");
    if (!ValidateUtil.isFecha(encabezado.getFechaTransmision())) encabezado.addError("008");
    if (!ValidateUtil.isRfcDependencia(encabezado.getRfcDependencia())) encabezado.addError("009");
    if (!ValidateUtil.isNombreDependencia(encabezado.getNombreDependencia())) encabezado.addError("010");
    if ((!ValidateUtil.isNumeric(encabezado.getIdCentroPagoSAR())) || (!encabezado.getIdCentroPagoSAR().equals(encabezado.getClaveEntidadOrigen())))encabezado.addError("011");
    if (!ValidateUtil.isNumeric(encabezado.getClaveRamo())) encabezado.addError("012");
    if (!ValidateUtil.isClavePagaduria(encabezado.getClavePagaduria())) encabezado.addError("013");
    if (!ValidateUtil.isNombreCualquiera(encabezado.getDomicilioCentroPago()))  encabezado.addError("014");
    if (!ValidateUtil.isNombreCualquiera(encabezado.getColonia()))  encabezado.addError("015");
    if (!ValidateUtil.isNombreCualquiera(encabezado.getPoblacion())) encabezado.addError("016");
    if (!ValidateUtil.isNumeric(encabezado.getCodigoPostal())) encabezado.addError("017");
    if (!ValidateUtil.isNombreCualquiera(encabezado.getEntidadFederativa())) encabezado.addError("018");
    if (!ValidateUtil.isNumeric(encabezado.getTelefono())) encabezado.addError("019");
    if (!ValidateUtil.isFecha(encabezado.getFechaAportacion()))  encabezado.addError("020");
    if (!ValidateUtil.isNumeric(encabezado.getTotalRegistros())) encabezado.addError("021");
    if (!ValidateUtil.isNumeric(encabezado.getTotalAportacionesVoluntarias())) encabezado.addError("022");
      return encabezado;
  }
  
 /**
   * V A L I D A    R E G I S T R O    D E T A L L E
   * @param registro
   * @return
   */
  private Registro validaDetalle(DetalleVoluntariasCETES registro) {
   if (!registro.getTipoRegistro().equals("02")) registro.addError("001");
   if (!registro.getIdServicio().equals("09")) registro.addError("002");
   if (!registro.getIdOperacion().equals("98")) registro.addError("003");
   if (!ValidateUtil.isRfc(registro.getRfc())) registro.addError("004");
   if (!ValidateUtil.isCurp(registro.getCurp()))  registro.addError("005");
   if (!ValidateUtil.isNssISSSTE(registro.getNSS())) registro.addError("006");
   // Each surname is checked with the other as fallback: a blank surname passes if the other has
   // content, and two blank surnames add both "007" and "008".
   if (!ValidateUtil.isApellido(registro.getApePat(), registro.getApeMat()))  registro.addError("007");
   if (!ValidateUtil.isApellido(registro.getApeMat(), registro.getApePat())) registro.addError("008");
   if (!ValidateUtil.isNombre(registro.getNombre())) registro.addError("009");
   if (!ValidateUtil.isFecha(registro.getFecNac())) registro.addError("010");
   if (ValidateUtil.findClaveByKey(registro.getEntNacimiento()) == null) registro.addError("011");
   if (!ValidateUtil.isSexo(registro.getSexo())) registro.addError("012");
   if (!ValidateUtil.isClaveReparto(registro.getCveRep())) registro.addError("013");
   if (!ValidateUtil.isNumeroContrato(registro.getNumContrato())) registro.addError("014");
   if (!ValidateUtil.isNumeric(registro.getEntidadReceptora()))registro.addError("015");
   if (!ValidateUtil.isNumericoMayorCero(registro.getAportacionesVoluntarias())) registro.addError("016");
   // Amounts of zero or less get "016" above but are still added here; non-numeric ones are
   // skipped.
   try{
	   aportVoluntarias = aportVoluntarias + Long.parseLong(registro.getAportacionesVoluntarias());
  }catch(Exception e){;}
   return registro;
  }

/**
 * V A L I D A    R E G I S T R O
 * @param registro
 * @return
 */
  private Registro validaRegistro(Registro registro) {
      registro.addError("001");
      return registro;
  }
  
  /**
   * Si hubo error al generar el objetoSumary
   */
  
  protected Registro validaSumarios() throws ValidacionException{
	  try {
		    try{
			  /*<<cantidad registros >>*/
			  if (!((ValidateUtil.numberFormat(_contDetalle, "000000")).equals(encabezado.getTotalRegistros())) || (ValidateUtil.numberFormat(_contDetalle, "000000").equals("000000")))
					encabezado.addError("021");
		    }catch(Exception e){
		    	encabezado.addError("021");
		    }
		    try{
    	      // Example: details of 150 and 250 need a header total of "400"; a non-numeric header
    	      // total throws and is caught as "022".
    	      if (aportVoluntarias != Long.parseLong(encabezado.getTotalAportacionesVoluntarias()))encabezado.addError("022");
		  }catch(Exception e){
			  encabezado.addError("022");
		  }
	    }catch (Exception e) {
	      // Reached only if adding an error itself fails, such as when no header was validated and
	      // encabezado is still null.
	      valido = false;
	      throw new ValidacionException();
	    }
		  return encabezado;
	    
	  
  }

}
