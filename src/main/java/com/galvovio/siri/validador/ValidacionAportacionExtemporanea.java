/*
 * Validates a file of late contributions record by record. valida sends the header to
 * validaEncabezado, details to validaDetalle and anything else to a default error. Problems are
 * added to each record as numbered error codes rather than stopping the run. The header is kept in
 * a field because detail checks read its payment type, and validaSumarios compares its declared
 * counts with the E, L and total counters built up during detail validation, so it has to run
 * after the details. The isSalario flag is set by the first detail and shared by later ones, so
 * every detail in the file must use the same group of amounts.
 */
package com.galvovio.siri.validador;

import com.galvovio.siri.archivo.ArchivoAportacionExtemporanea;
import com.galvovio.siri.archivo.ArchivoException;
import com.galvovio.siri.archivo.registro.DetalleAportacionExtemporanea;
import com.galvovio.siri.archivo.registro.EncabezadoExtemporanea;
import com.galvovio.siri.archivo.registro.Registro;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Valida Archivos de Aportaciones Extemporaneas
 * 
 *
 */
public class ValidacionAportacionExtemporanea extends Validador{
	/**
	 * Encabezado del Archivo
	 */
	private EncabezadoExtemporanea encabezado;
	/**
	 *Contador de Trabajadores Extemporaneos 
	 * 
	 */
	private int countExtemporaneo = 0;
	/**
	 *Contador de Trabajadores con Laudos 
	 * 
	 */
	private int countLaudos = 0;
	/**
	 *Contador de Trabajadores  
	 * 
	 */
	private int contTrab;
	/**
	 * Bandera para indicar los tipos de saldos
	 */
	private boolean isSalario = true;
	
	/**
	 * Rate passed to the solidarity-savings amount check against the RCV salary.
	 */
	private final String PORCENTAJE_SUELDO_RCV = "0.02";
	
	
	public ValidacionAportacionExtemporanea(String path) throws ArchivoException {
		super(new ArchivoAportacionExtemporanea(path));
	}

	/**
	 * Valida un registro en particular
	 */
	protected Registro valida(Registro registro) throws ArchivoException {
		// The first record must be the header. Otherwise the zip flag is cleared and the whole
		// validation stops with an exception instead of an error code.
		if (registro.getPosRegistro() == 0 && !(registro instanceof EncabezadoExtemporanea)) {
			generaZip = false;
			throw new ArchivoException("El Archivo no Contiene Encabezado");
		}

		if (registro instanceof EncabezadoExtemporanea) {
			return validaEncabezado((EncabezadoExtemporanea) registro);
		} else if (registro instanceof DetalleAportacionExtemporanea) {
			// Contador para Encabezado de Control.
			contTrab++;
			// contTrab is already incremented here, so it equals 1 while the first detail is
			// checked. The salary-mode checks use that to recognise the first detail.
			return validaDetalle((DetalleAportacionExtemporanea) registro);
		} else {
			return validaRegistro(registro);
		}
	}

	/**
	 * The header is kept in a field because validaDetalle and validaSumarios read it later. If a
	 * second header appears, it replaces the first.
	 */
	private Registro validaEncabezado(EncabezadoExtemporanea registro) {
		encabezado = registro;
		// //=== Diagnosticos del registro Tipo 01 ===
		if (encabezado.getNumRegistro() != 1)
			encabezado.addError("001");

		if (!encabezado.getTipoRegistro().equals("01"))
			encabezado.addError("001");

		if (!encabezado.getIdServicio().equals("09"))
			encabezado.addError("002");

		if (!encabezado.getIdOperacion().equals("81"))
			encabezado.addError("003");

		if (!encabezado.getTipoEntidadOrigen().equals("06"))
			encabezado.addError("004");

		// Codes 005 and 013 both test that the origin key equals the SAR pay-centre id, so a
		// mismatch adds both errors.
		if (!ValidateUtil.isNumeric(encabezado.getClaveEntidadOrigen()) || !encabezado.getClaveEntidadOrigen().equals(encabezado.getIdCentroPagoSAR()))
			encabezado.addError("005");

		if (!encabezado.getTipoEntidadDestino().equals("03"))
			encabezado.addError("006");

		if (!encabezado.getClaveEntiadDestino().equals("0000001"))
			encabezado.addError("007");

		if (!ValidateUtil.isFecha(encabezado.getFechaTransmision()))
			encabezado.addError("008");

		if (!ValidateUtil.isTipoPago(encabezado.getTipoPago()))
			encabezado.addError("009");

        if (!ValidateUtil.isBimestre(encabezado.getPeriodoPago()))
			encabezado.addError("010");

		if (!ValidateUtil.isRfcDependencia(encabezado.getRfcDependencia()))
			encabezado.addError("011");

		if (!ValidateUtil.isNombreDependencia(encabezado.getNombreDependencia()))
			encabezado.addError("012");

		if (!ValidateUtil.isNumeric(encabezado.getIdCentroPagoSAR())|| 
			!encabezado.getIdCentroPagoSAR().equals(encabezado.getClaveEntidadOrigen()))
			encabezado.addError("013");

		if (!ValidateUtil.isNumeric(encabezado.getClaveRamo()))
			encabezado.addError("014");

		if (!ValidateUtil.isClavePagaduria(encabezado.getClavePagaduria()))
			encabezado.addError("015");

		if (!ValidateUtil.isNombreCualquiera(encabezado.getDomicilioCentroPago()))
			encabezado.addError("016");

		if (!ValidateUtil.isNombreCualquiera(encabezado.getColonia()))
			encabezado.addError("017");

		if (!ValidateUtil.isNombreCualquiera(encabezado.getPoblacion()))
			encabezado.addError("018");

		if (!ValidateUtil.isNumeric(encabezado.getCodigoPostal()))
			encabezado.addError("019");

		if (!ValidateUtil.isNombreCualquiera(encabezado.getEntidadFederativa()))
			encabezado.addError("020");

		if (!ValidateUtil.isNumeric(encabezado.getTelefono()))
			encabezado.addError("021");

		// These three counts are only checked as numeric here. validaSumarios compares them with
		// the counters once the details are done.
		if (!ValidateUtil.isNumeric(encabezado.getTrabajadoresExtemporaneos()))
			encabezado.addError("022");

		if (!ValidateUtil.isNumeric(encabezado.getTrabajadoresLaudos()))
			encabezado.addError("023");

		if (!ValidateUtil.isNumeric(encabezado.getTotalRegistros()))
			encabezado.addError("024");

		return encabezado;
	}
	/**
	 * Valida el registro de Detalle
	 * @param registro
	 * @return
	 */
	private Registro validaDetalle(DetalleAportacionExtemporanea registro) {
		
		// The counters are incremented before any check, so a detail with other errors still
		// counts. A movement type other than "E" or "L" counts in neither and gets 001.
		if(registro.getTipoMovimiento().equals("E"))
			countExtemporaneo++;
		else if(registro.getTipoMovimiento().equals("L"))
			countLaudos++;
		if (!registro.getTipoMovimiento().equals("E") && !registro.getTipoMovimiento().equals("L"))
			registro.addError("001");

		if (!ValidateUtil.isRfc(registro.getRfc()))
			registro.addError("002");
		if (!ValidateUtil.isCurp(registro.getCurp()))
			registro.addError("003");
		if (!ValidateUtil.isNssISSSTE(registro.getNss()))
			registro.addError("004");
		// The surname check is called twice with the arguments swapped, once for each surname. The
		// two calls report 005 and 006 separately.
		if (!ValidateUtil.isApellido(registro.getApePat(), registro.getApeMat()))
			registro.addError("005");
		if (!ValidateUtil.isApellido(registro.getApeMat(), registro.getApePat()))
			registro.addError("006");
		if (!ValidateUtil.isNombre(registro.getNombre()))
			registro.addError("007");
		if (!ValidateUtil.isClavePagaduria(registro.getCvePag()))
			registro.addError("008");
		if (!ValidateUtil.isClaveReparto(registro.getCveRep()))
			registro.addError("009");
		if (!ValidateUtil.isNumeric(registro.getNumEmpleado()))
			registro.addError("010");
                if (!ValidateUtil.isNumeric(registro.getEntidadReceptora()))
			registro.addError("011");
		// This reads the stored header's payment type, so it relies on a header having been
		// validated first.
		if (!ValidateUtil.isTipoPagoEnc(registro.getTipoPago(), encabezado.getTipoPago(),registro.getTipoMovimiento()))
			registro.addError("012");
		if (!ValidateUtil.isBimestre(registro.getPeriodoDePago()))
			registro.addError("013");
		if (!ValidateUtil.isDiasMenor(registro.getDiasCotiza(),60))
			registro.addError("014");
		if (!ValidateUtil.isDiasMenor(registro.getDiasIncapBim(),60))
			registro.addError("015");
		if (!ValidateUtil.isDiasMenor(registro.getDiasAustBim(),60))
			registro.addError("016");
                if (!ValidateUtil.isNumeric(registro.getSueldoCotTrabCV()))
			registro.addError("017");
                if (!ValidateUtil.isNumeric(registro.getSuelCotRCV()))
			registro.addError("018");
                if (!ValidateUtil.isNumeric(registro.getSuelCotVivienda()))
			registro.addError("019");
                if (!ValidateUtil.isNumeric(registro.getPagoFijoRetiro()))
			registro.addError("020");
                // The worker and employer CV fixed payments share code 021, so one error cannot
                // tell them apart.
                if (!ValidateUtil.isNumeric(registro.getPagoFijoCVTrab()))
			registro.addError("021");
                if (!ValidateUtil.isNumeric(registro.getPagoFijoCVPat()))
			registro.addError("021");
                if (!ValidateUtil.isNumeric(registro.getPagoFijoFOVISSSTE()))
			registro.addError("022");
                if (!ValidateUtil.isAporAhorroSol(registro.getAporAhorroSol()))
			registro.addError("023");
                if (!ValidateUtil.isImporAhorroSol(registro.getAporAhorroSol()
                                    , registro.getImporAhorroSol()
                                    ,registro.getSuelCotRCV(), PORCENTAJE_SUELDO_RCV))
			registro.addError("024");
		// Only movement "E" gets the 025 amount rules and only "L" gets the 026 rules. A record
		// with any other type skips both.
		if(registro.getTipoMovimiento().equals("E")){
			validateDiag025(registro);
		}else if(registro.getTipoMovimiento().equals("L")){
			validateDiag026(registro);
		}
		// Payment type "05" checks the amount type against the amounts. For any other payment type
		// the amount type must be "0", or 027 is added.
		if( registro.getTipoPago().equals("05") )
			validaTipoImporteLaudos(registro);
		else if(!registro.getTipoImporte().equals("0"))
                    registro.addError("027");

		return registro;
	}
	private void validaTipoImporteLaudos(DetalleAportacionExtemporanea registro) {
		// These parses are not inside a try. A non-numeric amount throws NumberFormatException out
		// of valida, even though the same fields already received 017–022.
		Long pagoFijoRetiro = Long.valueOf(registro.getPagoFijoRetiro().trim());
		Long pagoFijoCvTrab = Long.valueOf(registro.getPagoFijoCVTrab().trim());
		Long pagoFijoCvPat = Long.valueOf(registro.getPagoFijoCVPat().trim());
		Long pagoFijoFovissste = Long.valueOf(registro.getPagoFijoFOVISSSTE().trim());
		
		Long sueldoCotTrabCv = Long.valueOf(registro.getSueldoCotTrabCV().trim());
		Long sueldoCotRcv = Long.valueOf(registro.getSuelCotRCV().trim());
		Long sueldoConVivienda = Long.valueOf(registro.getSuelCotVivienda().trim());

		Long sumaPagosFijos = pagoFijoRetiro + pagoFijoCvTrab + pagoFijoCvPat + pagoFijoFovissste;
		Long sumaSaldos = sueldoCotTrabCv + sueldoCotRcv + sueldoConVivienda;
		
		String tipoImporte = registro.getTipoImporte();
		// Any non-zero fixed payment requires amount type "3". Non-zero salaries are checked
		// separately, so a record with both can collect 027 twice.
		if( sumaPagosFijos > 0 ){
			if( !tipoImporte.equals("3") ){
				registro.addError("027");
			}
		}
		if( sumaSaldos > 0 ){
			validaSaldos(registro);
		}
	}


        private void validaSaldos(DetalleAportacionExtemporanea registro) {
                Pattern PATTERN_TIPO = Pattern.compile("4|5");
                // The first four characters of the pay period are read as the year. For "200703"
                // with amount type "5", 2007 < 2008 gives 027.
                String periodoPago = registro.getPeriodoDePago().substring(0, 4);
                Integer periodoPagoAnio = Integer.valueOf(periodoPago);
                boolean isIncorrect = false;
                // Only "4" and "5" are accepted here. "5" needs a year of 2008 or later and "4" a
                // year of 1992 or later.
                if ( PATTERN_TIPO.matcher(registro.getTipoImporte()).matches()) {
                    if (registro.getTipoImporte().equals("5") && periodoPagoAnio < 2008) {
                        isIncorrect = true;
                    } else if (registro.getTipoImporte().equals("4") && periodoPagoAnio < 1992) {
                        isIncorrect = true;
                    }
                    if (isIncorrect) {
                        registro.addError("027");
                    }
                } else {
                    registro.addError("027");
                }
        }

	/**
	 * For movement "L" exactly one group must be non-zero: either the salaries or the fixed
	 * payments. Salaries 100 with fixed payments 0 pass. Both 0, or both above 0, give 026. Any
	 * parse failure also gives 026.
	 */
	private void validateDiag026(DetalleAportacionExtemporanea registro) {
		try {
			
		
			
				Long pagoFijoRetiro = Long.valueOf(registro.getPagoFijoRetiro().trim());
				Long pagoFijoCvTrab = Long.valueOf(registro.getPagoFijoCVTrab().trim());
				Long pagoFijoCvPat = Long.valueOf(registro.getPagoFijoCVPat().trim());
				Long pagoFijoFovissste = Long.valueOf(registro.getPagoFijoFOVISSSTE().trim());
				
				Long sueldoCotTrabCv = Long.valueOf(registro.getSueldoCotTrabCV().trim());
				Long sueldoCotRcv = Long.valueOf(registro.getSuelCotRCV().trim());
				Long sueldoConVivienda = Long.valueOf(registro.getSuelCotVivienda().trim());
	
				Long sumaPagosFijos = pagoFijoRetiro + pagoFijoCvTrab + pagoFijoCvPat + pagoFijoFovissste;
				Long sumaSaldos = sueldoCotTrabCv + sueldoCotRcv + sueldoConVivienda;
				
				if( sumaPagosFijos > 0 && sumaSaldos > 0  ) {
					registro.addError("026");
				}else if( sumaSaldos == 0 && sumaPagosFijos == 0 ){
					registro.addError("026");
				}
				
				// The first detail sets the mode for the whole file. If it has both groups at
				// zero, isSalario keeps its prior value. The flag is shared with
				// validarPago04Extemporanea.
				if(contTrab == 1){
					if( sumaSaldos > 0 )
						isSalario = true;
					else if (sumaPagosFijos > 0)
						isSalario = false;
				}else{
					if( isSalario ){
						if( sumaPagosFijos > 0 )
							registro.addError("026");
					}else{
						if( sumaSaldos > 0 )
							registro.addError("026");
					}
			} 
		
		}catch (Exception e) {
			registro.addError("026");
		}
	}

	/**
	 * For movement "E", payment type "04" goes to the mixed-mode check. Types "02" and "03" need
	 * non-zero salaries and zero fixed payments, with code 025 for either failure.
	 */
	private void validateDiag025(DetalleAportacionExtemporanea registro) {
		// variable para validar contra cantidades de 0.00
		BigDecimal valNumber = new BigDecimal("0.00");

		BigDecimal suma = null;
		BigDecimal valor = null;
		
		try {
			if (registro.getTipoPago().equals("04")) {
				validarPago04Extemporanea(registro);
			} else if (registro.getTipoPago().equals("02") || registro.getTipoPago().equals("03")) {
				valor = ValidateUtil.stringToBigDecimal(registro.getSueldoCotTrabCV(), 2);

				suma = valor.add(ValidateUtil.stringToBigDecimal(registro.getSuelCotRCV(), 2)).add(ValidateUtil.stringToBigDecimal(registro.getSuelCotVivienda(), 2));
				// BigDecimal.equals also compares scale, so this matches only a zero sum with
				// scale 2, like the "0.00" constant.
				if (suma.equals(valNumber)) {
					registro.addError("025");
				} else {
					valor = null;
					suma = null;

					valor = ValidateUtil.stringToBigDecimal(registro.getPagoFijoRetiro(), 2);
					suma = valor.add(ValidateUtil.stringToBigDecimal(registro.getPagoFijoCVTrab(), 2)).
								add(ValidateUtil.stringToBigDecimal(registro.getPagoFijoCVPat(), 2)).
								add(ValidateUtil.stringToBigDecimal(registro.getPagoFijoFOVISSSTE(), 2));
					if (!suma.equals(valNumber)) 
						registro.addError("025");

				}
			}

		} catch (Exception e) {
			// Parse failures, including the untrimmed Long.valueOf calls in
			// validarPago04Extemporanea, end here as a single 025.
			registro.addError("025");
		}if(registro.getTipoPago().equals("04") ||  registro.getTipoPago().equals("05")){
			// This runs outside the try, so the first-character check on the fixed payments
			// happens even after a parse failure.
			validarCamposPagosFijos(registro);
		}
		
		valor = null;
	}
	/**
	 * Fields are parsed without trim, unlike the other amount checks. Padding with spaces
	 * therefore throws, and the caller turns that into 025.
	 */
	private void validarPago04Extemporanea(DetalleAportacionExtemporanea registro){
		
		Long pagoFijoRetiro = Long.valueOf(registro.getPagoFijoRetiro());
		Long pagoFijoCvTrab = Long.valueOf(registro.getPagoFijoCVTrab());
		Long pagoFijoCvPat = Long.valueOf(registro.getPagoFijoCVPat());
		Long pagoFijoFovissste = Long.valueOf(registro.getPagoFijoFOVISSSTE());
		
		Long sueldoCotTrabCv = Long.valueOf(registro.getSueldoCotTrabCV());
		Long sueldoCotRcv = Long.valueOf(registro.getSuelCotRCV());
		Long sueldoConVivienda = Long.valueOf(registro.getSuelCotVivienda());

		Long sumaPagosFijos = pagoFijoRetiro + pagoFijoCvTrab + pagoFijoCvPat + pagoFijoFovissste;
		Long sumaSaldos = sueldoCotTrabCv + sueldoCotRcv + sueldoConVivienda;
		
		if( sumaPagosFijos > 0 && sumaSaldos > 0  ) {
			registro.addError("025");
		}else if( sumaSaldos == 0 && sumaPagosFijos == 0 ){
			registro.addError("025");
		}
		// Same first-detail rule as validateDiag026, on the same isSalario field. E and L details
		// of one file share one mode.
		if(contTrab == 1){
			if( sumaSaldos > 0 )
				isSalario = true;
			else if (sumaPagosFijos > 0)
				isSalario = false;
		}else{
			if( isSalario ){
				if( sumaPagosFijos > 0 )
					registro.addError("025");
			}else{
				if( sumaSaldos > 0 )
					registro.addError("025");
			}
		}
		
	}
	/**
	 * Valida que el primer caracter de cada pago fijo sea "0"; si no, registra el error del campo.
	 * @param registro
	 */
	private void validarCamposPagosFijos(DetalleAportacionExtemporanea registro){
		
		String pagoFijoRetiro = registro.getPagoFijoRetiro();
		String pagoCvTrab = registro.getPagoFijoCVTrab();
		String pagoCvPat = registro.getPagoFijoCVPat();
		String pagoFovissste = registro.getPagoFijoFOVISSSTE();
		
		
		// substring(0,1) throws on an empty field, and nothing here catches it. So "0" must be the
		// first character of each amount; a value such as "1000" gets the field's error code.
		if( !pagoFijoRetiro.substring(0,1).equals("0"))
			registro.addError("020");
		if( !pagoCvTrab.substring(0,1).equals("0"))
			registro.addError("021");
		if(!pagoCvPat.substring(0,1).equals("0"))
			registro.addError("021");
		if(!pagoFovissste.substring(0,1).equals("0"))
			registro.addError("022");
		
	}

	/**
	 * Diagnostico por defecto
	 * @param registro
	 * @return
	 */
	private Registro validaRegistro(Registro registro) {
		// Any record that is neither header nor detail gets error 001.
		registro.addError("001");
		return registro;
	}


	protected Registro validaSumarios()throws ValidacionException {
		try{
                    // Counters are padded to nine digits before an exact string comparison: 12
                    // extemporaneous workers must appear as "000000012" in the header.
                    try { if(!ValidateUtil.numberFormat(countExtemporaneo, "000000000").equals(encabezado.getTrabajadoresExtemporaneos())) 
                            encabezado.addError("022"); 
                    }catch (Exception e) { encabezado.addError("022");}
                    try { if(!ValidateUtil.numberFormat(countLaudos,"000000000").equals(encabezado.getTrabajadoresLaudos())) 
                            encabezado.addError("023"); 
                    } catch (Exception e) { encabezado.addError("023");}
                    // A total of zero details is also an error, even when the header says
                    // "000000000".
                    try { if(!ValidateUtil.numberFormat(contTrab,"000000000").equals(encabezado.getTotalRegistros())|| 
                            ValidateUtil.numberFormat(contTrab,"000000000").equals("000000000") ) 
                            encabezado.addError("024");
                    }catch (Exception e) { encabezado.addError("024");}


		}catch(Exception e){ 
			// A missing header makes addError inside an inner catch throw again. That reaches this
			// outer catch, which marks the file invalid and raises ValidacionException.
			valido = false;
			e.printStackTrace();
			throw new ValidacionException();
		}
                return encabezado;
	}

}
