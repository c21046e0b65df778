/*
 * Checks SealValidate in two ways: the three-digit seal in a validated zip's name must come from
 * the time of its only entry, and validateSeal must accept a sealed name but reject one with a
 * single digit changed.
 */
package com.galvovio.siri.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galvovio.siri.validador.Muestras;
import com.galvovio.siri.validador.ValidadorControler;

import java.nio.file.Path;
import java.util.TimeZone;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SealValidateTest {

	@TempDir
	Path dir;

	@Test
	void elSelloDelZipSaleDeLaHoraDeSuEntrada() throws Exception {
		// Type 0 runs the general valida path over the sample Trabajadores file.
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir, Muestras.trabajadores()), 0);
		String nombre = val.getNombreZip();

		long hora;
		TimeZone zona = TimeZone.getDefault();
		// Zip escribe la hora de la entrada en GMT-06:00; se lee de vuelta en esa misma zona.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT-06:00"));
		try (ZipFile zip = new ZipFile(nombre)) {
			hora = zip.entries().nextElement().getTime();
		} finally {
			// The previous default zone is restored in finally so other tests keep their own.
			TimeZone.setDefault(zona);
		}
		// The name ends in ".NNN.V430.zip", so characters length-12 to length-9 are the three seal
		// digits.
		assertEquals(SealValidate.createDigits(String.valueOf(hora)),
				nombre.substring(nombre.length() - 12, nombre.length() - 9));
	}

	@Test
	void validateSealAceptaElSelloYRechazaUnDigitoCambiado() {
		// createSeal returns the name without its extension, so ".zip" is appended before
		// checking.
		String sellado = SealValidate.createSeal("PREWEB.DP.EO6.0012345.F261217.ACTSAR.C101500") + ".zip";
		assertTrue(SealValidate.validateSeal(sellado));

		// Position length-5 is the last seal character just before ".zip"; a '9' becomes '0' and
		// any other digit moves up by one.
		int pos = sellado.length() - 5;
		char otro = sellado.charAt(pos) == '9' ? '0' : (char) (sellado.charAt(pos) + 1);
		assertFalse(SealValidate.validateSeal(sellado.substring(0, pos) + otro + sellado.substring(pos + 1)));
	}
}
