/*
 * Runs valida with selector 4. A header whose count at column 320 matches its two details yields
 * the sealed ACTCOM zip, while a wrong count and an out-of-range payroll key each mark their own
 * record in the error zip.
 */
package com.galvovio.siri.validador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidadorCompGaTest {

	@TempDir
	Path dir;

	private static String encabezado(String detalles) {
		return Muestras.linea(605, Muestras.encabezado("97", 320, detalles));
	}

	private static String detalle(String claveNomina) {
		return Muestras.linea(605, 1, "02", 3, Muestras.RFC, 16, Muestras.CURP, 34, "PEREZ", 74, "LOPEZ",
				114, "JUAN", 154, claveNomina, 155, "00", 157, "0000010000", 167, "0000002000", 177, "20200101");
	}

	@Test
	void encabezadoQueCuentaSusDetallesDaElZipSellado() throws Exception {
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir,
				encabezado("000000002"), detalle("1"), detalle("7")), 4);

		Muestras.assertZipValido(val, dir, "ACTCOM", 3);
	}

	@Test
	void claveDeNominaFueraDeRangoDa007YConteoDistintoDa024() throws Exception {
		// The header declares three details but two are written, so it gets 024. Key 1 passes as
		// in the valid test and key 8 is rejected with 007.
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir,
				encabezado("000000003"), detalle("1"), detalle("8")), 4);

		assertFalse(val.isValido());
		List<String> registros = Muestras.leeZip(val.getNombreZip());
		assertEquals("02024000000", Muestras.estado(registros.get(0)));
		assertEquals("01000000000", Muestras.estado(registros.get(1)));
		assertEquals("02007000000", Muestras.estado(registros.get(2)));
	}
}
