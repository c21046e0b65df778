package com.galvovio.siri.archivo;

/**
 * Esta clase se utiliza para las excepciones que se generan
 * al momento de validar un archivo. Se deriva de <b>Exception</b>
 */
public class ArchivoException
      extends Exception
{
  /**
   * Variable serialVersionUID
   */
  private static final long serialVersionUID = 7189551705164358801L;
  
  /**
   * The cause, kept in this package-visible field and passed to Exception as well, so
   * getCause() returns it.
   */
  Throwable ex;
  
  /**
   * CONSTRUCTOR POR DEFECTO
   */
  public ArchivoException() {}
  
  /**
   * Método       	: ArchivoException
   * Entrada			: message
   * Salida       	: N/A
   * Descripción  	: Este método es el constructor de la clase <b>ArchivoException</b>.
   */
  public ArchivoException(final String message)
  {
    super(message);
  }
  
  /**
   * Constructor
   * @param ex causa de la excepción
   */
  public ArchivoException(final Throwable ex)
  {
    // Exception takes the cause's toString() as the message.
    super(ex);
    this.ex = ex;
  }
  
  /**
   * Constructor
   * @param message mensaje de la excepción
   * @param ex causa de la excepción
   */
  public ArchivoException(final String message, final Throwable ex)
  {
    super(message, ex);
    this.ex = ex;
  }
  
}
