/*
 * Validates a complementary-data file whose first record must be a header, followed by detail
 * records. valida sends each record to the header or detail checks. Those checks attach numeric
 * diagnostic codes to the failing record and carry on; only a missing header stops validation with
 * an exception. The header is kept in a field because the header helpers and the final summary
 * check write their errors onto it, so validaEncabezado must run before them. validaSumarios then
 * compares the number of detail records seen with the total declared in header field 9.
 */
package com.galvovio.siri.validador;

import com.galvovio.siri.archivo.ArchivoDatCompl;
import com.galvovio.siri.archivo.ArchivoException;
import com.galvovio.siri.archivo.registro.DetalleDatCompl;
import com.galvovio.siri.archivo.registro.EncabezadoDatCompl;
import com.galvovio.siri.archivo.registro.Registro;

import java.util.ArrayList;
import java.util.List;

public class ValidadorDatCompl extends Validador {

    /**
     * Value of detail field 6 that requires field 7 to be greater than zero; any other value
     * requires field 7 to be zero.
     */
    private static final String TIENE_AHORRO_SOLIDARIO = "1";
    private static final String DIAGNOSTICO_009 = "009";
    private static final String DIAGNOSTICO_008 = "008";
    private static final String DIAGNOSTICO_001 = "001";
    private static final String DIAGNOSTICO_007 = "007";
    private static final String DIAGNOSTICO_006 = "006";
    private static final String DIAGNOSTICO_005 = "005";
    private static final String DIAGNOSTICO_004 = "004";
    private static final String DIAGNOSTICO_003 = "003";
    private static final String DIAGNOSTICO_002 = "002";

    /**
     * Expected literal values for header fields 7, 6, 4, 3 and 2. isValDef compares them
     * case-insensitively, and each failure adds the matching DIAGNOSTICO code.
     */
    private static final String CV_ENTIDAD_DESTINO = "0000001";
    private static final String TIPO_ENTIDAD_DESTINO = "03";
    private static final String TIPO_ENTIDAD_ORIGEN = "06";
    private static final String CV_OPERACION = "99";
    private static final String CV_SERVICIO = "09";

    private EncabezadoDatCompl encabezado;
    /**
     * Counts every detail record passed to valida, including those that end up with errors;
     * validaSumarios compares it with the header total.
     */
    private long _contDetalle = 0;

    private final List<String> listPen;
    private final List<String> listNom;

    public ValidadorDatCompl(String path) throws ArchivoException {
        super(new ArchivoDatCompl(path));
        listPen = new ArrayList<String>();
        listPen.add("00");
        listPen.add("01");

        listNom = new ArrayList<String>();
        listNom.add("1");
        listNom.add("2");
        listNom.add("3");
        listNom.add("4");
        listNom.add("5");
        listNom.add("6");
        listNom.add("7");
    }

    @Override
    protected Registro valida(Registro registro) throws ArchivoException {
        // Position 0 must hold the header. Otherwise generaZip is cleared and the exception stops
        // validation, since no later check would have a header to report to.
        if (registro.getPosRegistro() == 0 && !(registro instanceof EncabezadoDatCompl)) {
            generaZip = false;
            throw new ArchivoException("El archivo no contiene Encabezado");
        }
        if (registro instanceof EncabezadoDatCompl) {
            return validaEncabezado((EncabezadoDatCompl) registro);
        } else if (registro instanceof DetalleDatCompl) {
            // Incremented before validation, so it counts detail records rather than valid ones.
            _contDetalle++;
            return validaDetalle((DetalleDatCompl) registro);
        }

        // Records that are neither header nor detail are returned as null with no error recorded.
        return null;
    }

    private Registro validaEncabezado(EncabezadoDatCompl registro) {

        // Stored first because isValDef and addError write to this field, not to their argument.
        encabezado = registro;

        //NUM_RE
        if (encabezado.getNumRegistro() != 1) {
            encabezado.addError(DIAGNOSTICO_001);
        }
        //SERVICIO
        isValDef(encabezado.getCampo(2).getValor(), CV_SERVICIO, DIAGNOSTICO_002);
        //OPERACION
        isValDef(encabezado.getCampo(3).getValor(), CV_OPERACION, DIAGNOSTICO_003);
        //TIPO_ENT_O
        isValDef(encabezado.getCampo(4).getValor(), TIPO_ENTIDAD_ORIGEN, DIAGNOSTICO_004);

        //ENTIDAD_ORIGEN
        addError(ValidateUtil.isNumeric(encabezado.getCampo(5).getValor()), DIAGNOSTICO_005);
        //TIPO_ENT_D
        isValDef(encabezado.getCampo(6).getValor(), TIPO_ENTIDAD_DESTINO, DIAGNOSTICO_006);
        //ENTIDAD_DESTINO
        isValDef(encabezado.getCampo(7).getValor(), CV_ENTIDAD_DESTINO, DIAGNOSTICO_007);
        //FEC_ARC
        addError(ValidateUtil.isFecha(encabezado.getCampo(8).getValor()), DIAGNOSTICO_008);
        //TOT_REG
        addError(ValidateUtil.isNumeric(encabezado.getCampo(9).getValor()), DIAGNOSTICO_009);
        return encabezado;
    }

    /**
     * Detail codes are literals that reuse the header's numbering but are added to the detail
     * record, so "001" here means a type other than C, not a bad record number.
     */
    private Registro validaDetalle(DetalleDatCompl registro) {
        //TIPO_R
        addErrorDet("C".equalsIgnoreCase(registro.getCampo(1).getValor()), "001", registro);
        //CURP
        addErrorDet(ValidateUtil.isCurp(registro.getCampo(2).getValor()), "002", registro);
        //ENTIDAD
        addErrorDet(ValidateUtil.isNumeric(registro.getCampo(3).getValor()), "003", registro);
        //NUM_ID
        addErrorDet(ValidateUtil.isNumeric(registro.getCampo(4).getValor()), "004", registro);
        //SAL_BASE
        addErrorDet(ValidateUtil.isNumericoMayorCero(registro.getCampo(5).getValor()), "005", registro);
        //APOR_AA
        addErrorDet(ValidateUtil.isAporAhorroSol(registro.getCampo(6).getValor()), "006", registro);

        // Example: field 6 "1" with field 7 "0" fails isNumericoMayorCero and adds 007; field 6
        // "0" with field 7 "150" fails isNumericoIgualCero and also adds 007.
        if (TIENE_AHORRO_SOLIDARIO.equals(registro.getCampo(6).getValor())) {
            addErrorDet(ValidateUtil.isNumericoMayorCero(registro.getCampo(7).getValor()), "007", registro);
        } else {
            addErrorDet(ValidateUtil.isNumericoIgualCero(registro.getCampo(7).getValor()), "007", registro);
        }
        return registro;
    }

    @Override
    protected Registro validaSumarios() throws ValidacionException {
        try {

            try {
                // Passes only when the detail count, padded to eight digits, equals header field 9
                // exactly and the count does not format as all zeros. With 3 details, field 9 must
                // read "00000003"; a file with no details gets 009.
                if (!((ValidateUtil.numberFormat(_contDetalle, "00000000").equals(encabezado.getCampo(9).getValor()))
                        && (!(ValidateUtil.numberFormat(_contDetalle, "000000").equals("000000"))))) {
                    encabezado.addError(DIAGNOSTICO_009);
                }
            } catch (Exception e) {
                // Any exception raised by the comparison is recorded as the same 009 mismatch.
                encabezado.addError(DIAGNOSTICO_009);
            }

        } catch (Exception e) {
            // Reached only if adding the error itself throws, for example when no header was ever
            // stored; the validator is marked invalid and a ValidacionException is thrown.
            valido = false;
            throw new ValidacionException();
        }
        return encabezado;

    }

    /**
     * Compares case-insensitively. A null value throws inside the try and counts as a mismatch.
     */
    private void isValDef(String valor, String valDef, String codigoError) {
        boolean isvalid = true;
        try {
            isvalid = (valor.equalsIgnoreCase(valDef));
        } catch (Exception expo) {
            isvalid = false;
        }
        if (!isvalid) {
            encabezado.addError(codigoError);
        }
    }

    private void addError(boolean esValido, String idError) {
        if (!esValido) {
            encabezado.addError(idError);
        }
    }

    private void addErrorDet(boolean esValido, String idError, DetalleDatCompl registro) {
        if (!esValido) {
            registro.addError(idError);
        }
    }

}
