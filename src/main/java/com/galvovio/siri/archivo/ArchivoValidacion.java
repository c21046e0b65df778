package com.galvovio.siri.archivo;

import com.galvovio.siri.archivo.registro.CentroPago;
import com.galvovio.siri.archivo.registro.Registro;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Esta clase representa el acceso a un arhivo de texto no binario el cual maneja registros, los cuales tiene una
 * longitud especificada para cada uno de los registros. El limite inferior del registro se inició toma el valor
 * cero, el cual representa el primer caracter del registro, se considera el fin del registro despues de todos
 * los caracteres seguidos del caracter CR el cual tiene el valor de 0x0D seguido del caracter LF el cual tiene
 * el valor de 0x0A (\r\n).
 *
 */
public abstract class ArchivoValidacion {

	private final Archivo archivo;

	private Registro registro;

	/**
	 * Record length without the CRLF; used both for padding and for computing offsets.
	 */
	private final int LONGITUD_REGISTRO;

	/**
	 * Counts getNextRegistro calls, so the first record read is number 1.
	 */
	private long _contRegistro = 0;

    /**
     * Lookup table indexed by character code 0-255: the char with code i is replaced by the char
     * at position i. It must hold at least 256 chars, or generateValidString throws.
     */
    private static final String _val ="!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! !!!!!!!!!!!!!.!0123456789!!!!!!!ABCDEFGHIJKLMNOPQRSTUVWXYZ!!!!!!ABCDEFGHIJKLMNOPQRSTUVWXYZ!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!Ñ!!!!!!!!!!Ü!!!!!!!!!!!!!!!!!!!!Ñ!!!!!!!!!!Ü!!!";
	/**
	 * Rebuilt by every constructor, always with identical content.
	 */
	private static String _inval;

	/**
	 * Crea una nueva instancia de acceso al archivo especificado por parametro
	 * @param path Path donde se encuentra el archivo a leer
	 * @param _long Longitud del registro.
	 * @throws ArchivoException en caso de haber alguna excepción en la lectura y/o escritura al archivo
	 */
	public ArchivoValidacion (final String path, final int _long) throws ArchivoException {
		LONGITUD_REGISTRO = _long;
		_inval = generateInvalidData();
		// A missing file is refused rather than created.
		archivo = new Archivo ( path, false );
		// An empty file is rejected here, before any record is read.
		if(archivo.getSize()==0) {
			throw(new ArchivoException("Archivo vacio"));
		}
	}

	// Genera los caracteres 0 a 255 para mapearlos contra _val
	private String generateInvalidData() {
		 StringBuffer sb = new StringBuffer();
		 // Position i holds (char) i, so _inval.charAt(i) pairs with _val.charAt(i).
		 for( int i = 0; i <=255; i++) {
		 	sb.append((char)i);
		 }
		 return (sb.toString());
	}

	// Sustituye cada caracter por su equivalente en _val y marca con '?' los que no estan permitidos
	private String generateValidString(String linea) {
     // Replacements run in ascending code order, so a char mapped to a higher code is mapped again
     // when that code is reached. Chars above 255 are left untouched.
     for( int i = 0; i < _inval.length(); i++) {
      linea=linea.replace(_inval.charAt(i), _val.charAt(i));
     }
     for( int y = 0; y < linea.length(); y++) {
       // Any char absent from _val becomes '?', at every one of its occurrences.
       if(_val.indexOf(linea.charAt(y)) == -1) {
       	linea = linea.replace(linea.charAt(y), '?');
       }
     }
		 if(linea.length()<LONGITUD_REGISTRO) {
		  int x;
		  for(x=0;x<=LONGITUD_REGISTRO; x++) {
		 		linea = linea +" ";
		  }
			return(linea);
	   }
     return linea;
  }

	/**
	 * Obtiene el siguiente registro del archivo, adelantando el apuntador del archivo de acuerdo
	 * a la longitud del registro
	 * @return <code>Registro</code> con los datos del siguiente registro
	 * @throws ArchivoException en caso de haber alguna excepción de acceso al arhivo.
	 */
	public Registro getNextRegistro( ) throws ArchivoException {
		// Counted before reading, so even a read at end of file advances the count.
		_contRegistro++;
    String cadena=archivo.getNextRegistro();
    cadena = validaLongitud(cadena);
		registro = getTipoRegistro(cadena);
		registro.setNumRegistro(getContRegistros());
		// The offset assumes each earlier line is exactly LONGITUD_REGISTRO chars plus CRLF. With
		// 630-char records, record 3 starts at 2 * 632 = 1264.
		registro.setPosRegistro( (( getContRegistros() -1 ) * ( LONGITUD_REGISTRO +  2 )) );
		return registro;
	}


	/**
	 * Obtiene el registro de la ubicación indicada por el parametro <b>pos_registro</b>
	 * @param pos_registro posición del registro a obtener.
	 * @return <code>Registro</code> Registro ubicado en la posición indicada
	 * @throws ArchivoException si algun error ocurre en acceder al archivo.
	 */
	public Registro getRegistro( final int pos_registro ) throws ArchivoException {
		// Reads at a byte offset without moving the sequential pointer or changing the counter, so
		// the record gets the number of the last sequential read.
		registro = getTipoRegistro(validaLongitud(archivo.getRegistro(pos_registro)));
		registro.setNumRegistro(getContRegistros());
		registro.setPosRegistro( pos_registro );
		return registro;
	}

	/**
	 * Obtiene la posición actual del apuntador del archivo
	 * @return Posición del apuntador del archivo
	 */
	public long getPosRegistro( ) {
		return( archivo.getPosRegistro() );
	}



	/**
	 * Verifica si existen más registros disponibles para leerse, si existen más registros esta
	 * función devolverá el valor de verdadero
	 * @return valor lógico el cual indica si existen más registros por leer.
	 */
	public boolean hasMoreRegistros( ) {
		long posicion = archivo.getPosRegistro();
		boolean ban = false;
		try {
			// Blank lines are consumed here and never counted. The pointer ends just before the
			// first non-blank line, or at end of file when none remains.
			while(archivo.hasMoreRegistros()) {
				String linea=archivo.getNextRegistro();
				if(linea.trim().length()==0) {
					posicion=archivo.getPosRegistro();
					continue;
				} else {
					archivo.setPosicion(posicion);
					ban=true;
					break;
				}
			}
		}
		catch(Exception e) { e.printStackTrace(); }
		return( ban );
	}


	/**
	 * Mueve el apuntador de posición al registro hasta la posición contenida en el parametro <b>dato</b>
	 * para posteriores lecturas y/o escrituras
	 * @param dato Posición en la cual deberá de posicionarse el apuntador de escritura.
	 * @throws ArchivoException si alguna excepción ocurre la cual será enviada.
	 */
	public void setPosicion ( final long dato ) throws ArchivoException {
		archivo.setPosicion(dato);
	}


	/**
	 * Obtiene el numero de registros existentes en el archivo.
	 * @return Número de registros que se estiman hay en el archivo.
	 * @throws ArchivoException si ocurre un error al acceder al archivo.
	 */
	public long getNumReg( ) throws ArchivoException {
		// This is only an estimate: 1896 bytes of 630-char records gives 1896 / 630 + 2 = 5.
		return ( archivo.getSize() / LONGITUD_REGISTRO ) + 2;
  }



	/**
	 * Obtiene el tamaño del archivo;
	 * @return tamaño del archivo en bytes.
	 * @throws ArchivoException si algún problema ocurre al acceder al pintero del archivo.
	 */
	public long getSize () throws ArchivoException {
		return( archivo.getSize() );

	}


	/**
	 * Obtiene el numero del registro que se esta trabajando actualmente.
	 * Esta función contabiliza los registros que han sido obtenidos mediante
	 * la función <code>getNextRegistro</code>
	 * @return Numero de registros procesados por la función <code>getNextRegistro</code>.
	 */
	public long getContRegistros( ) {
		return( _contRegistro );
	}


	/**
	 * Regresa el path en donde se encuentra el archivo el cual es leido actualmente
	 * @return Cadena con el path en donde se encuentra el archivo.
	 */
	public String getPath( ) {
		return( archivo.getPath() );
	}


	/**
	 * Regresará el registro rellenado con espacios en blanco para completar
	 * el tamaño definido para el registro.
	 * @param registro registro leído, puede ser null
	 * @return registro completo y con caracteres validados
	 */
	private String validaLongitud( String registro ) {
		int x;
		// A null from end of file becomes an all-blank record.
		registro = ( registro != null ) ? registro : "";
		x = LONGITUD_REGISTRO - registro.length();
		// Short lines are padded and longer ones kept whole: a 600-char line with a 630 length
		// gets 30 spaces.
		for( int y = 0; y < x; y++) registro = registro + " ";
      return( generateValidString(registro) );
	}


	/**
	 * Cierra el archivo.
	 */
  public void close( ) {
  	archivo.close();
  }


  /**
   * Escribe la cadena que se reciba.
   * @param cad Cadena a grabar en el archivo.
   * @throws ArchivoException Error al escribir en el archivo.
   */
  public void write(final String cad) throws ArchivoException {
  	archivo.write(cad);
  }


  /**
   * Escribe la cadena en el registro especificado por el parametro <b>pos_registro</b>
   * @param pos_registro Posición del registro en donde se escribirá la cadena.
   * @param cad Cadena de texto que será escrita en el archivo
   * @throws ArchivoException si ocurre algún error en la escritura del archivo.
   */
  public void write(final long pos_registro, final String cad) throws ArchivoException {
    archivo.write( pos_registro, cad);
  }

	/**
	 * Obtiene Registro segun tipo archivo
	 * @param registro registro en su formato de texto
	 * @return Objeto Registro correspondiente
	 */
	protected abstract Registro getTipoRegistro(final String registro);
	
	/**
	 * Indica el tipo de archivo que implementa esta clase
	 * @return cadena indicando el tipo de arhivo
	 */
	public abstract String getTipoArchivo();

	/**
	 * Se usa para generar el nombre del zip, el cual se genera a partir del centro
	 * de pago, la fecha y hora actuales y el tipo de archivo
	 * @return nombre del archivo con formato para el nombre del ZIP.
	 */
	public String getZipName() {
		final SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd");
		final SimpleDateFormat formatter2 = new SimpleDateFormat("HHmmss");
		final Calendar c = Calendar.getInstance();
	  // Shape is PREWEB.DP.EO6.<icp>.F<yyMMdd>.<tipo>.C<HHmmss>, with both parts taken from one
	  // Calendar reading in the default time zone.
	  final String tempFileName = "PREWEB.DP.EO6."+ getCentroPago() +".F"+
							formatter.format(c.getTime()) + "."+ getTipoArchivo() +
							".C"+ formatter2.format(c.getTime());
		return(tempFileName);
	}

	/**
	 * Obtiene la clave de entidad origen del primer registro del archivo
	 * @return ICP de la fase
	 */
	protected String getCentroPago( ) {
    try {
      // Reads the first line at offset 0 without moving the sequential pointer. The cast requires
      // that record to be a CentroPago.
      String icp=((CentroPago)getRegistro(0)).getClaveEntidadOrigen();
      // Only checks that the key parses as an int. Spaces, non-digits or values beyond int range
      // all fail.
      Integer.parseInt(icp);
      return( icp );
    } catch (Exception e) {
      // Any failure, including a wrong record type, yields this marker instead of an exception.
      return( "ICPINVALIDO" );
    }
	}
}
