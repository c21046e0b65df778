package com.galvovio.siri.archivo;

import com.galvovio.siri.archivo.registro.DetalleAportacion;
import com.galvovio.siri.archivo.registro.EncabezadoAportacion;
import com.galvovio.siri.archivo.registro.Registro;
import com.galvovio.siri.archivo.registro.RegistroAportacion;

/**
 * Record reader for APOVOL files with 420-character records.
 */
public class ArchivoAportaciones
      extends ArchivoValidacion
{
  
  /**
   * Longitud del Registro
   */
  public static final int LONGITUD_REGISTRO = 420;
  
  /**
   * Tipo de Archivo
   */
  private static final String TIPO_ARCHIVO = "APOVOL";
  
  /**
   * Constructor de la clase
   *
   * @param path Nombre del Registro
   * @throws ArchivoException Error al manejar el Archivo
   */
  public ArchivoAportaciones(final String path)
        throws ArchivoException
  {
    super(path, LONGITUD_REGISTRO);
  }
  
  /**
   * Devuelve el objeto Registro que corresponde al tipo del registro
   * @param registro registro en su formato de texto
   * @return Objeto Registro correspondiente
   */
  protected Registro getTipoRegistro(final String registro)
  {
    Registro tipo_registro;
    // Prefix "01" selects the header and "02" the detail. Any other prefix, blank padded records
    // included, falls through to RegistroAportacion.
    if (registro.indexOf("01") == 0)
    {
      tipo_registro = new EncabezadoAportacion(registro);
    }
    else if (registro.indexOf("02") == 0)
    {
      tipo_registro = new DetalleAportacion(registro);
    }
    else
    {
      tipo_registro = new RegistroAportacion(registro);
    }
    return tipo_registro;
  }
  
  /**
   * Funcion para devolver el Tipo del Archivo
   * @return Tipo de Archivo
   */
  public String getTipoArchivo()
  {
    return (TIPO_ARCHIVO);
  }
  
}
