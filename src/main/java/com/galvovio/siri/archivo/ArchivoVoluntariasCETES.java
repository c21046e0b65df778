package com.galvovio.siri.archivo;

import com.galvovio.siri.archivo.registro.DetalleVoluntariasCETES;
import com.galvovio.siri.archivo.registro.EncabezadoVoluntariasCETES;
import com.galvovio.siri.archivo.registro.Registro;
import com.galvovio.siri.archivo.registro.RegistroVoluntariasCETES;

/**
 * Record reader for VOLCETE files with 418-character records.
 */
public class ArchivoVoluntariasCETES extends ArchivoValidacion {
	
	/**
	 * Longitud del Registro
	 */
	public static final int LONGITUD_REGISTRO = 418;
	
	/**
	 * Tipo del Archvio
	 */
	private static final String TIPO_ARCHIVO = "VOLCETE";
	
	/**
	 * Constructor de la Clase
	 *
	 * @param path Archivo a leer
	 * @throws ArchivoException Error al manejal el archivo
	 */
	public ArchivoVoluntariasCETES(final String path)
	throws ArchivoException {
		super(path, LONGITUD_REGISTRO);
	}
	
	/**
	 * Indica el tipo de archivo que implementa esta clase
	 * @return cadena indicando el tipo de arhivo
	 */
	public String getTipoArchivo() {
		return (TIPO_ARCHIVO);
	}
	
	/**
	 * Crea el registro correspondiente
	 * @param registro registro en su formato de texto
	 * @return Objeto Registro correspondiente
	 */
	protected Registro getTipoRegistro(final String registro) {
		Registro tipo_registro;
		// "01" selects the header and "02" the detail. Anything else, blank padded records
		// included, becomes RegistroVoluntariasCETES.
		if (registro.indexOf("01") == 0) {
			tipo_registro = new EncabezadoVoluntariasCETES(registro);
		} else if (registro.indexOf("02") == 0) {
			tipo_registro = new DetalleVoluntariasCETES(registro);
		} else {
			tipo_registro = new RegistroVoluntariasCETES(registro);
		}
		return tipo_registro;
	}
	
}
