/*
 * Feeds the validator a header and two identical detail lines and checks the amount totals.
 * Matching sums give the sealed APOVOL zip, and a voluntary total that does not match gives the
 * error zip with 023 on the header record.
 */
package com.galvovio.siri.validador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidadorAportacionesTest {

	@TempDir
	Path dir;

	private static String encabezado(String voluntaria, String global) {
		// Each detail carries 10000, 2000 and 300, so two details give 20000, a voluntary 4000 and
		// 600, with a global 24600 as their sum.
		return Muestras.linea(420, Muestras.encabezado("82", 320, "000002", 326, "20261201",
				334, "000000020000", 346, voluntaria, 358, "000000000600", 370, global));
	}

	private static String detalle() {
		return Muestras.linea(420, Muestras.persona(5, 1, "02", 3, "09", 5, "82",
				189, "0000010000", 199, "0000002000", 209, "0000000300"));
	}

	@Test
	void importesQueSumanElEncabezadoDanElZipSellado() throws Exception {
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir,
				encabezado("000000004000", "000000024600"), detalle(), detalle()), 1);

		Muestras.assertZipValido(val, dir, "APOVOL", 3);
	}

	@Test
	void totalDeVoluntariasQueNoCuadraDa023() throws Exception {
		// Voluntary and global both rise by one, so the global still equals 20000 + 4001 + 600 and
		// only the voluntary total is wrong.
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir,
				encabezado("000000004001", "000000024601"), detalle(), detalle()), 1);

		assertFalse(val.isValido());
		assertTrue(val.getNombreZip().matches(".*\\.APOVOL\\.C\\d{6}\\.ERROR\\.zip"));
		assertEquals("02023000000", Muestras.estado(Muestras.leeZip(val.getNombreZip()).get(0)));
	}
}
