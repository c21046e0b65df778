package com.galvovio.siri.archivo;

import com.galvovio.siri.archivo.registro.AportacionExtemporanea;
import com.galvovio.siri.archivo.registro.DetalleAportacionExtemporanea;
import com.galvovio.siri.archivo.registro.EncabezadoExtemporanea;
import com.galvovio.siri.archivo.registro.Registro;

/**
 * Clase que implementa el acceso a un archivo con registros
 */
public class ArchivoAportacionExtemporanea
      extends ArchivoValidacion
{
  
  /**
   * Longitud del Registro
   */
  public static final int LONGITUD_REGISTRO = 630;
  
  /**
   * Tipo del Archivo
   */
  private static final String TIPO_ARCHIVO = "ACTEXT";
  
  /**
   * Constructor de la clase
   *
   * @param path Archivo a leer
   * @throws ArchivoException Error al manejar el archivo
   */
  public ArchivoAportacionExtemporanea(final String path)
        throws ArchivoException
  {
    // Records are 630 characters long, plus the CRLF that ends each line.
    super(path, LONGITUD_REGISTRO);
  }
  
  /**
   * Crea un objeto Registro dependiendo del tipo de registro de que se trate
   * @param registro registro en su formato de texto
   * @return Objeto Registro correspondiente
   */
  protected Registro getTipoRegistro(final String registro)
  {
    Registro tipo_registro;
    // Checks run in order. "01" marks the header, and a leading E or L marks a detail. Anything
    // else, including a blank record padded from end of file, becomes AportacionExtemporanea.
    if (registro.indexOf("01") == 0)
    {
      tipo_registro = new EncabezadoExtemporanea(registro);
    }
    else if (registro.indexOf("E") == 0 || registro.indexOf("L") == 0)
    {
      tipo_registro = new DetalleAportacionExtemporanea(registro);
    }
    else
    {
      tipo_registro = new AportacionExtemporanea(registro);
    }
    return tipo_registro;
  }
  
  /**
   * Indica el tipo de archivo que implementa esta clase
   * @return cadena indicando el tipo de arhivo
   */
  public String getTipoArchivo()
  {
    return (TIPO_ARCHIVO);
  }
  
}
