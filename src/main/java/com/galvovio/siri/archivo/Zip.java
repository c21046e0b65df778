package com.galvovio.siri.archivo;

import com.galvovio.siri.archivo.registro.Registro;
import com.galvovio.siri.gui.GuiSiri;
import com.galvovio.siri.validador.ValidateUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Clase que implementa la escritura de EntradasZip
 */
public class Zip {
	private ZipOutputStream zipFile;
	private String path = "";
	private boolean valido = false;
	private String nombreZip;

	/**
	 * Constructor de la Clase
	 * 
	 * @param archivo
	 *            objecto de archivoValidacion
	 * @param val
	 *            boolean
	 * 
	 * @throws ArchivoException
	 *             en caso de haber un error al generar el zip
	 */
	public Zip(final ArchivoValidacion archivo, final boolean val)
			throws ArchivoException {
		// getZipName runs before the time zone is switched below, so its date and time use the
		// caller's default zone.
		this(archivo.getPath(), archivo.getZipName(), val);
	}

	/**
	 * Constructor de la clase
	 * 
	 * @param path
	 *            Path del archivo en zip
	 * @param nombre
	 *            Nombre del archivo en zip
	 * @param valido
	 *            boolean
	 * @throws ArchivoException
	 *             en caso de haber un error al generar el zip
	 */
	public Zip(final String path, final String nombre, final boolean valido)
			throws ArchivoException {
		this.path = path;
		this.valido = valido;
		final TimeZone t_default = TimeZone.getDefault();
		// ZipEntry stores its time in local DOS format, so the default zone is pinned to GMT-06:00
		// while the entry is built and written. It is restored in finally, even on failure.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT-06:00"));
		try {
			final long lastModLong = getLastMod();
			// The seal comes from the minute-truncated time, so zips made within the same minute
			// get the same digits.
			final String seal = createDigits(lastModLong + "");
			nombreZip = creaNombreZip(valido, nombre, seal);
			// The zip goes beside the input file; getNombreZip uses the same join without the .zip
			// extension.
			final File archivoZip = new File(path + File.separator + nombreZip + ".zip");
			zipFile = new ZipOutputStream(new FileOutputStream(archivoZip));
			zipFile.putNextEntry(getArchivoInterno(lastModLong));
		} catch (final FileNotFoundException e) {
			throw new ArchivoException("No puedo generarce el Zip", e);
		} catch (final IOException e) {
			throw new ArchivoException(
					"Error de lectura y escritura del Zip", e);
		} finally {
			TimeZone.setDefault(t_default);
		}
	}

	/**
	 * Obtiene la fecha y hora actual en milisegundos, truncada al minuto
	 * 
	 * @return Fecha actual truncada al minuto
	 */
	private long getLastMod() {
		final Date lastMod = Calendar.getInstance().getTime();
		// Truncates to the whole minute: 90,500 ms becomes 60,000.
		return ((lastMod.getTime() / 60000) * 60000);
	}

	/**
	 * Arma el nombre del zip con el sello y la version si es valido,
	 * o con la terminacion ERROR si no lo es
	 * 
	 * @param val indica si el archivo es valido
	 * @param nombre nombre base
	 * @param seal digitos de sello
	 * @return nombre del zip
	 */
	private String creaNombreZip(final boolean val, final String nombre,
			final String seal) {
		// A valid zip is named nombre.NNN.V430; an invalid one is named nombre.ERROR and carries
		// no seal.
		return (val) ? nombre + "." + seal + "."
				+ GuiSiri.VERSION_ARCHIVO : nombre + ".ERROR";
	}

	/**
	 * Crea la entrada interna del zip
	 * 
	 * @param lastModLong fecha de modificacion de la entrada
	 * @return entrada del zip
	 */
	private ZipEntry getArchivoInterno(final long lastModLong) {
		// The inner entry has the same name as the zip, without the .zip suffix.
		final ZipEntry zipEntry = new ZipEntry(nombreZip);
		zipEntry.setTime(lastModLong);
		zipEntry.setComment("Version validador " + GuiSiri.VERSION_VALIDADOR);
		return zipEntry;
	}

	/**
	 * Devuelve la ruta y el nombre del ZIP, sin extension
	 * 
	 * @return Ruta y nombre del ZIP
	 */
	public String getNombreZip() {
		return path + File.separator + nombreZip;
	}

	/**
	 * Escribe cadena en el Zip
	 * 
	 * @param value
	 *            cadena a escribir
	 * @throws ArchivoException
	 *             en caso de haber un error al escribir en el zip
	 */
	public void write(String value) throws ArchivoException {
		try {
			value = value + "\r\n";
			// getBytes uses the platform default charset, and each write is flushed.
			zipFile.write(value.getBytes());
			zipFile.flush();
		} catch (final IOException e) {
			throw new ArchivoException("Error al grabar en el Zip " + e);
		}
	}

	/**
	 * Almacena el registro en el Zip
	 * 
	 * @param registro
	 *            Registro a almacenar
	 * @throws ArchivoException
	 *             en caso de haber un error al escribir en el zip
	 */
	public void write(final Registro registro) throws ArchivoException {
		// A valid zip receives every record; an error zip receives only the invalid ones.
		if (valido) {
			write(registro.toString());
		} else if (!registro.isValid()) {
			write(registro.toString());
		}
	}

	/**
	 * Cierra el archivo Zip
	 * 
	 * @throws ArchivoException si ocurre un error al cerrar el zip
	 */
	public void close() throws ArchivoException {
		try {
			zipFile.finish();
			zipFile.closeEntry();
			zipFile.close();
		} catch (final IOException e) {
			throw new ArchivoException("Error al cerrar el zip ", e);
		}
	}

	/**
	 * Crea los digitos del nombre del archivo
	 * 
	 * @param originalLine
	 *            La linea original
	 * @return Digitos que llevará el archivo
	 */
	private String createDigits(final String originalLine) {
		// Stays "000" if the digest cannot be computed.
		String result = "000";
		try {
			final byte[] enc = getDigest("md5", originalLine.getBytes());
			int sum = 0;
			for (int i = 0; i < enc.length; i++) {
				// Sums the 16 signed MD5 bytes, giving a range of -2048 to 2032.
				sum = sum + enc[i];
			}
			// Java keeps the sign of %, hence the negation: -1234 becomes -234, then 234, which is
			// formatted as "234".
			sum = sum % 1000;
			if (sum < 0) {
				sum = sum * -1;
			}
			result = ValidateUtil.numberFormat(sum, "000");
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Calcula el digest de los datos
	 * 
	 * @param alg algoritmo de digest
	 * @param encoded_data datos de entrada
	 * @return digest de los datos
	 * @throws NoSuchAlgorithmException si el algoritmo no existe
	 */
	private byte[] getDigest(final String alg,
			final byte[] encoded_data) throws NoSuchAlgorithmException {
		final MessageDigest md = MessageDigest.getInstance(alg);
		md.update(encoded_data);
		return md.digest();
	}

}
