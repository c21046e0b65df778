package com.galvovio.siri.archivo;

import com.galvovio.siri.archivo.registro.AltaTrabajador;
import com.galvovio.siri.archivo.registro.BajaTrabajador;
import com.galvovio.siri.archivo.registro.CambioTrabajador;
import com.galvovio.siri.archivo.registro.EncabezadoTrabajador;
import com.galvovio.siri.archivo.registro.Registro;
import com.galvovio.siri.archivo.registro.RegistroTrabajador;

/**
 * Clase que implementa el acceso a un archivo con registros
 */
public class ArchivoTrabajador
        extends ArchivoValidacion
{
  /**
   * Longitud del Registro
   */
  public static final int LONGITUD_REGISTRO = 630;
  
  /**
   * Tipo del Archivo
   */
  private static final String TIPO_ARCHIVO = "ACTSAR";
  
  /**
   * Constructor de la clase
   *
   * @param path Archivo a leer
   * @throws ArchivoException Error al manejar el archivo
   */
  public ArchivoTrabajador(String path)
          throws ArchivoException
  {
    // Records are 630 characters long, the same length as ACTEXT files.
    super(path, LONGITUD_REGISTRO);
  }
  
  /**
   * Crea un objeto Registro dependiendo del tipo de registro de que se trate
   * @param registro registro en su formato de texto
   * @return Objeto Registro correspondiente
   */
  protected Registro getTipoRegistro(String registro)
  {
    Registro tipo_registro;
    // "01" is tested before the single letters, so a header is never taken for a movement. A, B
    // and M select AltaTrabajador, BajaTrabajador and CambioTrabajador. Anything else, blank
    // padded records included, becomes RegistroTrabajador.
    if (registro.indexOf("01") == 0)
    {
      tipo_registro = new EncabezadoTrabajador(registro);
    }
    else if (registro.indexOf("A") == 0)
    {
      tipo_registro = new AltaTrabajador(registro);
    }
    else if (registro.indexOf("B") == 0)
    {
      tipo_registro = new BajaTrabajador(registro);
    }
    else if (registro.indexOf("M") == 0)
    {
      tipo_registro = new CambioTrabajador(registro);
    }
    else
    {
      tipo_registro = new RegistroTrabajador(registro);
    }
    return tipo_registro;
  }
  
  /**
   * Indica el tipo de archivo que implementa esta clase
   * @return cadena indicando el tipo de arhivo
   */
  public String getTipoArchivo() {
    return (TIPO_ARCHIVO);
  }
  
}
