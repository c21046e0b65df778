package com.galvovio.siri.validador;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * Clase encargada de realizar validaciones a los campos que constituyen el
 * archivo.
 */
public class ValidateUtil {
  /**
   * Two parallel rows: a key in row 0 pairs with the abbreviation at the same index in row 1, so
   * entries must be added or removed in both rows together.
   */
  private static final String[][] entidades = {
    { "00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
      "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23",
      "24", "25", "26", "27", "28", "29", "30", "31", "32", "35" },
    { "NC", "AS", "BC", "BS", "CC", "CL", "CM", "CS", "CH", "DF", "DG", "GT",
      "GR", "HG", "JC", "MC", "MN", "MS", "NT", "NL", "OC", "PL", "QT", "QR",
      "SP", "SL", "SR", "TC", "TS", "TL", "VZ", "YN", "ZS", "NE" } };
  /**
   * Loop bound for findClaveByKey; it must equal the length of both rows (34), or the lookup
   * misses entries or indexes past the end.
   */
  private static final int totalEntidades = 34;
  /**
   * Four letters, six digits with the third restricted to 0 or 1, then zero to three letters or
   * digits; e.g. "ABCD850101" and "ABCD850101XY1" both match, since matches() requires the whole
   * string.
   */
  private static final String REGEX_RFC_FISICA =
    "^([A-ZÑ]{4})[0-9]{2}[0-1]{1}[0-9]{1}[0-9]{2}[A-ZÑ0-9]{0,3}";
  private static final Pattern PATTERN_RFC_FISICA =
    Pattern.compile(REGEX_RFC_FISICA);
  /**
   * Three letters, six digits, then exactly three letters or digits.
   */
  private static final String REGEX_RFC_MORAL = "^([A-ZÑ]{3})[0-9]{2}[0-1]{1}[0-9]{1}[0-9]{2}[A-ZÑ0-9]{3}";
  private static final Pattern PATTERN_RFC_MORAL = Pattern.compile(REGEX_RFC_MORAL);
  /**
   * Uppercase letters, digits, space, '!', '?' and '.'; the empty string also matches.
   */
  private static final String REGEX_NOMBRE = "^[A-ZÑÜ0-9 !?.]{0,}";
  private static final Pattern PATTERN_NOMBRE = Pattern.compile(REGEX_NOMBRE);
  private static final String REGEX_DOBLE_ESPACIO = "  ";
  private static final Pattern PATTERN_DOBLE_ESPACIO = Pattern.compile(REGEX_DOBLE_ESPACIO);
  /**
   * Like REGEX_NOMBRE but without '.'.
   */
  private static final String REGEX_DOMICILIO = "^[0-9A-ZÑÜ !?]{0,}";
  private static final Pattern PATTERN_DOMICILIO = Pattern.compile(REGEX_DOMICILIO);

  /**
   * FORMATEO UN NUMERO SEGUN UN PATRON DADO
   * @param number
   * @param pattern
   * @return
   */
  public static String numberFormat(double number, String pattern) {
    // Uses the default locale's number format; a new instance is built per call because
    // DecimalFormat is not thread-safe and must not be shared.
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance();
    formatter.applyPattern(pattern);
    return formatter.format(number);
  }
 
  /**
   * Indica si recibe solo caracteres alfabetico
   * Letras mayusculas A-Z No se aceptan minusculas
   */
  public static boolean isAlfabetic(String cad) {
    // Only ASCII A-Z (codes 65-90) passes; an empty string returns true.
    for (int i = 0; i < cad.length(); i++) {
      char c = cad.charAt(i);
      if(c >= 65 && c <= 90)
         continue;
       return false;
      }
     return true;
  }
  
  /*
   * La cadena solo puede contener A-Z, 0-9, !, ? y espacios sin
   * espacios consecutivos
   */
  public static boolean isAlfaNumOneSpace(String cad) {
   	// Lowercase is upper-cased and outer spaces trimmed first; a character that follows two or
   	// more spaces fails, so "A  B" is rejected while "A B" passes.
   	cad = cad.toUpperCase().trim();
   	int count = 0;
    for (int i = 0; i < cad.length(); i++) {
      char c = cad.charAt(i);
      if(!((c >= 65 && c <= 90) || (c >= 48 && c <= 57) || (c == 32) || (c==33) || (c==63)))
        return false;
      if (count > 1) return false;
      if (c != 32) count = 0;
      if (c == 32) 
      	count++;
      }
     return true;
  }


  /*
   * Metodo que convierte a símbolo de exclamación (!) todo caracter
   * de la cadena que no sea una letra A-Z.
   */
  public static String homologa(String cad){
	  // Every character outside A-Z, including digits, spaces, lowercase and accented letters,
	  // becomes '!', and the length is kept; e.g. "JOSÉ 2" gives "JOS!!!".
	  cad = cad.replaceAll("[^A-Z]","!");
	  return cad;
  }
  

  /**
   * Indica si recibe solo letras A-Z, '!', '?' y espacios no consecutivos.
   * La cadena se convierte a mayusculas y debe estar alineada a la izquierda.
   */
  public static boolean isAlfabeticNumConUnSpace(String cad) {
    cad = cad.toUpperCase();
    int count = 0;
    if(isAlinIzq(cad)){
	    // The bound is the trimmed length while indexing the untrimmed string. This works because
	    // isAlinIzq rules out leading spaces, so only trailing spaces are skipped. A letter after
	    // two spaces fails, and digits fail too.
	    for (int i = 0; i < cad.trim().length(); i++) {
	      char c = cad.charAt(i);
	      if((c >= 'A' && c <= 'Z') || c == '!' || c == '?') {
	    	 if (count > 1) return false;
	         count = 0;
	      }
	      else {
	    	  if (c != ' ') return false;
	    	  count++;
	      }
	    }
    }else{
    	return false;
    }
    return true;
  }

  /**
   * Indica si el numero recibido esta en el rago permitido para los valores de
   * Tipo de Nombramiento
   * @param num
   * @return
   */
  public static boolean isNombramiento(String num) {
    // Exact text match, so "01" or " 1" fails.
    if (!num.equals("1") && !num.equals("2") && !num.equals("3") &&
        !num.equals("4") && !num.equals("5") && !num.equals("6") &&
        !num.equals("7"))
      return false;
    return true;

  }

  /**
   * Indica si el valor es el Registrado en el Afore
   * @param regAfore
   * @return
   */
  public static boolean isRegistradoEnAFORE(String regAfore){
	  if((!regAfore.equals("1")) && (!regAfore.equals("0")))
          return false;
      return true;
  }

  /**
   * Indica si el valor es uno de los permitidos por la Aportacion por Ahorro Sol.
   * @param aporAhorroSol
   * @return
   */
  public static boolean isAporAhorroSol(String aporAhorroSol){
	  if( (!aporAhorroSol.equals("1")) && (!aporAhorroSol.equals("0")))
		  return false;
	  return true;
  }
  
  /**
   * ValidateUtil si el importe de Aportacion por Ahorro Sol.
   * @param idAhorroSol
   *  - identicador del ahorro sol.
   * @param imporAhorroSol
   *  - importe sol.
   * @return
   */
  public static boolean isImporAhorroSol(String idAhorroSol, String imporAhorroSol, String suelCotRCV, String porcentaje) {
    boolean valid = false;
    BigDecimal imporAhorro = null;
    try {
    // Only indicator "1" is parsed, with two implied decimals, and the amount must be greater than
    // zero; e.g. "1500" is 15.00. Any other indicator passes, and an unparseable amount fails.
    if ("1".equals(idAhorroSol)) {
      imporAhorro = ValidateUtil.stringToBigDecimal(imporAhorroSol, 2);
      if (idAhorroSol.equals("0"))
        valid = imporAhorro.equals(new BigDecimal("0.00"));
      else if (idAhorroSol.equals("1"))
        valid = imporAhorro.compareTo(new BigDecimal("0.00"))>0;
    }
    else
      valid = true;
    } catch (Exception ne) {
      valid = false;
    }
    return valid;
  }
 
  /**
   * Comprueba el que el Indicador de Excepcion tiene una T o un espacio.
   * @param indicadorExcp
   * @return
   */
  public static boolean isIndicadorExcepcion(String indicadorExcp){
	  if(!indicadorExcp.equals("T") && !indicadorExcp.equals(" ")){
		  return false;
	  }
	  return true;
  }
  
  
  /**
   * Redondea bigdecimal con 'n' numero de decimales
   * @param value
   * @param decimales
   * @return
   */
  public static BigDecimal round(BigDecimal value, int decimales) {
    // Formats to 26 decimals, then rounds half-up; e.g. 2.345 at 2 decimals gives 2.35. The
    // BigDecimal constructor needs '.' as the decimal separator, so this depends on the default
    // locale formatting with '.'.
    BigDecimal bd = new BigDecimal(ValidateUtil.numberFormat(value, "#.00000000000000000000000000"));
    return bd.divide(new BigDecimal(1), decimales, BigDecimal.ROUND_HALF_UP);
  }

  /**
   * Convierte una cadena a BigDecimal
   * @param number
   * @param decimales
   * @return
   * @throws Exception
   */
  public static synchronized BigDecimal stringToBigDecimal(String number, int decimales) throws Exception {
    BigDecimal result = new BigDecimal("0");
    // Left-pads to at least decimales digits and takes the last decimales characters as the
    // fraction: "12345" gives 123.45, and "5" gives ".05", i.e. 0.05. Non-numeric text throws
    // NumberFormatException.
    number = ValidateUtil.filler('0', decimales, number);
    try {
      String enteros = number.substring(0, number.length() - decimales);
      String decim = number.substring(number.length() - decimales, (number.length()));
      result = new BigDecimal(enteros + "." + decim);
    } catch (Exception ne) {
    	throw ne;
    }
    return result;
  }
  
  /**
   * Completa cadena con 'char' inicial
   * @param filler
   * @param i
   * @param valor
   * @return
   */
  public static synchronized String filler(char filler, long i, String valor) {
    int size = valor.length();
    String salida = "";
    // Pads only when valor is shorter than i, and longer values come back unchanged; e.g.
    // filler('0', 6, "42") gives "000042".
    for (int x = 0; x < i - size; x++) {
      salida += filler;
    }
    salida += valor;
    return salida;
  }
 
  /**
   * Formateo de BigDecimal
   * @param number
   * @param pattern
   * @return
   */
  public static String numberFormat(BigDecimal number, String pattern) {
    DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance();
    formatter.applyPattern(pattern);
    return formatter.format(number);
  }

  
  
  /**
   * Indica si el numero recibido esta en el rago permitido para los valores de
   * Tipo de Baja
   * @param num
   * @return
   */
  public static boolean isTipoDeBaja(String num) {
    if (!num.equals("1") && !num.equals("2") && !num.equals("3") &&
        !num.equals("4") && !num.equals("5") && !num.equals("6") &&
        !num.equals("7"))
      return false;
    return true;

  }

  /**
   * Valida la operacion
   * @param pago
   * @return
   */
  public static boolean isTipoPago(String pago) {
    if (!pago.equals("02") && !pago.equals("03") && !pago.equals("04") && !pago.equals("05"))
      return false;
    return true;
  }
  
  public static boolean isTipoPagoEnc(String pago, String encPago, String tipoRegistro) {
    boolean isCorrecto = false;
    // The detail payment type must equal the header's; type "E" then allows 02 to 04, and type "L"
    // allows only 05.
    if (pago.equals(encPago)) {
      if("E".equals(tipoRegistro) && (pago.equals("02") || pago.equals("03") || pago.equals("04")))
        isCorrecto = true;
      else if ("L".equals(tipoRegistro) && pago.equals("05"))
        isCorrecto = true;
    }
    return isCorrecto;
  }

  /**
   * Indica si un String tiene valor numerico
   * @param num
   * @return
   */
  public static boolean isNumeric(String num) {
    try {
      // Long.parseLong accepts a leading '+' or '-' and rejects spaces, the empty string, null and
      // values beyond the long range, so "-5" counts as numeric.
      Long.parseLong(num);
      return true;
    } catch (NumberFormatException nfe) {
      return false;
    }
  }
  
  public static boolean isNumericSpace(String num) {
      // Whole-string match; \s also admits tabs and line breaks, and the empty string passes.
      return num.matches("[0-9\\s]*");
  }
  
  public static boolean isDiasMenor(String dias, int rango){
	  if(isNumeric(dias)){
		  // isNumeric allows long values, but Integer.parseInt throws NumberFormatException for
		  // those beyond the int range. Negative counts always pass.
		  int intDias = Integer.parseInt(dias);
		  if(intDias <= rango){
			  return true;
		  }
	  }
	  return false;
  }
  


  /**
   * Indica si un String tiene valor alfanumerico
   * @param cad
   * @return
   */
  public static boolean isClavePagaduria(String cad) {
    boolean ban = true;
    // Exactly five characters: the trimmed length must be 5 and the loop rejects any space, so
    // padding is not allowed. Letters must be uppercase.
    if (cad.trim().length() != 5) return false;
    if(isAlinIzq(cad)){
	    for (int i = 0; i < cad.length() && ban; i++) {
	      char c = cad.charAt(i);
	      if(c >= 48 && c <= 57) continue;
	      if(c >= 65 && c <= 90) continue;
	       ban = false;
	      }
    }else{
       ban = false;
    }
    return ban;
  }

  /**
   * Indica si un String tiene valor alfanumerico
   * @param cad
   * @return
   */
  public static boolean isClaveReparto(String cad) {
	boolean ban = true;
	
    // A blank or empty value is accepted.
    if(cad.trim().length() == 0){
    	return ban;
    }
    
    if(isAlinIzq(cad)){
	    for (int i = 0; i < cad.length() && ban; i++) {
	      char c = cad.charAt(i);
	      if((c >= 48 && c <= 57) || (c >= 65 && c <= 90) || (c == 32) || (c == 33))
	    	  continue;
	       ban = false;
	      }
    }else{
       ban = false;
    }
    return ban;
  }

  /**
   * Indica si la cadena es numero de contrato
   * @param contrato
   * @return
   */
  public static boolean isNumeroContrato(String	contrato){
 		// Any content passes as long as it is non-blank and does not start with a space.
 		return isAlinIzq(contrato);
  }
  
  /**
   * Indica si un String tiene valor alfanumerico
   * @param cad
   * @return
   */
  public static boolean isAlfaNumericSpace(String cad) {
    boolean ban = true;
    for (int i = 0; i < cad.length() && ban; i++) {
      char c = cad.charAt(i);
      if((c >= 48 && c <= 57) || (c >= 65 && c <= 90) || (c == 32) || (c == 33) | (c==63))
    	  continue;
       ban = false;
      }
    return ban;
  }


  
  /**
   * Indica si un String tiene valor alfanumerico
   * @param num
   * @return
   */
  public static boolean isAlfaNumeric(String num) {
    // Upper-cased first, so lowercase letters pass; an empty string returns true.
    String cad = num.toUpperCase();
    boolean ban = true;
    for (int i = 0; i < cad.length() && ban; i++) {
      char c = cad.charAt(i);
      if(c >= 48 && c <= 57) continue;
      if(c >= 65 && c <= 90) continue;
       ban = false;
      }
    return ban;
  }

  /**
   * Indica si el campo Rfc esta correcto
   * @param rfc
   * @return
   */
  public static boolean isRfcDependencia(String rfc) {
    boolean ban = false;
    // Trimmed before matching, so trailing padding is tolerated.
    if (PATTERN_RFC_MORAL.matcher(rfc.trim()).matches()){
    	ban = true;
    }
    return ban;
  }

  /**
   * Indica si el campo Rfc esta correcto
   * @param rfc
   * @return
   */
  public static boolean isRfc(String rfc) {
	  try{
		    boolean ban = false;
		    if (PATTERN_RFC_FISICA.matcher(rfc.trim()).matches())
		    	ban = true;
		    return ban;
	  }catch(Exception e){
		  return false;
	  }
  }

  /**
   * Indica si el Nombre de Dependencia esta correcto
   * @param dependencia
   * @return
   */
  public static boolean isNombreDependencia(String dependencia) {
	  return isNombre(dependencia);
  }
  
  /**
   * Indica si el Domicilio esta correcto
   * @param domicilio
   * @return
   */
  public static boolean isDomicilio(String domicilio) {
	  return isContenidoValido(domicilio);
  }
  
  /**
   * Indica si la colonia esta correcta
   * @param colonia
   * @return
   */
  public static boolean isColonia(String colonia) {
	  return isContenidoValido(colonia);
  }
  
  /**
   * Indica si la Poblacion es correcta
   * @param poblacion
   * @return
   */
  public static boolean isPoblacion(String poblacion) {
	  return isContenidoValido(poblacion);
  }
  
  /**
   * Indica si el C.P. es correcto
   * @param codigo
   * @return
   */
  public static boolean isCodigoPostal(String codigo) {
	  return isContenidoNumericoValido(codigo);
  }
  
  /**
   * Indica si la ENTIDAD FEDERATIVA es correcta
   * @param entidad
   * @return
   */
  public static boolean isEntidadFederativa(String entidad) {
	  boolean ban = false;
	  if(isContenidoNumericoValido(entidad) && (findClaveByKey(entidad) != null)){
		  ban = true;
	  }
	  return ban;
  }
  
  /**
   * La validacion pedida para los campos entrantes
   * A-Z0-9 !?.
   * La cadena debe estar alineada a la izquierda
   * La cadena no debe estar mas de un espacio separando palabras
   * @param campo
   * @return
   */
  public static boolean isContenidoValido(String campo){
	  boolean ban = false;
	  // The value must be left-aligned, use only allowed characters, have no double spaces, and
	  // not consist only of digits and spaces: "CALLE 5" passes, "123" fails.
	  if(isAlinIzq(campo) && PATTERN_NOMBRE.matcher(campo.trim()).matches() && (!PATTERN_DOBLE_ESPACIO.matcher(campo.trim()).find()) && (!isNumericSpace(campo.trim()))){
		  ban = true;
	  }
	  return ban;
  }
  
  /**
   * La validacion pedida para los campos entrantes
   * Parte numerica:
   * Con valores superiores a cero
   * @param campo
   * @return
   */
  public static boolean isContenidoNumericoValido(String campo){
	  boolean ban = false;
	  // Same int-range limit as isDiasMenor: a value past it passes isNumeric but throws here.
	  if(isNumeric(campo) && ((Integer.parseInt(campo)) > 0)){
		  ban = true;
	  }
	  return ban;
  }
  
  /**
   * Comprueba si la cadena es numerica con valores superiores a zero
   * @param campo
   * @return
   */
  public static boolean isNumericoMayorCero(String campo){
	  boolean ban = false;
	  if(isNumeric(campo) && ((Long.parseLong(campo)) > 0)){
		  ban = true;
	  }
	  return ban;
  }
  
  /**
   * Comprueba si la cadena es numerica con valores iguales a zero
   * @param campo
   * @return
   */
  public static boolean isNumericoIgualCero(String campo){
	  boolean ban = false;
	  if(isNumeric(campo) && ((Long.parseLong(campo)) == 0)){
		  ban = true;
	  }
	  return ban;
  }

  /**
   * Indica si la cadena y el domicilio es alfanumerico
   * @param nombre
   * @return
   */
  public static boolean isNombreCualquiera(String nombre) {
    boolean ban = false;
    // Matched untrimmed, so trailing spaces are allowed but '.' is not.
    if (isAlinIzq(nombre) && PATTERN_DOMICILIO.matcher(nombre).matches()){
    	ban = true;
    }
    return ban;
  }
  
  /**
   * Indica si el campo Curp esta correcto
   * @param curp
   * @return
   */
  public static boolean isCurp(String curp) {
	  try{
		    // Substrings are taken before the length check, so input shorter than 11 characters
		    // throws and returns false. Passing needs exactly 18 alphanumeric characters, four
		    // leading uppercase letters, six digits at positions 4-9 and H or M at position 10.
		    String iniciales = curp.substring(0, 4);
		    String sexo = curp.substring(10, 11);
		    boolean ban = false;
		    if ((curp.trim().length() == 18) && ValidateUtil.isAlfaNumeric(curp) && (ValidateUtil.isAlfabetic(iniciales)) && (sexo.equals("H") || sexo.equals("M")) && ValidateUtil.isNumeric(curp.substring(4, 10))){      
		       ban = true;
		    }
		    return ban;
	  }catch(Exception e){
		  return false;
	  }
  }

  /**
 * Indica si el Nss es numerico
 * @param nss
 * @return
 */
  public static boolean isNssISSSTE(String nss) {
	  try{
		  return isNumeric(nss);
	  }catch(Exception e){
		  return false;
	  }
  }
  
  /**
   * Verifica que el apellido este ok
   * @param apellidoA
   * @param apellidoB
   * @return
   */
  public static boolean isApellido(String apellidoA, String apellidoB) {
	  // Returns false when both surnames are blank, or when apellidoA has content that starts with
	  // a space, uses a character outside the name pattern or holds a double space.
	  if (apellidoA.trim().length() == 0 && apellidoB.trim().length() == 0){
		  return false;
	  }
    if (apellidoA.trim().length() > 0) {
      if (!isAlinIzq(apellidoA)) return false;        
      if (PATTERN_NOMBRE.matcher(apellidoA.trim()).matches() && (!PATTERN_DOBLE_ESPACIO.matcher(apellidoA.trim()).find()))
    	return true;
      return false;
    }
    
    return true;
  }
  
  /**
   * Indica si la cadena es alfanumerica
   * @param nombre
   * @return
   */
  public static boolean isNombre(String nombre) {
    boolean nombreValido = false;
    // Rejects blank and leading-space values; the trimmed value must use only allowed characters,
    // with no double spaces.
    if (isAlinIzq(nombre)) {
      if (PATTERN_NOMBRE.matcher(nombre.trim()).matches() && (!PATTERN_DOBLE_ESPACIO.matcher(nombre.trim()).find()))
    	  nombreValido = true;
    } else
        nombreValido = false;
    return nombreValido;
  }
  
  

  /**
   * Indica si la FECHA DE NACIMIENTO es valida
   * @param fecha
   * @return
   */
  public static boolean isFechaNacimiento(String fecha) {
    boolean ban = false;
    if(isNumeric(fecha) && isValidDate(fecha, "yyyyMMdd")){
    	ban = true;
    }
    return ban;
  }

  /**
   * Indica si el sexo es valido
   * @param sexo
   * @return
   */
  public static boolean isSexo(String sexo) {
    // Only uppercase "M" or "F".
    if (!sexo.equals("M") && !sexo.equals("F"))
      return false;
    return true;
  }

  /**
   * Indica si el campo es un estado civil valido
   * @param estadoCivil
   * @return
   */
  public static boolean isEstadoCivil(String estadoCivil) {
    if (!estadoCivil.equals("1") && !estadoCivil.equals("0"))
      return false;
    return true;
  }
  
  
  /**
   * Indica si el campo es sueldo o cotizacion
   * @param sueldo
   * @return
   */
  public static boolean isSueldoCotizacion(String sueldo){
	  boolean ban = false;
	  // Zero is accepted, unlike isNumericoMayorCero.
	  if(isNumeric(sueldo) && Long.parseLong(sueldo) >= 0){
		  ban = true;
	  }
	  return ban;
  }
  
  /**
   * Indica si el campo tipo de credito Fovissste es correcto
   * @param credito
   * @return
   */
  public static boolean isCreditoFovissste(String credito){
	  if(!credito.equals("0") && !credito.equals("1")){
		  return false;
	  }
	  return true;
  }
  
  /**
   * Verifica si la fecha esta ok
   * @param fecha
   * @return
   */
  public static boolean isFecha(String fecha) {
    boolean ban = false;
    if(isNumeric(fecha) && isValidDate(fecha, "yyyyMMdd")){
    	ban = true;
    }
    return ban;
  }

  public static boolean isFechaOp(String fecha) {
    // "00000000" is accepted as an empty date.
    if((!fecha.equals("00000000")) && (!isValidDate(fecha, "yyyyMMdd")))
      return false;
    return true;
  }

  /**
   * Indica si la fecha recibida esta bien formateada
   * @param fecha
   * @param formato
   * @return
   */
  public static boolean isValidDate(String fecha, String formato) {
    if (isNumeric(fecha)) {
      try {
        SimpleDateFormat sdf = new SimpleDateFormat(formato);
        // Non-lenient parsing rejects impossible dates such as 20230230. The pattern, matched
        // against the whole string, then needs exactly eight digits with a year from 1900 to 2099,
        // so "18991231" fails.
        sdf.setLenient(false);
        sdf.parse(fecha);
        if (fecha.matches("^(19|20)[0-9]{2}(0[0-9]|1[012])(0[1-9]|[12][0-9]|3[01])"))
          return true;
        return false;
      } catch (ParseException exx) {
        return false;
      }
    }
    return false;
  }
  
  /**
   * Valida que el bimestre (aaaabb) sea numerico y este en el rango permitido
   * @param num
   * @return
   */
  public static boolean isBimestre(String num) {
    try{
	      // Only the first six characters count: the year must be 1901 to 2099 and the bimester 1
	      // to 6; e.g. "202403" passes. Shorter or non-numeric input throws and returns false.
	      if (Long.parseLong(num.substring(0, 4)) >= 2100
	          || Long.parseLong(num.substring(0, 4)) <= 1900
	          || Long.parseLong(num.substring(4, 6)) > 6
	          || Long.parseLong(num.substring(4, 6)) <= 0)
	        return false;
	      else
	        return true;
    }catch(Exception e){
    	return false;
    }
  }

  /**
   * Indica si la Entidad de Nacimiento es correcta considerando
   * lo especificado en el rango de Homologacion.
   * @param key
   * @return
   */
  public static String findClaveByKey(String key) {
    String clave = null;
    int i = 0;
    // Linear scan for an exact key; returns the abbreviation at the same index, or null when the
    // key is absent, including for a null key.
    while (i < totalEntidades) {
      if (!entidades[0][i].equals(key)) {
        i++;
        continue;
      }
      try {
       clave = entidades[1][i];
      } catch (StringIndexOutOfBoundsException e) {
    	  return clave;
      } catch (NullPointerException error) {
    	  return clave;
      }
      break;
    }
    return clave;
  }
  
  /**
   * Indica si la cadena esta alineada a la izquierda
   * @param nombre
   * @return
   */
  public static boolean isAlinIzq(String nombre) {
    // A leading tab passes, since only a space is checked at position 0; blank strings fail.
    if ((nombre.trim().length() > 0) && (!nombre.substring(0, 1).equals(" "))){
    	return true;
    }
    return false; 
  }
  
  /**
   * Indica si un String esta completo, es decir tiene info.
   * @param valor
   * @return
   */
  public static boolean isFull(String valor) {
    return !isEmpty(valor);
  }

  /**
   * Indica si un String esta vacio.
   * @param valor
   * @return
   */
  public static boolean isEmpty(String valor) {
    // Whitespace-only counts as empty; null throws NullPointerException.
    return valor.trim().equals("");
  }


}
