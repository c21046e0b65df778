/*
 * Validates contribution files of tipo 2 built from a sample header and detail lines, then reads
 * the resulting zip. One case expects a sealed zip with every record clean, while the other
 * expects a laudo with a fixed payment to be rejected.
 */
package com.galvovio.siri.validador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidacionAportacionExtemporaneaTest {

	@TempDir
	Path dir;

	/**
	 * Unlike Muestras.encabezado, this header puts tipo de pago at 33 and a period at 35, which
	 * moves the later fields eight places to the right; the three counts are nine digits at 328,
	 * 337 and 346.
	 */
	private static String encabezado(String tipoPago, String extemporaneos, String laudos, String total) {
		return Muestras.linea(420, 1, "01", 3, "09", 5, "81", 7, "06", 9, Muestras.CLAVE, 16, "03",
				18, "0000001", 25, "20261217", 33, tipoPago, 35, "202403", 41, "ABC850101XY1",
				53, "SECRETARIA DE PRUEBA", 183, Muestras.CLAVE, 190, "00012", 195, "AB123",
				200, "CALLE UNO 5", 240, "CENTRO", 265, "TOLUCA", 290, "50000", 295, "MEXICO",
				318, "7220000000", 328, extemporaneos, 337, laudos, 346, total);
	}

	/** Detalle con sueldos; pagoFijoRetiro distinto de cero agrega un pago fijo. */
	private static String detalle(String tipo, String tipoPago, String pagoFijoRetiro) {
		// The salary slices from 219 to 239 are set to non-zero values, position 276 gets tipo de
		// importe "0", and the only value that varies is the seven-character amount at 240.
		return Muestras.linea(420, Muestras.persona(0, 1, tipo, 164, "AB123", 189, "0000000001", 199, "001",
				202, tipoPago, 204, "202403", 210, "060", 213, "000", 216, "000", 219, "0010000",
				226, "0010000", 233, "0010000", 240, pagoFijoRetiro, 247, "0000000", 254, "0000000",
				261, "0000000", 268, "0", 269, "0000000", 276, "0"));
	}

	@Test
	void extemporaneasConSueldosDanElZipSellado() throws Exception {
		// Two "E" details match the header's counts of 2, 0 and 2.
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir,
				encabezado("02", "000000002", "000000000", "000000002"),
				detalle("E", "02", "0000000"), detalle("E", "02", "0000000")), 2);

		// The zip must hold the header plus both details.
		Muestras.assertZipValido(val, dir, "ACTEXT", 3);
	}

	@Test
	void laudoConSueldosYPagosFijosDa026() throws Exception {
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir,
				encabezado("05", "000000000", "000000001", "000000001"), detalle("L", "05", "0000100")), 2);

		assertFalse(val.isValido());
		// 027 sigue porque el tipo de importe "0" no admite ni pagos fijos ni sueldos en un laudo.
		assertEquals("02026027000", Muestras.estado(Muestras.leeZip(val.getNombreZip()).get(1)));
	}
}
