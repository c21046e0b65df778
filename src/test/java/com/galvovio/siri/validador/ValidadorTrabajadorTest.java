/*
 * Exercises valida with selector 0 on the worker file built by Muestras.trabajadores. A valid file
 * gives the sealed ACTSAR zip beside it. A bad RFC or header counts that do not match give the
 * error zip with per-record codes. A missing, empty or headerless file throws ArchivoException
 * with a user-facing message and leaves no output.
 */
package com.galvovio.siri.validador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galvovio.siri.archivo.ArchivoException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidadorTrabajadorTest {

	@TempDir
	Path dir;

	@Test
	void archivoValidoDaElZipSelladoJuntoAlArchivo() throws Exception {
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir, Muestras.trabajadores()), 0);

		Muestras.assertZipValido(val, dir, "ACTSAR", 4);
		// The second zip record must keep its 630-character width, and no Salida.txt may appear in
		// the working directory.
		assertEquals(630, Muestras.leeZip(val.getNombreZip()).get(1).length());
		assertFalse(new File("Salida.txt").exists());
	}

	@Test
	void altaConRfcInvalidoDaElZipDeError() throws Exception {
		String[] lineas = Muestras.trabajadores();
		// Only the first detail is replaced, so record 1 gets 002 while record 2, untouched, stays
		// 01 with no codes.
		lineas[1] = Muestras.alta("123");
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir, lineas), 0);

		assertFalse(val.isValido());
		assertTrue(val.getNombreZip().matches(".*\\.ACTSAR\\.C\\d{6}\\.ERROR\\.zip"));
		List<String> registros = Muestras.leeZip(val.getNombreZip());
		assertEquals("02002000000", Muestras.estado(registros.get(1)));
		assertEquals("01000000000", Muestras.estado(registros.get(2)));
	}

	@Test
	void conteosDelEncabezadoQueNoCuadranLlevanSuCodigo() throws Exception {
		// Dos altas declaradas y una leida (020); el total no es la suma declarada 2 + 1 + 1 (023).
		String[] lineas = Muestras.trabajadores();
		lineas[0] = Muestras.encabezadoTrabajador("000000002", "000000001", "000000001", "000000003");
		ValidadorControler val = Muestras.valida(Muestras.archivo(dir, lineas), 0);

		assertFalse(val.isValido());
		assertEquals("02020023000", Muestras.estado(Muestras.leeZip(val.getNombreZip()).get(0)));
	}

	@Test
	void erroresQueVeElUsuario() throws Exception {
		Path noExiste = dir.resolve("no-existe.txt");
		// A missing path is reported by its absolute form, not the relative one passed in.
		ArchivoException e = assertThrows(ArchivoException.class, () -> Muestras.valida(noExiste, 0));
		assertEquals("No encontro el archivo: " + noExiste.toAbsolutePath(), e.getMessage());

		Path vacio = Files.createFile(dir.resolve("vacio.txt"));
		e = assertThrows(ArchivoException.class, () -> Muestras.valida(vacio, 0));
		assertEquals("Archivo vacio", e.getMessage());
		// The empty file is deleted so that the final directory listing sees only the headerless
		// input.
		Files.delete(vacio);

		Path sinEncabezado = Muestras.archivo(dir, Muestras.alta(Muestras.RFC), Muestras.baja());
		e = assertThrows(ArchivoException.class, () -> Muestras.valida(sinEncabezado, 0));
		assertEquals("El Archivo no Contiene Encabezado", e.getMessage());
		// Listing the temp dir shows that the headerless failure left no zip or other file next to
		// its input.
		try (Stream<Path> archivos = Files.list(dir)) {
			assertEquals(Arrays.asList(sinEncabezado), archivos.collect(Collectors.toList()));
		}
	}
}
