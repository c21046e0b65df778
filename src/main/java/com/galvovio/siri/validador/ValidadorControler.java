/*
 * Chooses the validator for a file type, passes it the progress monitor, runs one of its
 * validation passes and always finishes by zipping the output, deleting the work file and closing
 * both files. The type code is fixed in the constructor, the monitor must be added before any
 * pass, and the zip name can be read only after a pass has built the zip.
 */
package com.galvovio.siri.validador;

import com.galvovio.siri.archivo.ArchivoException;
import com.galvovio.siri.gui.MonitorProgreso;

import java.io.File;

public class ValidadorControler {
	private MonitorProgreso monitorProgreso;
	private Validador validador;
	
	/**
	 * tipo selects the validator from 0 to 5; any other value leaves validador unset.
	 */
	public ValidadorControler(final String path,final int tipo) throws ArchivoException {
		// selecciona el validador segun el tipo de archivo
		switch (tipo) {
		case 0:	validador = new ValidadorTrabajador(path);						break;
		case 1:	validador = new ValidadorAportaciones(path);				break;
		case 2:	validador = new ValidacionAportacionExtemporanea(path);		break;
		case 3:	validador = new ValidadorVoluntariasCETES(path);			break;
		case 4:	validador = new ValidadorCompGa(path);						break;
		case 5:	validador = new ValidadorDatCompl(path);					break;
		default:		break;
		}
	}
	
	public void addMonitoreo(MonitorProgreso monitorProgreso) {
		this.monitorProgreso = monitorProgreso;
		// The base validator calls the monitor on every record written, so this must run before
		// any validation pass.
		validador.addMonitoreo(this.monitorProgreso);
	}
	
	public long getNumReg() throws ArchivoException {
		// Returns twice the input record count, as the base class computes it.
		return validador.getNumReg();
	}
	
	public String getNombreZip() {
		return validador.getNombreZip();
	}
	
	public void valida() throws ArchivoException {
		new File("Salida.txt").delete();
		
		try {
			validador.valida();
		} catch (ArchivoException e) {
			// A file error is rethrown but the finally block still runs, while a summary error is
			// only printed, so the zip is still built with the run marked invalid.
			throw e;
		} catch (ValidacionException e) {
			e.printStackTrace();
		} finally {
			// When generaZip was cleared for a missing header, this only closes and deletes the
			// output.
			validador.generaZip();
			new File("Salida.txt").delete();
			validador.closeFiles();
		}// fin try
	}	
	
	public void validaCompGa() throws ArchivoException {
		new File("Salida.txt").delete();
		
		try {
			validador.validaCompGa();
		} catch (ArchivoException e) {
			throw e;
		} catch (ValidacionException e) {
			e.printStackTrace();
		} finally {
			// These passes skip records the validator returns as null and build the zip through
			// generaZipComp.
			validador.generaZipComp();
			new File("Salida.txt").delete();
			validador.closeFiles();
		}// fin try
	}
	
	public void validaDatCompl() throws ArchivoException {
		new File("Salida.txt").delete();
		
		try {
			validador.validaDatCompl();
		} catch (ArchivoException e) {
			throw e;
		} catch (ValidacionException e) {
			e.printStackTrace();
		} finally {
			validador.generaZipComp();
			new File("Salida.txt").delete();
			validador.closeFiles();
		}// fin try
	}	
	
	public boolean isValido(){
		return validador.isValido();
	}
}
