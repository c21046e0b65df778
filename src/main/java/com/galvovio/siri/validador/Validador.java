package com.galvovio.siri.validador;

import com.galvovio.siri.archivo.Archivo;
import com.galvovio.siri.archivo.ArchivoException;
import com.galvovio.siri.archivo.ArchivoValidacion;
import com.galvovio.siri.archivo.Zip;
import com.galvovio.siri.archivo.registro.Registro;
import com.galvovio.siri.gui.MonitorProgreso;

import java.io.File;

/**
 * <b>Proposito:</b>
 * <p>
 * Clase abtracta para invocar los diferentes metodos de validación
 * </p>
 */
public abstract class Validador 
{
	/**
	 * Starts true and is only ever ANDed with each written record's isValid(), so once any record
	 * is invalid the whole file stays invalid.
	 */
	protected boolean valido = true;
	/**
	 * Subclasses clear this when the first record is not a header; generaZip() then skips the zip
	 * but still closes and deletes the output file.
	 */
	protected boolean generaZip = true;
	private MonitorProgreso monitorProgreso;
	/**Identificador para el archivo de entrada*/
	private final ArchivoValidacion archivo;
	/**Identificador para el archivo de salida*/
	private final Archivo archivoSalida;

	private Zip zip;
	
	/**
	 * Constructor de la clase
	 * 
	 * @param archivo
	 * @throws ArchivoException
	 */
	public Validador( ArchivoValidacion archivo ) throws ArchivoException 
	{
		this.archivo = archivo;
		// Removes any Salida.txt left over before the output Archivo is opened on that name.
		new File("Salida.txt").delete();
		this.archivoSalida = new Archivo("Salida.txt",true);
	}

	/**
	 * Método principal de validación. Manda llamar el método valida(Registro)
	 * por cada renglón del archivo y posteriormente escribe el renglón en el
	 * <br>
	 * archivo de salida. Al final valida los sumarios y los escribe en la
	 * posición del registro correspondiente.
	 * 
	 * @throws ArchivoException
	 * @throws ValidacionException 
	 */
	public void valida() throws ArchivoException, ValidacionException 
	{
		// recorre todo el archivo
		while (archivo.hasMoreRegistros()) 
		{
			Registro registro = valida( archivo.getNextRegistro() );
			write(registro);
		}
		// valida Sumarios del archivo cuando ya terminamos de validar todo el archivo.
		Registro registro = validaSumarios();
		// Summaries can only be checked after every detail has been counted; the returned header
		// is rewritten at its own position, so summary errors land on the header line.
		write( registro.getPosRegistro(),registro );
	}
	
    public void validaCompGa( ) throws ArchivoException, ValidacionException 
    {
		//recorre todo el archivo
		while (archivo.hasMoreRegistros()) 
		{
			Registro registro = valida( archivo.getNextRegistro() );
			// si el registro es nulo no se escribe
			if( registro != null ){
				// A null from valida(Registro) means the record is left out of the output
				// entirely.
				write(registro);
			}	
		}
		// valida Sumarios del archivo cuando ya terminamos de validar todo el archivo.
		Registro registro = validaSumarios();
		write( registro.getPosRegistro(),registro );
	}

	/**
	 * Método de validación que manda llamar el método valida(Registro)
	 * por cada renglón del archivo y posteriormente escribe en el archivo
	 * <br>
	 * de salida los renglones que no son nulos. Al final valida los sumarios.
	 * 
	 * @throws ArchivoException
	 * @throws ValidacionException 
	 */
	public void validaDatCompl( ) throws ArchivoException, ValidacionException 
	{
		//recorre todo el archivo
		while (archivo.hasMoreRegistros()) 
		{
			Registro registro = valida( archivo.getNextRegistro() );
			// si el registro es nulo no se escribe
			if( registro != null ){
				write(registro);
			}	
		}
		// valida Sumarios del archivo cuando ya terminamos de validar todo el archivo.
		Registro registro = validaSumarios();
		write( registro.getPosRegistro(),registro );
	}
	
	public void actualizaProgreso(){
		monitorProgreso.addPorcentaje();
	}
	/**
	 * Funcion de validacion que cambia de acuerdo con el tipo de archivos a validar
	 * 
	 * @param registroP
	 * @return
	 * @throws ArchivoException 
	 */
    protected abstract Registro valida(Registro registroP) throws ArchivoException;
	
    /**
     * Valida los sumarios del archivo
     * 
     * @throws ValidacionException
     */
    protected abstract Registro validaSumarios( )throws ValidacionException;

	/**
	 * Método para escribir Registros en el archivo de salida
	 * 
	 * @param registro
	 */
	public void write(Registro registro) 
	{
		try {
			// Requires addMonitoreo() to have been called first; any exception in this block is
			// only printed and not propagated.
			valido =  registro.isValid()&& valido;
			archivoSalida.write( registro.toString() );
			monitorProgreso.addPorcentaje();
		} catch ( Exception e ) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Método para escribir Registros en una posición del archivo de salida
	 * 
	 * @param pos
	 * @param registro
	 */
	public void write(long pos,Registro registro) 
	{
		try {
			valido =  registro.isValid()&& valido;
			// Unlike write(Registro), this overload does not advance the progress monitor.
			archivoSalida.write( pos,registro.toString() );
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}
	
	public boolean isValido(){
		return valido;
	}
	
	public Archivo getArchivoSal(){
		return this.archivoSalida;
	}
	
	public void addMonitoreo(MonitorProgreso monitorProgreso) {
		this.monitorProgreso = monitorProgreso;
	}
	
	/**
	 * Genera el zip con el contenido del archivo de salida
	 * 
	 * @throws ArchivoException 
	 */
	public void generaZip() throws ArchivoException 
	{
		if(generaZip)
		{
			archivoSalida.setPosicion(0);
			// The zip takes isValido() when it is created, so every write must be done before this
			// runs.
			zip = new Zip(archivo.getPath(),archivo.getZipName(),this.isValido());
			
			while (archivoSalida.hasMoreRegistros()) 
			{
				zip.write(archivoSalida.getNextRegistro());
				monitorProgreso.addPorcentaje();
			}
			
			zip.close();
			
			monitorProgreso.fullPorcentaje();		
		}
		// Close and delete run whether or not a zip was built.
		archivoSalida.close();
		archivoSalida.delete();
	}
	
	/**
	 * Genera el zip con el contenido del archivo de salida
	 * 
	 * @throws ArchivoException 
	 */
	public void generaZipComp() throws ArchivoException 
	{
		if(generaZip)
		{
			archivoSalida.setPosicion(0);
			zip = new Zip(archivo.getPath(),archivo.getZipName(),this.isValido());
			
			while (archivoSalida.hasMoreRegistros()) 
			{
				zip.write(archivoSalida.getNextRegistro());
				monitorProgreso.addPorcentaje();
			}
			
			zip.close();
			
			monitorProgreso.fullPorcentaje();		
		}
		archivoSalida.close();
		archivoSalida.delete();
	}
	
	public long getNumReg() throws ArchivoException{
		// Twice the input count: one progress step per record written and one per line copied into
		// the zip.
		return archivo.getNumReg()*2;
	}
	
	public String getNombreZip() {
		// zip exists only after generaZip() has run with generaZip still true.
		return zip.getNombreZip()+".zip";
	}
	
	public void closeFiles() {
		archivo.close();
		archivoSalida.close();
	}
	
}
