/*
 * Runs valida with selector 5 on a header that declares two details at column 33, and checks the
 * savings flag against its amount. Flag 1 with 0000100 and flag 0 with zeros give the sealed
 * ACTDAC zip.
 */
package com.galvovio.siri.validador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidadorDatComplTest {

	@TempDir
	Path dir;

	private static final String ENCABEZADO = Muestras.linea(400, 1, "01", 3, "09", 5, "99", 7, "06",
			9, Muestras.CLAVE, 16, "03", 18, "0000001", 25, "20261217", 33, "00000002");

	private static String detalle(String ahorroSolidario, String importe) {
		return Muestras.linea(400, 1, "C", 2, Muestras.CURP, 20, "0000001", 27, "0000000001",
				37, "0010000", 44, ahorroSolidario, 45, importe);
	}

	@Test
	void encabezadoQueCuentaSusDetallesDaElZipSellado() throws Exception {
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir, ENCABEZADO,
				detalle("1", "0000100"), detalle("0", "0000000")), 5);

		Muestras.assertZipValido(val, dir, "ACTDAC", 3);
	}

	@Test
	void ahorroSolidarioSinImporteDa007() throws Exception {
		// The first detail keeps flag 1 but drops its amount to zeros, so record 1, the first
		// after the header, is the one expected to carry 007.
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir, ENCABEZADO,
				detalle("1", "0000000"), detalle("0", "0000000")), 5);

		assertFalse(val.isValido());
		assertEquals("02007000000", Muestras.estado(Muestras.leeZip(val.getNombreZip()).get(1)));
	}
}
