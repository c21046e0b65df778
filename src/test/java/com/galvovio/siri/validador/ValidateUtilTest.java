/*
 * Pins edge cases of the ValidateUtil field checks, grouped as worker identity, dates and periods,
 * and amounts and payment types.
 */
package com.galvovio.siri.validador;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValidateUtilTest {

	@Test
	void identidadDelTrabajador() {
		// Trailing blanks after the ten-character stem are accepted, while month 21 in the date
		// part fails. The agency RFC rejects four leading letters.
		assertTrue(ValidateUtil.isRfc("PEPJ800101   "));
		assertFalse(ValidateUtil.isRfc("PEPJ802101AB1"));
		assertTrue(ValidateUtil.isRfcDependencia("ABC850101XY1"));
		assertFalse(ValidateUtil.isRfcDependencia("ABCD850101XY"));
		assertFalse(ValidateUtil.isCurp("PEPJ800101XDFRRN09"));
		assertFalse(ValidateUtil.isCurp("PEPJ"));
		// Both surnames blank fails, but one blank surname passes. Doubled or leading spaces fail
		// in surnames and names.
		assertFalse(ValidateUtil.isApellido("     ", "     "));
		assertTrue(ValidateUtil.isApellido("     ", "LOPEZ"));
		assertFalse(ValidateUtil.isApellido("PEREZ  GOMEZ", "LOPEZ"));
		assertFalse(ValidateUtil.isNombre(" JUAN"));
		assertFalse(ValidateUtil.isNombre("JUAN  CARLOS"));
		assertFalse(ValidateUtil.isClavePagaduria("AB12 "));
	}

	@Test
	void fechasYPeriodos() {
		assertFalse(ValidateUtil.isFecha("20230230"));
		assertFalse(ValidateUtil.isFecha("18991231"));
		assertTrue(ValidateUtil.isFechaOp("00000000"));
		// Month 06 passes and 07 fails, as does a bare four-digit year.
		assertTrue(ValidateUtil.isBimestre("202406"));
		assertFalse(ValidateUtil.isBimestre("202407"));
		assertFalse(ValidateUtil.isBimestre("2024"));
	}

	@Test
	void importesYTiposDePago() {
		// Flag 1 with a zero amount fails, the same case that ValidadorDatComplTest expects to
		// give 007.
		assertFalse(ValidateUtil.isImporAhorroSol("1", "0000000", "0010000", "0.02"));
		assertTrue(ValidateUtil.isImporAhorroSol("0", "0000100", "0010000", "0.02"));
		assertFalse(ValidateUtil.isDiasMenor("061", 60));
		assertTrue(ValidateUtil.isTipoPagoEnc("04", "04", "E"));
		assertFalse(ValidateUtil.isTipoPagoEnc("05", "05", "E"));
		assertFalse(ValidateUtil.isTipoPagoEnc("05", "02", "L"));
		assertTrue(ValidateUtil.findClaveByKey("35") != null);
		assertTrue(ValidateUtil.findClaveByKey("33") == null);
	}
}
