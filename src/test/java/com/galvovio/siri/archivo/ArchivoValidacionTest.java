/*
 * Checks that ArchivoDatCompl reads a data-complement file record by record and builds the name of
 * its zip. Each test writes a sample file into a temporary folder and always closes the archive in
 * a finally block.
 */
package com.galvovio.siri.archivo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galvovio.siri.archivo.registro.DetalleDatCompl;
import com.galvovio.siri.archivo.registro.EncabezadoDatCompl;
import com.galvovio.siri.archivo.registro.Registro;
import com.galvovio.siri.validador.Muestras;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArchivoValidacionTest {

	@TempDir
	Path dir;

	@Test
	void leeRegistrosSaltandoLineasEnBlancoYNormalizaLosCaracteres() throws Exception {
		// The input is a 400-character header with the entity code at 9, a line of blanks, and a
		// short lowercase detail containing '#'.
		ArchivoDatCompl archivo = new ArchivoDatCompl(Muestras.archivo(dir,
				Muestras.linea(400, 1, "01", 9, Muestras.CLAVE), "   ", "cpepj800101hdfrrn0#").toString());
		try {
			assertTrue(archivo.hasMoreRegistros());
			assertTrue(archivo.getNextRegistro() instanceof EncabezadoDatCompl);

			assertTrue(archivo.hasMoreRegistros());
			Registro detalle = archivo.getNextRegistro();
			assertTrue(detalle instanceof DetalleDatCompl);
			// The blank line is skipped without using a number, so the third physical line is
			// record 2.
			assertEquals(2, detalle.getNumRegistro());
			assertEquals("C", detalle.getCampo(1).getValor());
			// Letters come back uppercase and '#' comes back as '!'.
			assertEquals("PEPJ800101HDFRRN0!", detalle.getCampo(2).getValor());
			// The 19-character input line is padded out to the full 400 positions.
			assertEquals(400, detalle.toString().length());

			assertFalse(archivo.hasMoreRegistros());
			// The zip name carries the seven-character entity code read from positions 9 to 15 of
			// the header.
			assertTrue(archivo.getZipName().startsWith("PREWEB.DP.EO6." + Muestras.CLAVE + ".F"));
		} finally {
			archivo.close();
		}
	}

	@Test
	void claveDeEntidadNoNumericaDaIcpInvalido() throws Exception {
		// A letter inside the entity code makes the name use ICPINVALIDO in place of the code.
		ArchivoDatCompl archivo = new ArchivoDatCompl(
				Muestras.archivo(dir, Muestras.linea(400, 1, "01", 9, "00A2345")).toString());
		try {
			assertTrue(archivo.getZipName().startsWith("PREWEB.DP.EO6.ICPINVALIDO.F"));
		} finally {
			archivo.close();
		}
	}
}
