package com.galvovio.siri.validador;

/**
 * Excepcion por lanzar cuando no se puede validar un Registro
 */
public class ValidacionException extends Exception{
	/**
	 * serial Version UID
	 */
	private static final long serialVersionUID = 6448399686287595676L;

	/**
	 * Constructor Vacio
	 */
	public ValidacionException(){
		
	}
	
	/**
	 * Carries a message; the no-argument constructor leaves it null.
	 */
	public ValidacionException(String s){
		super(s);
	}
}
