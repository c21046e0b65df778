package com.galvovio.siri.test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import java.io.File;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class TestZipTest {

	@Test
	void readTerminaSinExcepcionAunqueUserTimezoneNoEsteFijado() throws Exception {
		// TestZip usa su carpeta fija, que aqui queda bajo el directorio de trabajo.
		Path carpeta = Paths.get("D:/SIRI/pruebas 0990/prebas100");
		String zona = System.getProperty("user.timezone");
		try {
			Files.createDirectories(carpeta);
			TestZip prueba = new TestZip();
			prueba.write();
			try (DirectoryStream<Path> escritos = Files.newDirectoryStream(carpeta, "Altas.txt.*.V430.zip")) {
				Files.copy(escritos.iterator().next(), carpeta.resolve("Altas.txt.053.V200.zip"));
			}
			// write() fija user.timezone al pedir la zona; read() se corre como en una JVM nueva, sin ella.
			System.clearProperty("user.timezone");
			assertDoesNotThrow(prueba::read);
		} finally {
			if (zona == null) {
				System.clearProperty("user.timezone");
			} else {
				System.setProperty("user.timezone", zona);
			}
			try (Stream<Path> rutas = Files.walk(Paths.get("D:"))) {
				rutas.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}
}
