package com.galvovio.siri.archivo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Esta clase representa el acceso a un archivo la cual soporta
 * funciones de escritura y lectura de registros.
 *
 */
public class Archivo {
	
	/**
	 * Kept so error messages and getPath can report where the file lives.
	 */
	private File file;
	/**
	 * Single read-write handle shared by every read, write and seek; its pointer is the only
	 * cursor this class has.
	 */
	private RandomAccessFile m_read_file;

	/**
	 * Este constructor crea una instancia de acceso al archivo, si el parametro <b>_create</b>
	 * tiene el valor de verdadero siginifica que el archivo debera de crearse, si no encuentra
	 * el archivo y el parametro <b>_create</b> contiene el valor falso, entonces se genera una
	 * arroja una excepción de acceso a archivo.
	 * @param _file Archivo a abrir
	 * @param _create Indica si el archivo debe crearse cuando no existe
	 * @throws ArchivoException Arroja una excepción de acceso al archivo.
	 */
	public Archivo(final File _file, final boolean _create) throws ArchivoException {
		// Both branches open in "rw" mode, which creates a missing file. A file that exists but
		// cannot be opened for writing raises FileNotFoundException and is reported with the same
		// not-found message.
		try {
			file = _file;
			if( file.exists() ) {
				m_read_file = new RandomAccessFile (file,"rw");
			} else if( _create ) {
				m_read_file = new RandomAccessFile (file,"rw");
			} else {
				// Without _create, a missing file is refused before anything is opened.
				throw( new ArchivoException ("No encontro el archivo: " + file.getAbsolutePath() ));
			}
		}
		catch(FileNotFoundException e) {
			throw( new ArchivoException ("No encontro el archivo: " + file.getAbsolutePath() ));
		}		
	}
	
	/**
	 * Este constructor crea una instancia de acceso al archivo, si el parametro <b>_create</b>
	 * tiene el valor de verdadero siginifica que el archivo debera de crearse, si no encuentra
	 * el archivo y el parametro <b>_create</b> contiene el valor falso, entonces se genera una
	 * arroja una excepción de acceso a archivo.
	 * @param _file_name Nombre del archivo
	 * @param _create Indica si el archivo debe crearse cuando no existe
	 * @throws ArchivoException Arroja una excepción de acceso al archivo.
	 */
	public Archivo(final String _file_name, final boolean _create) throws ArchivoException {
		this(new File(_file_name), _create);
	}
	
	/**
	 * Esta función verifica si existen mas registros disponibles en el archivo
	 * si existen mas registros regresa verdadero, de lo contrario regresa falso.
	 * <p> Esta función maneja las excepciones por si acaso ya no se pueda manejar
	 * el puntero al archivo.
	 * </p>
	 * @return Valor lógico de mas registros, si existen muestra verdadero se regresa
	 * 		   falso.
	 */
	public boolean hasMoreRegistros( ) {
		try {
			// True while the pointer is before the last byte, so a trailing blank line still
			// counts as more data.
			if( getPosRegistro() < getSize() ) {
				return true;
			} else {
				return false;
			}
		}
		catch(Exception e) {
			// Any failure, including a closed handle, is treated as end of data.
			return false;
		}
	}
	
	/**
	 * Esta función regresa el total de caracteres que tiene el archivo.
	 * @return Total de elementos en el archivo (cualquier caracter).
	 * @throws ArchivoException Si alguna excepción ocurre en la lectura del archivo esta es lanzada.
	 */
	public long getSize() throws ArchivoException {
		try {
			return( m_read_file.length() );
		}
		catch( IOException e) {
			throw( new ArchivoException("Error de acceso al archivo " + file.getAbsolutePath(), e) );
		}
	}
	
	/**
	 * Esta función regresa el siguiente registro del archivo, y adelanta en la posición del archivo
	 * los caracteres que contiene el registro.
	 * @return la cadena que contiene el registro.
	 * @throws ArchivoException Si alguna excepción ocurre en la lectura del archivo esta es eviada.
	 */
	public String getNextRegistro( ) throws ArchivoException {
		return( getRegistro() );
	}
	

	/**
	 * Es usado por las funciones <b>getNextRegistro</b> y <b>getRegistro</b> para leer el registro.
	 * @return la línea leída desde la posición actual, o null al final del archivo.
	 * @throws ArchivoException si ocurre un error en la lectura.
	 */
	private String getRegistro( ) throws ArchivoException {
		try {
			// RandomAccessFile.readLine turns each byte into one char of code 0-255. It stops at
			// \n, \r or \r\n without returning them, and gives null at end of file.
			return m_read_file.readLine();
		}
		catch(IOException e) {
			throw( new ArchivoException("Error en lectura de registro", e) );
		}
	}


	/**
	 * Regresa la posición actual del apuntador al archivo.
	 * @return Posición actual del registro que contiene el archivo.
	 */
	public long getPosRegistro() {
		try {
		return( m_read_file.getFilePointer() );
		}
		catch(Exception e) {
			// Reports 0 instead of failing, so a broken handle looks like the start of the file.
			return( 0 );
		}
	}
	
	/**
	 * Se mueve el apuntador del archivo a la posición indicada por el parametro <b>posicion_registro</b>
	 * se almacena la posición actual del registro, para lee el registro indicado y a continuación se 
	 * regresa el apuntador al archivo en la posición del registro que estaba almacenada.
	 * @param posicion_registro Posición con respecto del inicio del archivo
	 * @return la cadena que contiene el registro.
	 * @throws ArchivoException Si alguna excepción ocurre en la lectura del archivo esta es eviada.
	 */
	public String getRegistro(final int posicion_registro) throws ArchivoException {
		try {
			// The pointer is saved and restored so a random read does not disturb sequential
			// reading. If the seek or the read fails, the restore is skipped.
			long posicionActual=getPosRegistro();
			// posicion_registro is a byte offset from the start of the file, not a record number.
			m_read_file.seek(posicion_registro);
			String salida=getRegistro();
			m_read_file.seek(posicionActual);
			return salida;
		}
		catch(IOException e) {
			e.printStackTrace();
			throw( new ArchivoException("Error en lectura de registro", e) );
		}
	}
	
	/**
	 * Escribe la cadena <b>str</b> en la posición actual del archivo abierto.
	 * @param str Cadena de texto a ser escrita en el archivo;
	 * @throws ArchivoException Si ocurrio algún error en la escritura se ejecuta es envíada.
	 */
	public void write( final String str ) throws ArchivoException {
		try {
			// writeBytes keeps only the low 8 bits of each char. CRLF ends every record written
			// this way.
			m_read_file.writeBytes(str + '\r' + '\n');
		}
		catch( IOException e) {
			throw( new ArchivoException ("Error de escritura al archivo " + file.getAbsolutePath(), e) );
		}
	}
	
	/**
	 * Escribe la caderna <b>str</b> en el registro especificado por el parametro <b>pos_registro</b>
	 * @param pos_registro Posición del registro en donde se escribirá la cadena.
	 * @param str Cadena de texto que será escrita en el archivo
	 * @throws ArchivoException si ocurre algún error en la escritura del archivo.
	 */
	public void write( final long pos_registro, final String str ) throws ArchivoException {
		try {
			// Overwrites in place with no line terminator and leaves the pointer just after the
			// written bytes.
			m_read_file.seek(pos_registro);
			m_read_file.writeBytes(str);
		}
		catch( IOException e) {
			throw( new ArchivoException ("Error de escritura al archivo " + file.getAbsolutePath(), e) );
		}
	}
	
	/**
	 * Mueve el apuntador de posición al registro hasta la posición contenida en el parametro <b>dato</b>
	 * para posteriores lecturas y/o escrituras
	 * @param dato Posición en al caul deberá de posicionarse el apuntador de escritura.
	 * @throws ArchivoException si alguna excepción ocurre la cual será enviada.
	 */
	public void setPosicion ( final long dato ) throws ArchivoException {
		try {
			m_read_file.seek(dato);
		}
		catch( IOException e) {
			throw( new ArchivoException ("Error de lectura y/o escritura al archivo " + file.getAbsolutePath(), e) );			
		}
	}
	
	/**
	 * Regresa el path donde esta ubicado el archivo a leer
	 * @return cadena que indica el path donde se encuentra este archivo a validar.
	 */
	public String getPath() {
		// Parent directory, or null when the File was built from a bare name.
		return( file.getParent() );
	}
	
	/**
	 * cierra el archivo
	 */
	public void close() {
		try {
			m_read_file.close();
		} catch (IOException e) {
			// Close errors are only printed, never passed to the caller.
			e.printStackTrace();
		}
	}
	
	/**
	 * Marca el archivo actual para borrarse al terminar la aplicación.
	 */
	public void delete( ) {
		// Nothing is removed now; deletion happens only when the virtual machine terminates
		// normally.
		file.deleteOnExit();
	}
	
}
