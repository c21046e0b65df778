package com.galvovio.siri.validador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galvovio.siri.archivo.ArchivoException;
import com.galvovio.siri.gui.MonitorProgreso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import javax.swing.JProgressBar;

/**
 * Registros de muestra para las pruebas, y la validacion tal como la arma GuiSiri.valid.run.
 */
public final class Muestras {

	public static final String CLAVE = "0012345";
	public static final String RFC = "PEPJ800101AB1";
	public static final String CURP = "PEPJ800101HDFRRN09";

	private Muestras() {
	}

	/**
	 * Linea de la longitud dada en blancos, con cada valor en su posicion (base 1): los pares son
	 * posicion, valor.
	 */
	public static String linea(int longitud, Object... pares) {
		char[] c = new char[longitud];
		Arrays.fill(c, ' ');
		for (int i = 0; i < pares.length; i += 2) {
			String valor = (String) pares[i + 1];
			valor.getChars(0, valor.length(), c, (Integer) pares[i] - 1);
		}
		return new String(c);
	}

	private static Object[] junta(Object[] a, Object... b) {
		Object[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	/** Campos 1 a 19 de un encabezado valido, en las posiciones de EncabezadoTrabajador. */
	public static Object[] encabezado(String operacion, Object... resto) {
		return junta(new Object[] { 1, "01", 3, "09", 5, operacion, 7, "06", 9, CLAVE, 16, "03", 18, "0000001",
				25, "20261217", 33, "ABC850101XY1", 45, "SECRETARIA DE PRUEBA", 175, CLAVE, 182, "00012",
				187, "AB123", 192, "CALLE UNO 5", 232, "CENTRO", 257, "TOLUCA", 282, "50000", 287, "MEXICO",
				310, "7220000000" }, resto);
	}

	/** RFC, CURP, NSS y nombre de un trabajador, desde la posicion 2 + desplazamiento. */
	public static Object[] persona(int d, Object... resto) {
		return junta(new Object[] { 2 + d, RFC, 15 + d, CURP, 33 + d, "12345678901", 44 + d, "PEREZ",
				84 + d, "LOPEZ", 124 + d, "JUAN" }, resto);
	}

	public static String encabezadoTrabajador(String altas, String cambios, String bajas, String total) {
		return linea(630, encabezado("96", 320, altas, 329, cambios, 338, bajas, 347, total));
	}

	public static String alta(String rfc) {
		return linea(630, persona(0, 1, "A", 164, "AB123", 189, "19800101", 197, "09", 199, "M", 200, "1",
				201, "CALLE UNO 5", 261, "CENTRO", 291, "TOLUCA", 321, "50000", 326, "15", 328, "1",
				329, "0000000001", 339, "001", 342, "1", 343, "20200101", 351, "00000000", 359, "0",
				360, "060", 363, "000", 366, "000", 369, "0010000", 376, "0010000", 383, "0010000", 390, "0",
				391, "0000000", 2, rfc));
	}

	public static String cambio() {
		return linea(630, persona(0, 1, "M", 164, RFC, 177, CURP, 195, "12345678901", 226, "AB123",
				231, "PEREZ", 271, "LOPEZ", 311, "JUAN", 351, "19800101", 359, "09", 361, "M", 362, "1",
				363, "CALLE UNO 5", 423, "CENTRO", 453, "TOLUCA", 483, "50000", 488, "15", 490, "1",
				491, "0000000001", 501, "001", 504, "1", 505, "20200101", 513, "00000000", 521, "20260101",
				529, "0", 530, "060", 533, "000", 536, "000", 539, "0010000", 546, "0010000", 553, "0010000",
				560, "0", 561, "0000000"));
	}

	public static String baja() {
		return linea(630, persona(0, 1, "B", 164, "19800101", 172, "M", 173, "20200101", 181, "20261201",
				189, "1"));
	}

	/** Un archivo de Trabajadores valido: encabezado, alta, cambio y baja. */
	public static String[] trabajadores() {
		return new String[] { encabezadoTrabajador("000000001", "000000001", "000000001", "000000003"),
				alta(RFC), cambio(), baja() };
	}

	public static Path archivo(Path dir, String... lineas) throws IOException {
		Path archivo = dir.resolve("entrada.txt");
		Files.write(archivo, (String.join("\r\n", lineas) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		return archivo;
	}

	/** Valida como GuiSiri.valid.run: el tipo es el mnemonico del boton elegido en el PASO 1. */
	public static ValidadorControler valida(Path archivo, int tipo) throws ArchivoException {
		ValidadorControler val = new ValidadorControler(archivo.toString(), tipo);
		val.addMonitoreo(new MonitorProgreso(new JProgressBar(), val.getNumReg()));
		switch (tipo) {
		case 4:
			val.validaCompGa();
			break;
		case 5:
			val.validaDatCompl();
			break;
		default:
			val.valida();
		}
		return val;
	}

	/** Renglones de la unica entrada del zip. */
	public static List<String> leeZip(String nombreZip) throws IOException {
		List<String> lineas = new ArrayList<String>();
		try (ZipFile zip = new ZipFile(nombreZip);
				BufferedReader r = new BufferedReader(new InputStreamReader(
						zip.getInputStream(zip.entries().nextElement()), StandardCharsets.ISO_8859_1))) {
			for (String l = r.readLine(); l != null; l = r.readLine()) {
				lineas.add(l);
			}
		}
		return lineas;
	}

	/**
	 * Comprueba que la validacion fue exitosa y que su zip sellado, junto al archivo, tiene todos
	 * los registros sin codigos de error.
	 */
	public static void assertZipValido(ValidadorControler val, Path dir, String tipoArchivo, int registros)
			throws IOException {
		assertTrue(val.isValido());
		Path zip = Paths.get(val.getNombreZip());
		assertEquals(dir, zip.getParent());
		assertTrue(zip.getFileName().toString().matches(
				"PREWEB\\.DP\\.EO6\\." + CLAVE + "\\.F\\d{6}\\." + tipoArchivo + "\\.C\\d{6}\\.\\d{3}\\.V430\\.zip"));
		List<String> lineas = leeZip(val.getNombreZip());
		assertEquals(registros, lineas.size());
		for (String linea : lineas) {
			assertEquals("01000000000", estado(linea));
		}
	}

	/** Estado y los tres codigos: las ultimas 11 posiciones del registro. */
	public static String estado(String registro) {
		return registro.substring(registro.length() - 11);
	}
}
