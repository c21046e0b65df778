/*
 * Checks how a Registro writes its status and code slots, the last 11 characters of its text:
 * errors, warnings, the three-slot limit and clearing.
 */
package com.galvovio.siri.archivo.registro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galvovio.siri.validador.Muestras;

import org.junit.jupiter.api.Test;

class RegistroTest {

	private static String estado(Registro registro) {
		return Muestras.estado(registro.toString());
	}

	@Test
	void cabenTresCodigosYLosErroresVanAntesQueLosAvisos() {
		// The new detail starts with status "01" and three "000" code slots.
		Registro registro = new DetalleDatCompl(Muestras.linea(400, 1, "C"));
		assertTrue(registro.isValid());

		registro.addWarning("101");
		// A warning fills the first slot but leaves the status at "01" and the record valid.
		assertEquals("01101000000", estado(registro));
		assertTrue(registro.isValid());

		registro.addError("002");
		registro.addError("002");
		// The repeated "002" is stored once, the error takes the first slot ahead of the warning,
		// and the status becomes "02".
		assertEquals("02002101000", estado(registro));
		assertFalse(registro.isValid());

		registro.addError("003");
		registro.addError("004");
		registro.addError("005");
		// Only three codes fit: "005" is dropped and the warning "101" is pushed out by errors.
		assertEquals("02002003004", estado(registro));
		assertEquals(400, registro.toString().length());
	}

	@Test
	void limpiaCodigosErrorDejaEnBlancoElEstadoYLosCodigos() {
		Registro registro = new EncabezadoCompGa(Muestras.linea(605, Muestras.encabezado("97")));
		registro.addError("024");
		registro.limpiaCodigosError();
		// Clearing blanks the status and all three codes, 11 spaces, while the record keeps its
		// length.
		assertEquals("           ", estado(registro));
		assertEquals(605, registro.toString().length());
	}
}
