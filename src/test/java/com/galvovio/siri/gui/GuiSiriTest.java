/*
 * Drives the real window end to end. It starts GuiSiri through main, then clicks the Trabajadores
 * type button, types the sample file path and clicks Validar, all on the Swing event thread. Next
 * it closes the success dialog and waits for the output field to show the zip path. The static
 * helpers search the component tree depth-first and poll until the window answers.
 */
package com.galvovio.siri.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galvovio.siri.validador.Muestras;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Abre la ventana como GuiSiri.main y valida un archivo de Trabajadores como lo haria el usuario.
 * Necesita una pantalla: el README la corre bajo xvfb-run.
 */
class GuiSiriTest {

	@TempDir
	Path dir;

	@Test
	void validarDesdeLaVentanaMuestraElZipJuntoAlArchivo() throws Exception {
		Path archivo = Muestras.archivo(dir, Muestras.trabajadores());
		// main may return before the frame is visible, so the frame is looked up by polling
		// Frame.getFrames.
		GuiSiri.main(new String[0]);
		GuiSiri ventana = espera(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f instanceof GuiSiri && f.isShowing()) {
					return (GuiSiri) f;
				}
			}
			return null;
		});
		try {
			// The clicks and the text change run through invokeAndWait so that Swing components
			// are touched only on the event thread.
			SwingUtilities.invokeAndWait(() -> {
				boton(ventana, "Trabajadores").doClick();
				campo(ventana, GuiSiri.PanelSelectArchivo.class).setText(archivo.toString());
				boton(ventana, "Validar").doClick();
			});
			// The result dialog appears asynchronously after Validar, so it is found by polling
			// every open window.
			JDialog dialogo = espera(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						return (JDialog) w;
					}
				}
				return null;
			});
			JOptionPane panel = busca(dialogo, JOptionPane.class, null);
			assertEquals("El Archivo fue validado Exitosamente\n", panel.getMessage());
			// Clicking the dialog's first button closes it; the output field is read only after
			// that.
			SwingUtilities.invokeAndWait(() -> busca(panel, AbstractButton.class, null).doClick());

			JTextField salida = campo(ventana, GuiSiri.PanelProcesando.class);
			// The zip name shows up later, so the field is polled until its text is non-empty.
			String nombreZip = espera(() -> salida.getText().isEmpty() ? null : salida.getText());
			assertEquals(dir, Paths.get(nombreZip).getParent());
			assertTrue(nombreZip.endsWith(".V430.zip"));
			assertTrue(Files.exists(Paths.get(nombreZip)));
		} finally {
			// Disposing on the event thread in finally closes the window even when an assertion
			// fails.
			SwingUtilities.invokeAndWait(ventana::dispose);
		}
	}

	private static AbstractButton boton(Container c, String texto) {
		return busca(c, AbstractButton.class, texto);
	}

	/**
	 * Returns the first text field inside the first panel of the given class.
	 */
	private static JTextField campo(Container c, Class<? extends Container> panel) {
		return busca(busca(c, panel, null), JTextField.class, null);
	}

	/** Primer componente del tipo dado (y con ese texto, si se da) dentro del contenedor. */
	private static <T extends Component> T busca(Container c, Class<T> tipo, String texto) {
		// Each child is checked before its own children, so the first match in depth-first order
		// wins.
		for (Component hijo : c.getComponents()) {
			if (tipo.isInstance(hijo)
					&& (texto == null || texto.equals(((AbstractButton) hijo).getText()))) {
				return tipo.cast(hijo);
			}
			if (hijo instanceof Container) {
				T encontrado = busca((Container) hijo, tipo, texto);
				if (encontrado != null) {
					return encontrado;
				}
			}
		}
		return null;
	}

	/**
	 * Calls the condition up to 200 times with 50 ms pauses, about ten seconds, and returns its
	 * first non-null result.
	 */
	private static <T> T espera(Callable<T> condicion) throws Exception {
		for (int i = 0; i < 200; i++) {
			T valor = condicion.call();
			if (valor != null) {
				return valor;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("la ventana no respondio a tiempo");
	}
}
