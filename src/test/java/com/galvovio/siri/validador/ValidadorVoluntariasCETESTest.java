/*
 * Runs valida with selector 3. Two details of 10000 each at column 223 sum to the header total of
 * 20000 at column 334, which gives the sealed VOLCETE zip. A birth entity outside the accepted
 * values marks its record with 011.
 */
package com.galvovio.siri.validador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidadorVoluntariasCETESTest {

	@TempDir
	Path dir;

	private static final String ENCABEZADO = Muestras.linea(418,
			Muestras.encabezado("98", 320, "20261201", 328, "000002", 334, "000000020000"));

	private static String detalle(String entidadNacimiento) {
		return Muestras.linea(418, Muestras.persona(5, 1, "02", 3, "09", 5, "98", 169, "19800101",
				177, entidadNacimiento, 179, "M", 200, "CONTRATO1", 220, "001", 223, "0000010000"));
	}

	@Test
	void aportacionesQueSumanElTotalDanElZipSellado() throws Exception {
		// Entities 09 and 15 both pass, so the second test changes only the second detail.
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir, ENCABEZADO, detalle("09"), detalle("15")), 3);

		Muestras.assertZipValido(val, dir, "VOLCETE", 3);
	}

	@Test
	void entidadDeNacimientoFueraDeLaTablaDa011() throws Exception {
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir, ENCABEZADO, detalle("09"), detalle("99")), 3);

		assertFalse(val.isValido());
		assertTrue(val.getNombreZip().matches(".*\\.VOLCETE\\.C\\d{6}\\.ERROR\\.zip"));
		List<String> registros = Muestras.leeZip(val.getNombreZip());
		// The error zip keeps the record at the 418-character input width even when it carries an
		// error state.
		assertEquals(418, registros.get(2).length());
		assertEquals("02011000000", Muestras.estado(registros.get(2)));
	}
}
