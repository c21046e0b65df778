package com.galvovio.siri.archivo;

import com.galvovio.siri.archivo.registro.DetalleCompGa;
import com.galvovio.siri.archivo.registro.EncabezadoCompGa;
import com.galvovio.siri.archivo.registro.Registro;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Archivo ACTCOM (Actualización de CompGa)
 */
public class ArchivoCompGa
      extends ArchivoValidacion
{
  
  /**
   * Longitud del Registro
   */
  public static final int LONGITUD_REGISTRO = 605;
  
  /**
   * Tipo de Archivo
   */
  private static final String TIPO_ARCHIVO = "ACTCOM";
  
  /**
   * Constructor de la clase
   *
   * @param path Path del Archivo a Leer
   * @throws ArchivoException Error al manejar el Archivo
   */
  public ArchivoCompGa(final String path)
        throws ArchivoException
  {
    // Each record is padded to 605 characters before it is parsed.
    super(path, LONGITUD_REGISTRO);
  }
  
  /**
   * Indica el tipo de archivo que implementa esta clase
   * @return cadena indicando el tipo de arhivo
   */
  public String getTipoArchivo()
  {
    return (TIPO_ARCHIVO);
  }
  
  /**
   * Toma un registro de texto, y lo convierte en un objeto de registro especificado
   * @param registro registro en su formato de texto
   * @return Objeto con los datos del registro.
   */
  protected Registro getTipoRegistro(final String registro)
  {
    Registro tipo_registro;
    // Only the "01" header is told apart. Every other line, including a blank record padded from
    // end of file, is parsed as DetalleCompGa.
    if (registro.indexOf("01") == 0)
    {
      tipo_registro = new EncabezadoCompGa(registro);
    }
    else
    {
      tipo_registro = new DetalleCompGa(registro);
    }
    return tipo_registro;
  }
  
  /**
   * Se usa para generar el nombre del zip, el cual se genera a partir del centro
   * de pago, la fecha y hora actuales y el tipo de archivo
   * @return nombre del archivo con formato para el nombre del ZIP.
   */
  public String getZipName()
  {
    SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd");
    SimpleDateFormat formatter2 = new SimpleDateFormat("HHmmss");
    // One Calendar reading feeds both the date and the time, so the two cannot straddle midnight.
    // Both use the default time zone.
    Calendar c = Calendar.getInstance();
    // Produces the same shape as ArchivoValidacion.getZipName:
    // PREWEB.DP.EO6.<icp>.F<yyMMdd>.ACTCOM.C<HHmmss>.
    StringBuffer tempFileName = new StringBuffer("PREWEB.DP.EO6.");
    tempFileName.append(getCentroPago());
    tempFileName.append(".F");
    tempFileName.append(formatter.format(c.getTime()));
    
    tempFileName.append(".").append(getTipoArchivo());
    tempFileName.append(".C").append(formatter2.format(c.getTime()));
    
    return (tempFileName.toString());
  }
  
}
