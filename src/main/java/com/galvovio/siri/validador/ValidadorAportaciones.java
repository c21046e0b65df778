/*
 * Checks a contributions file record by record: a header first, then detail records, and any other
 * record type is flagged. Each check adds a numeric error code to the record instead of stopping.
 * Detail records feed a count and three running sums. After the base class has read the whole
 * file, validaSumarios compares them with the totals declared in the header, so the header gets
 * its last errors at the end and is written again at its own position.
 */
package com.galvovio.siri.validador;

import com.galvovio.siri.archivo.ArchivoAportaciones;
import com.galvovio.siri.archivo.ArchivoException;
import com.galvovio.siri.archivo.registro.DetalleAportacion;
import com.galvovio.siri.archivo.registro.EncabezadoAportacion;
import com.galvovio.siri.archivo.registro.Registro;

public class ValidadorAportaciones extends Validador 
{
	/**
	 * Running sums of the three contribution amounts over all detail records that parse, compared
	 * with the header in validaSumarios.
	 */
	private long aporAhorroLargoPlazo = 0;
	private long aporVoluntarias = 0;
	private long aportaComplementarias = 0;
	/**
	 * Count of detail records seen, whether or not they had errors.
	 */
	private long contTrab = 0;
	
	/**
	 * Header kept from validaEncabezado; validaSumarios adds its total errors to this same object
	 * and returns it.
	 */
	private EncabezadoAportacion encabezado;
	
	/**
	 * 
	 * 
	 * @param path ruta del archivo a validar
	 */
	public ValidadorAportaciones(final String path) throws ArchivoException  
	{
		super(new ArchivoAportaciones(path));
	}
	
	/**
	 * Metodo que genera la validación de acuerdo al tipo de registro del
	 * archivo.
	 * 
	 * @param registro
	 * @return
	 * @throws ArchivoException 
	 */
	@Override
	protected Registro valida(Registro registro) throws ArchivoException 
	{
		// A record at position 0 that is not a header aborts the whole run; clearing generaZip
		// makes the later zip step only close and delete the output file.
		if ((registro.getPosRegistro() == 0)
				&& (!(registro instanceof EncabezadoAportacion)))
		{
			generaZip = false;
			throw new ArchivoException("El Archivo no Contiene Encabezado");
		}
		if (registro instanceof EncabezadoAportacion) 
		{
			return validaEncabezado((EncabezadoAportacion) registro);
		} 
		else if (registro instanceof DetalleAportacion) 
		{
			contTrab++;
			return validaDetalle((DetalleAportacion) registro);
		} 
		else 
		{
			// Any record class besides header and detail is returned with error 001.
			return validaRegistro(registro);
		}
	}

	/**
	 * 
	 * @param registro
	 * @return
	 */
	private Registro validaEncabezado(EncabezadoAportacion registro) 
	{
		// Valida campo por campo si cumple con el formato
		this.encabezado = registro;
		
		// The header must be record number 1; a wrong number and a wrong record type both give
		// code 001.
		if (encabezado.getNumRegistro() != 1)
			this.encabezado.addError("001");

		
		if (!this.encabezado.getTipoRegistro().equals("01"))
			this.encabezado.addError("001");
		
		if (!this.encabezado.getIdServicio().equals("09"))
			this.encabezado.addError("002");
		
		if (!this.encabezado.getIdOperacion().equals("82"))
			this.encabezado.addError("003");

		if(! this.encabezado.getTipoEntidadOrigen().equals("06"))
			this.encabezado.addError("004");
		
		if(!(ValidateUtil.isNumeric(this.encabezado.getClaveEntidadOrigen())) )
			this.encabezado.addError("005");
		else
		{
			// The origin key and the pay centre id must match; a mismatch is reported under both
			// 005 and 011, through the mirror check below.
			if(!this.encabezado.getClaveEntidadOrigen().equals(this.encabezado.getIdCentroPagoSAR()) )
				this.encabezado.addError("005");
		}
		
		if(!this.encabezado.getTipoEntidadDestino().equals("03"))
			this.encabezado.addError("006");
			
		if(!this.encabezado.getClaveEntiadDestino().equals("0000001"))
			this.encabezado.addError("007");
		
		if(!ValidateUtil.isFecha(this.encabezado.getFechaTransmision()))
			this.encabezado.addError("008");
		
		if(!ValidateUtil.isRfcDependencia(this.encabezado.getRfcDependencia()))
			this.encabezado.addError("009");
		
		if(!ValidateUtil.isNombreDependencia(this.encabezado.getNombreDependencia()))
			this.encabezado.addError("010");
		
		if(!ValidateUtil.isNumeric(this.encabezado.getIdCentroPagoSAR()) )
			this.encabezado.addError("011");
		else
		{
			if(!this.encabezado.getIdCentroPagoSAR().equals(this.encabezado.getClaveEntidadOrigen()))
				this.encabezado.addError("011");
		}
		
		if(!ValidateUtil.isNumeric(this.encabezado.getClaveRamo()))
			this.encabezado.addError("012");
		
		if(!ValidateUtil.isClavePagaduria(this.encabezado.getClavePagaduria()))
			this.encabezado.addError("013");
		
		if(!ValidateUtil.isNombreCualquiera(this.encabezado.getDomicilioCentroPago()))
			this.encabezado.addError("014");
		
		if(!ValidateUtil.isNombreCualquiera(this.encabezado.getColonia()))
			this.encabezado.addError("015");
		
		if(!ValidateUtil.isNombreCualquiera(this.encabezado.getPoblacion()))
			this.encabezado.addError("016");
		
		if(!ValidateUtil.isNumeric(this.encabezado.getCodigoPostal()))
			this.encabezado.addError("017");
		
		if(!ValidateUtil.isNombreCualquiera(this.encabezado.getEntidadFederativa()))
			this.encabezado.addError("018");
		
		if(!ValidateUtil.isNumeric(this.encabezado.getTelefono()))
			this.encabezado.addError("019");
		
		if(!ValidateUtil.isFecha(this.encabezado.getFechaDeAportacion()))
			this.encabezado.addError("021");
		
		// Here the totals are only checked to be numeric; validaSumarios later checks them against
		// the details and may add 020 or 022 to 025 a second time.
		if(!ValidateUtil.isNumeric(this.encabezado.getTotalTrabajadores()))
			this.encabezado.addError("020");
		
		if(!ValidateUtil.isNumeric(this.encabezado.getAportacionLargoPlazo()))
			this.encabezado.addError("022");
		
		if(!ValidateUtil.isNumeric(this.encabezado.getAportacionVoluntaria()))
			this.encabezado.addError("023");
		
		if(!ValidateUtil.isNumeric(this.encabezado.getAportacionComplementaria()))
			this.encabezado.addError("024");
		
		if(!ValidateUtil.isNumeric(this.encabezado.getMontoGlobal()))
			this.encabezado.addError("025");
		
		return encabezado;
	}

	/**
	 * @param registro
	 * @return
	 */
	private Registro validaDetalle(DetalleAportacion registro) 
	{
		// Valida campo por campo si cumple con el formato
		if(!registro.getTipoRegistro().equals("02"))
			registro.addError("001");
		
		if(! registro.getIdServicio().equals("09"))
			registro.addError("002");
		
		if(!registro.getIdOperacion().equals("82"))
			registro.addError("003");
		
		if(!ValidateUtil.isRfc(registro.getRfc()))
			registro.addError("004");
		
		if(!ValidateUtil.isCurp(registro.getCurp()))
			registro.addError("005");
		
		if(!ValidateUtil.isNssISSSTE(registro.getNSS()))
			registro.addError("006");
		
		// Each surname is checked with the other one passed as second argument, so 007 and 008
		// come from the same helper with the order swapped.
		if(!ValidateUtil.isApellido(registro.getApePat(), registro.getApeMat()))
			registro.addError("007");
		
		if(!ValidateUtil.isApellido(registro.getApeMat(), registro.getApePat()))
			registro.addError("008");
		
		if(!ValidateUtil.isNombre(registro.getNombre()))
			registro.addError("009");
		
		if(!ValidateUtil.isClaveReparto(registro.getCveRep()))
			registro.addError("010");
		
		if(!ValidateUtil.isNumeric(registro.getAportacionDeAhorro()))
			registro.addError("011");
		else
		{
			// Amounts must be numeric and start with 0; for example 0001500 passes and 1001500
			// gets 011. The same rule holds for codes 012 and 013 below.
			if(!registro.getAportacionDeAhorro().substring(0, 1).equals("0"))
				registro.addError("011");
		}
	
		if(!ValidateUtil.isNumeric(registro.getAportacionVoluntaria()))
			registro.addError("012");
		else
		{
			if(!registro.getAportacionVoluntaria().substring(0, 1).equals("0"))
				registro.addError("012");
		}
		
		if(!ValidateUtil.isNumeric(registro.getAportacionComplementaria()))
			registro.addError("013");
		else
		{
			if(!registro.getAportacionComplementaria().substring(0, 1).equals("0"))
				registro.addError("013");
		}		
		
		// Totalización
		try
		{
			// Sums are taken even for amounts that drew an error; text that Long.parseLong rejects
			// adds nothing and its exception is dropped, so that sum comes out short.
			aporAhorroLargoPlazo +=
				Long.parseLong(registro.getAportacionDeAhorro()); 
		}
		catch (Exception e) 
		{ /* Lo oculto, intencionalmente */ }
		try
		{
			aporVoluntarias += 
				Long.parseLong(registro.getAportacionVoluntaria());	
		}
		catch (Exception e) 
		{ /* Lo oculto, intencionalmente */ }
		try
		{
			aportaComplementarias +=
				Long.parseLong(registro.getAportacionComplementaria());
		}
		catch (Exception e) 
		{ /* Lo oculto, intencionalmente */ }

		return registro;
	}

	/**
	 * @param registroP
	 * @return
	 */
	private Registro validaRegistro(Registro registroP) 
	{
		/**
		 * si viene algun tipo de registro que no definimos lo tomamos como
		 * invalido
		 */
		registroP.addError("001");
		return registroP;
	}
	
	@Override
	protected Registro validaSumarios() throws ValidacionException 
	{
		try
		{
			try{
				// The detail count, formatted with pattern 000000, must equal the header's total
				// text exactly; a zero count is an error too, so a file with no details always
				// gets 020.
				if(!ValidateUtil.numberFormat(contTrab, "000000").equals(encabezado.getTotalTrabajadores()) || ValidateUtil.numberFormat(contTrab, "000000").equals("000000"))
					encabezado.addError("020");
			}catch( Exception e) {
				encabezado.addError("020");
			}
			
	        try{
	        	// Each declared header amount must equal the sum of the matching detail field; a
	        	// header value that does not parse also gives the code.
	        	if(! (aporAhorroLargoPlazo == Long.parseLong(encabezado.getAportacionLargoPlazo())))
					encabezado.addError("022");
			}catch( Exception e){
				encabezado.addError("022");
			}
	        
	        try{
	        	if(! (aporVoluntarias == Long.parseLong(encabezado.getAportacionVoluntaria())))
					encabezado.addError("023");
			}catch( Exception e){
				encabezado.addError("023");
			}
	        
	        try{
	        	if(! (aportaComplementarias == Long.parseLong(encabezado.getAportacionComplementaria())))
					encabezado.addError("024");
			}catch( Exception e){
				encabezado.addError("024");
			}
	        
	        try{
	        	// The header's three declared amounts must add up to its global amount, for
	        	// example 100 + 20 + 5 must be 125; this uses the header values, not the detail
	        	// sums.
	        	if (! 
	        			( 	(Long.parseLong(encabezado.getAportacionLargoPlazo())+
	        				Long.parseLong(encabezado.getAportacionVoluntaria())+
	        				Long.parseLong(encabezado.getAportacionComplementaria()) ) ==
	        				Long.parseLong(encabezado.getMontoGlobal())
	        			) 
	        		)
					encabezado.addError("025");
			}catch( Exception e){
				encabezado.addError("025");	
			}
		}
		catch(Exception ex)
		{
			// Only reached when an inner handler itself throws, such as when no header was ever
			// stored and encabezado is null; the run is then marked invalid.
			this.valido = false;
			throw new ValidacionException();
		}
		return encabezado;
	}
}
