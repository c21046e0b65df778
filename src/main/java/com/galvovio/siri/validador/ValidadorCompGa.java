package com.galvovio.siri.validador;

import com.galvovio.siri.archivo.ArchivoCompGa;
import com.galvovio.siri.archivo.ArchivoException;
import com.galvovio.siri.archivo.registro.DetalleCompGa;
import com.galvovio.siri.archivo.registro.EncabezadoCompGa;
import com.galvovio.siri.archivo.registro.Registro;

import java.util.ArrayList;
import java.util.List;

/**
 * Validates a CompGa file: header fields by position, detail fields by position, then the detail
 * count against header field 20.
 */
public class ValidadorCompGa extends Validador 
{
	private EncabezadoCompGa encabezado;
	private long _contDetalle = 0;
	
	/**
	 * Allowed values for pension status (field 8) and nomina key (field 7); matching is by exact
	 * string, so "1" is accepted but "01" is not.
	 */
	private final List<Object> listPen=new ArrayList<Object>();
	
	private final List<Object> listNom;
	
	public ValidadorCompGa(String path) throws ArchivoException {
		super(new ArchivoCompGa(path));
		listPen.add("00");
		listPen.add("01");
		
		listNom=new ArrayList<Object>();
		listNom.add("1");
		listNom.add("2");
		listNom.add("3");
		listNom.add("4");
		listNom.add("5");
		listNom.add("6");
		listNom.add("7");
	}
	
	/**
	 * A first record that is not a header disables the zip and aborts; records that are neither
	 * header nor detail return null and are not written.
	 */
	@Override
	protected Registro valida(Registro registro) throws ArchivoException {
	
		//linea invalida si no hay encabezado
		if(registro.getPosRegistro()==0 && !(registro instanceof EncabezadoCompGa)){
			generaZip=false;
			throw new ArchivoException("El archivo no contiene Encabezado");
		}
		
		if(registro instanceof EncabezadoCompGa){
			//si es encabezado
			return validaEncabezado((EncabezadoCompGa)registro);
		}else if(registro instanceof DetalleCompGa ){
			// Counted before validation, so details with errors still count toward field 20.
			_contDetalle++;
			//si es detalle
			return validaDetalle((DetalleCompGa)registro);
		}
		//en caso contrario
		return null;
	}

	/**
	 * Fields are read by position. Fields 5 and 11 must be equal; a non-numeric, mismatched field
	 * 5 gets "005" twice.
	 */
	private Registro validaEncabezado(EncabezadoCompGa registro)
	{
		encabezado = registro;
		
		if (encabezado.getNumRegistro() != 1)
			this.encabezado.addError("001");
		
		// isValDef compares ignoring case.
		isValDef(encabezado.getCampo(2).getValor(), "09", "002");//debe ser 09
		
		isValDef(encabezado.getCampo(3).getValor(), "97", "003");//debe ser 97
		
		isValDef(encabezado.getCampo(4).getValor(), "06", "004");//debe ser 06
		
		//debe ser numerico
		addError(ValidateUtil.isNumeric(encabezado.getCampo(5).getValor()), "005");
		
		//debe ser igual al campo 11
		addError(encabezado.getCampo(11).getValor().equals(encabezado.getCampo(5).getValor()), "005");
		
		isValDef(encabezado.getCampo(6).getValor(), "03", "006");//debe ser 03
		
		isValDef(encabezado.getCampo(7).getValor(), "0000001", "007");//debe ser 0000001
		
		//fecha de transmisión
		addError(ValidateUtil.isFecha(encabezado.getCampo(8).getValor()), "008");
		
		//rfc valido
		addError(ValidateUtil.isRfcDependencia(encabezado.getCampo(9).getValor()), "009");
		
		//nombre valido
		addError(ValidateUtil.isNombreDependencia(encabezado.getCampo(10).getValor()), "010");
		
		//debe ser igual al campo 5
		addError(encabezado.getCampo(5).getValor().equals(encabezado.getCampo(11).getValor()), "011");
		
		//valida ramo (numerico)
		addError(ValidateUtil.isNumeric(encabezado.getCampo(12).getValor()), "012");
		
		//valida clave de pagaduria
		addError(ValidateUtil.isClavePagaduria(encabezado.getCampo(13).getValor()), "013");
		
		//valida texto
		addError(ValidateUtil.isNombreCualquiera(encabezado.getCampo(14).getValor()), "014");
		
		//valida texto
		addError(ValidateUtil.isNombreCualquiera(encabezado.getCampo(15).getValor()), "015");
		
		//valida texto
		addError(ValidateUtil.isNombreCualquiera(encabezado.getCampo(16).getValor()), "016");
		
		//valida numerico
		addError(ValidateUtil.isNumeric(encabezado.getCampo(17).getValor()), "017");
		
		//valida texto
		addError(ValidateUtil.isNombreCualquiera(encabezado.getCampo(18).getValor()), "018");
		
		//valida numerico
		addError(ValidateUtil.isNumeric(encabezado.getCampo(19).getValor()), "019");
		
		//retorna el registro modificado
		return encabezado;
	}

	/**
	 * @param registro
	 * @return
	 */
	private Registro validaDetalle(DetalleCompGa registro) 
	{
		//registro de detalle es valido
		addErrorDet("02".equalsIgnoreCase(registro.getCampo(1).getValor()), "001",registro);
		
		//rfc valido
		addErrorDet(ValidateUtil.isRfc(registro.getCampo(2).getValor()), "002",registro);
		
		//curp valido
		addErrorDet(ValidateUtil.isCurp(registro.getCampo(3).getValor()), "003",registro);
		
		//apellido pat valido
		addErrorDet(ValidateUtil.isApellido(
				registro.getCampo(4).getValor(), registro.getCampo(5).getValor()), "004",registro);
		
		//apellido mat valido
		addErrorDet(ValidateUtil.isApellido(
				registro.getCampo(5).getValor(), registro.getCampo(4).getValor()), "005",registro);
		
		//nombre valido
		addErrorDet(ValidateUtil.isNombre(registro.getCampo(6).getValor()), "006",registro);
		
		/*valida el campo de clave de nomina
		 * es un entero entre 1 y 7*/
		addErrorDet(isListNom(registro.getCampo(7).getValor()), "007",registro);
		
		//si es formato del campo de estatus de la pension es 00 o 01
		addErrorDet(isListPens(registro.getCampo(8).getValor()), "008",registro);
		
		//valida bruto cot (entero mayor a 0)
		addErrorDet(ValidateUtil.isNumericoMayorCero(registro.getCampo(9).getValor()), "009",registro);
		
		//valida bruto comp (entero mayor a 0)
		addErrorDet(ValidateUtil.isNumericoMayorCero(registro.getCampo(10).getValor()), "010",registro);
		
		//fecha de alta  
		addErrorDet(ValidateUtil.isFecha(registro.getCampo(11).getValor()), "011",registro);
		
		//retorna el registro modificado
		return registro;
	}
	
	@Override
	protected Registro validaSumarios() throws ValidacionException 
	{
		try
		{
			//numero de registros de detalle
			try{
				// Error "024" when the detail count padded to nine digits differs from header
				// field 20, or when there are no details. Example: 1500 details give "000001500".
				if(!ValidateUtil.numberFormat(_contDetalle, "000000000").equals(encabezado.getCampo(20).getValor()) || ValidateUtil.numberFormat(_contDetalle, "000000000").equals("000000000"))
					encabezado.addError("024");
			}catch( Exception e) {
				encabezado.addError("024");
			}
		}
		catch(Exception ex)
		{
			//si ocurre una excepcion
			this.valido = false;
			throw new ValidacionException();
		}
		//retorna el encabezado modificado
		return encabezado;
	}
	
	/**
	 * A null value throws inside the try and is reported as invalid.
	 */
	private void isValDef(String valor,String valDef,String codigoError){
		boolean isvalid = true;
		try{	isvalid=valor.equalsIgnoreCase(valDef);	}catch (Exception expo){	isvalid=false;	}
		if(!isvalid)	encabezado.addError(codigoError);
	}
	
	/**
	 * esValido holds the check's result; the error is added when the check is false.
	 */
	private void addError(boolean esValido,String idError){
		if(!esValido)	encabezado.addError(idError);
	}
	
	private void addErrorDet(boolean esValido,String idError,DetalleCompGa registro){
		if(!esValido)	registro.addError(idError);
	}
	
	/**
	 * comprobamos si el texto es un estatus de pension de la lista
	 * 
	 * @param texto
	 * @return
	 */
	private boolean isListPens(String texto)
	{
		//valida si es usable
		if (esTextoNOUsable(texto))
			return false;
		
		// Null and empty text were already rejected above.
		try{
			return listPen.contains(texto);
		}catch (Exception expo){
			return false;
		}
	}
	
	/**
	 * comprobamos si el texto es una clave de nomina de la lista
	 * 
	 * @param texto
	 * @return
	 */
	private boolean isListNom(String texto)
	{
		//valida si es usable
		if (esTextoNOUsable(texto))
			return false;
		
		try{
			return listNom.contains(texto);
		}catch (Exception expo){
			return false;
		}
	}
	
	/**
	 * Determina si el texto pasado como parametro es usable valor dentro
	 * 
	 * @param texto ficha valor a evaluar
	 * @return true si es usable el valor de ficha
	 */
	private boolean esTextoUsable(String texto) {
		if ((texto == null) || (texto.equals("")))
			return false;
		return true;
	}

	/**
	 * Determina si el texto pasado como parametro no es usable
	 * 
	 * @param texto ficha valor a evaluar
	 * @return true si no es usable el valor de ficha
	 */
	private boolean esTextoNOUsable(String texto) {
		return !esTextoUsable(texto);
	}
}
