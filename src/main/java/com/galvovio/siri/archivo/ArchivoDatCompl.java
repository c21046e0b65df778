package com.galvovio.siri.archivo;

import com.galvovio.siri.archivo.registro.DetalleDatCompl;
import com.galvovio.siri.archivo.registro.EncabezadoDatCompl;
import com.galvovio.siri.archivo.registro.Registro;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/***************************************************************************************
* ArchivoDatCompl.java
***************************************************************************************
* Esta clase representa el acceso a un arhivo de ACTDAC (Actualización de Datos Complementarios)
 *
****************************************************************************************/
public class ArchivoDatCompl
      extends ArchivoValidacion
{
  
  /**
   * Longitud del registro
   */
  public static final int LONGITUD_REGISTRO = 400;
  
  /**
   * Tipo del archivo
   */
  private static final String TIPO_ARCHIVO = "ACTDAC";
  
  /**
   * Constructor de la clase
   *
   * @param path Path de donde se tomara el archivo
   * @throws ArchivoException Error al manejar el archivo
   */
  public ArchivoDatCompl(final String path)
        throws ArchivoException
  {
    // Records are padded to 400 characters before parsing.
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
   * Devuelve el objeto Registro que corresponde al tipo del registro
   * @param registro registro en su formato de texto
   * @return Registro
   */
  protected Registro getTipoRegistro(final String registro)
  {
    Registro tipo_registro;
    // Anything not starting with "01", blank padded records included, is treated as
    // DetalleDatCompl.
    if (registro.indexOf("01") == 0)
    {
      tipo_registro = new EncabezadoDatCompl(registro);
    }
    else
    {
      tipo_registro = new DetalleDatCompl(registro);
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
    // Date and time come from one Calendar reading in the default time zone, so the two parts
    // always agree.
    Calendar c = Calendar.getInstance();
    // Builds PREWEB.DP.EO6.<icp>.F<yyMMdd>.ACTDAC.C<HHmmss>. The ICP part becomes ICPINVALIDO when
    // the first record does not carry a numeric entity key.
    StringBuffer tempFileName = new StringBuffer("PREWEB.DP.EO6.");
    tempFileName.append(getCentroPago());
    tempFileName.append(".F");
    tempFileName.append(formatter.format(c.getTime()));
    
    tempFileName.append(".").append(getTipoArchivo());
    tempFileName.append(".C").append(formatter2.format(c.getTime()));
    
    return (tempFileName.toString());
  }
  
}
