/*
 * Validates a worker file made of a header followed by movement records of three kinds, A (alta),
 * B (baja) and M (cambio). valida dispatches each record by its class, counts each kind, and runs
 * a field-by-field check. Every failed field adds a three-digit code to the record, so one record
 * can collect many codes. Codes are numbered per record kind, so the same code names different
 * fields in the header, alta, cambio and baja records. The header is kept in a field, and
 * validaSumarios, called after the records, compares the counted kinds and the declared total
 * against it.
 */
package com.galvovio.siri.validador;

import com.galvovio.siri.archivo.ArchivoException;
import com.galvovio.siri.archivo.ArchivoTrabajador;
import com.galvovio.siri.archivo.registro.AltaTrabajador;
import com.galvovio.siri.archivo.registro.BajaTrabajador;
import com.galvovio.siri.archivo.registro.CambioTrabajador;
import com.galvovio.siri.archivo.registro.EncabezadoTrabajador;
import com.galvovio.siri.archivo.registro.Registro;

public class ValidadorTrabajador extends Validador {

    /**
     * Set by validaEncabezado and read by validaSumarios, so the header must be validated before
     * the summary check.
     */
    private EncabezadoTrabajador encabezado;
    /**
     * Holds the sum of the three counts declared in the header, not the counted records; only
     * validaSumarios sets it.
     */
    private long _totalRegistros = 0;
    /**
     * Counts of alta, baja and cambio records seen by valida. Each is incremented before its
     * record is checked, so invalid records still count.
     */
    private long _contadorAlta = 0;
    private long _contadorBaja = 0;
    private long _contadorMovimiento = 0;
    /**
     * Rate passed as text to isImporAhorroSol, together with the contribution flag, the amount and
     * the RCV salary, in both the alta and cambio checks.
     */
    private final String PORCENTAJE_SUELDO_RCV = "0.02";

    public ValidadorTrabajador(String path) throws ArchivoException {
        super(new ArchivoTrabajador(path));
    }

    @Override
    protected Registro valida(Registro registro) throws ArchivoException {
        // Position 0 must hold the header; otherwise generaZip is cleared and the exception ends
        // validation before any record is checked.
        if (registro.getPosRegistro() == 0 && !(registro instanceof EncabezadoTrabajador)) {
            generaZip = false;
            throw new ArchivoException("El Archivo no Contiene Encabezado");
        } else if (registro instanceof EncabezadoTrabajador) {
            return validaEncabezado((EncabezadoTrabajador) registro);
        } else if (registro instanceof AltaTrabajador) {
            _contadorAlta++;
            return validaAlta((AltaTrabajador) registro);
        } else if (registro instanceof BajaTrabajador) {
            _contadorBaja++;
            return validaBaja((BajaTrabajador) registro);
        } else if (registro instanceof CambioTrabajador) {
            _contadorMovimiento++;
            return validaCambio((CambioTrabajador) registro);
        } else {
            // Any other Registro subclass is not rejected outright but gets code 001 from
            // validaRegistro.
            return validaRegistro(registro);
        }
    }

    private Registro validaEncabezado(EncabezadoTrabajador registro) {

        encabezado = registro;

        // A record number other than 1 and a record type other than "01" both add code 001, so the
        // code alone does not tell which one failed.
        if (encabezado.getNumRegistro() != 1) {
            encabezado.addError("001");
        }
        if (!encabezado.getTipoRegistro().equals("01")) {
            encabezado.addError("001");
        }
        // Service, operation, origin type, destination type and destination key must match fixed
        // literals using case-sensitive equals.
        if (!encabezado.getIdServicio().equals("09")) {
            encabezado.addError("002");
        }
        if (!encabezado.getIdOperacion().equals("96")) {
            encabezado.addError("003");
        }
        if (!encabezado.getTipoEntidadOrigen().equals("06")) {
            encabezado.addError("004");
        }
        // Codes 005 and 011 apply the same two tests from opposite sides: each key must be numeric
        // and the two keys must be equal. Two unequal numeric keys therefore add both codes.
        if (!ValidateUtil.isNumeric(encabezado.getClaveEntidadOrigen())
                || !encabezado.getClaveEntidadOrigen().equals(encabezado.getIdCentroPagoSAR())) {
            encabezado.addError("005");
        }
        if (!encabezado.getTipoEntidadDestino().equals("03")) {
            encabezado.addError("006");
        }
        if (!encabezado.getClaveEntiadDestino().equals("0000001")) {
            encabezado.addError("007");
        }
        if (!ValidateUtil.isFecha(encabezado.getFechaTransmision())) {
            encabezado.addError("008");
        }
        if (!ValidateUtil.isRfcDependencia(encabezado.getRfcDependencia())) {
            encabezado.addError("009");
        }
        if (!ValidateUtil.isNombreDependencia(encabezado.getNombreDependencia())) {
            encabezado.addError("010");
        }
        if (!ValidateUtil.isNumeric(encabezado.getIdCentroPagoSAR())
                || !encabezado.getIdCentroPagoSAR().equals(encabezado.getClaveEntidadOrigen())) {
            encabezado.addError("011");
        }
        if (!ValidateUtil.isNumeric(encabezado.getClaveRamo())) {
            encabezado.addError("012");
        }
        if (!ValidateUtil.isClavePagaduria(encabezado.getClavePagaduria())) {
            encabezado.addError("013");
        }
        if (!ValidateUtil.isNombreCualquiera(encabezado.getDomicilioCentroPago())) {
            encabezado.addError("014");
        }
        if (!ValidateUtil.isNombreCualquiera(encabezado.getColonia())) {
            encabezado.addError("015");
        }
        if (!ValidateUtil.isNombreCualquiera(encabezado.getPoblacion())) {
            encabezado.addError("016");
        }
        if (!ValidateUtil.isNumeric(encabezado.getCodigoPostal())) {
            encabezado.addError("017");
        }
        if (!ValidateUtil.isNombreCualquiera(encabezado.getEntidadFederativa())) {
            encabezado.addError("018");
        }
        if (!ValidateUtil.isNumeric(encabezado.getTelefono())) {
            encabezado.addError("019");
        }
        // The three counts and the total are only checked for being numeric here. validaSumarios
        // later compares them with the records actually read, under the same codes 020 to 023.
        if (!ValidateUtil.isNumeric(encabezado.getRegistroAlta())) {
            encabezado.addError("020");
        }
        if (!ValidateUtil.isNumeric(encabezado.getRegistroMovimiento())) {
            encabezado.addError("021");
        }
        if (!ValidateUtil.isNumeric(encabezado.getRegistroBaja())) {
            encabezado.addError("022");
        }
        //TOTAL DE REGISTROS
        if (!ValidateUtil.isNumeric(encabezado.getTotalRegistros())) {
            encabezado.addError("023");
        }

        return encabezado;
    }

    /**
     * Checks an alta record with codes in field order, where 001 flags a movement type other than
     * "A".
     */
    private Registro validaAlta(AltaTrabajador registro) {

        //TIPO DE MOVIMIENTO
        if (!registro.getTipoMovimiento().equals("A")) {
            registro.addError("001");
        }
        //RFC
        if (!ValidateUtil.isRfc(registro.getRfc())) {
            registro.addError("002");
        }
        //CURP
        if (!ValidateUtil.isCurp(registro.getCurp())) {
            registro.addError("003");
        }
        //NSS
        if (!ValidateUtil.isNssISSSTE(registro.getNss())) {
            registro.addError("004");
        }
        //AP PATERNO. VAL
        if (!ValidateUtil.isApellido(registro.getApePat(), registro.getApeMat())) {
            registro.addError("005");
        }

        //AP MATERNO. VAL
        if (!ValidateUtil.isApellido(registro.getApeMat(), registro.getApePat())) {
            registro.addError("006");
        }
        //NOMBRE. VAL
        if (!ValidateUtil.isNombre(registro.getNombre())) {
            registro.addError("007");
        }
        //CLAVE PAGADURIA
        if (!ValidateUtil.isClavePagaduria(registro.getCvePag())) {
            registro.addError("008");
        }
        //CLAVE REPARTO
        if (!ValidateUtil.isClaveReparto(registro.getCveRep())) {
            registro.addError("009");
        }
        //FECHA NACIMIENTO
        if (!ValidateUtil.isFechaNacimiento(registro.getFecNac())) {
            registro.addError("010");
        }
        //ENTIDAD NACIMIENTO
        if (ValidateUtil.findClaveByKey(registro.getEntNacimiento()) == null) {
            registro.addError("011");
        }
        //SEXO
        if (!ValidateUtil.isSexo(registro.getSexo())) {
            registro.addError("012");
        }
        //ESTADO CIVIL
        if (!ValidateUtil.isEstadoCivil(registro.getEstadoCivil())) {
            registro.addError("013");
        }
        //DOMICILIO TRABAJADOR
        if (!ValidateUtil.isDomicilio(registro.getDomicilioTrabajador())) {
            registro.addError("014");
        }
        //LOC COLONIA
        if (!ValidateUtil.isColonia(registro.getLocColonia())) {
            registro.addError("015");
        }
        //POBLACION
        if (!ValidateUtil.isPoblacion(registro.getPoblacion())) {
            registro.addError("016");
        }
        //CODIGO POSTAL
        if (!ValidateUtil.isCodigoPostal(registro.getCodigoPostal())) {
            registro.addError("017");
        }
        //ENTIDAD FEDERATIVA
        if (!ValidateUtil.isEntidadFederativa(registro.getEntidadFederativa())) {
            registro.addError("018");
        }
        //NOMBRAMIENTO
        if (!ValidateUtil.isNombramiento(registro.getTipoNombramiento())) {
            registro.addError("019");
        }
        //NUM EMPLEADO
        if (!ValidateUtil.isNumeric(registro.getNumEmpleado())) {
            registro.addError("020");
        }
        //ENTIDAD RECEPORA
        if (!ValidateUtil.isNumeric(registro.getEntidadReceptora())) {
            registro.addError("021");
        }
        //REGISRTADO EN AFORE
        if (!ValidateUtil.isRegistradoEnAFORE(registro.getRegistradoAFORE())) {
            registro.addError("022");
        }
        //FECHA INGRESO DEPE
        if (!ValidateUtil.isFecha(registro.getFechIngDepe())) {
            registro.addError("023");
        }
        //FECHA PRIMER COT
        if (!ValidateUtil.isFechaOp(registro.getFechPrimCot())) {
            registro.addError("024");
        }
        //CREDITO FOVISSSTE
        if (!ValidateUtil.isCreditoFovissste(registro.getCredFovi())) {
            registro.addError("025");
        }
        //DIAS COTIZADOS EN EL BIMESTRE
        if (!ValidateUtil.isDiasMenor(registro.getDiasCotizaBim(), 60)) {
            registro.addError("026");
        }
        //DIAS INCAPACIDAD BIMESTRE
        if (!ValidateUtil.isDiasMenor(registro.getDiasIncapBim(), 60)) {
            registro.addError("027");
        }
        //DIAS AUSENTISMO BIMESTRE
        if (!ValidateUtil.isDiasMenor(registro.getDiasAustBim(), 60)) {
            registro.addError("028");
        }
        //SUELDO PARA AMORT VVDA
        if (!ValidateUtil.isNumeric(registro.getSueldoAmorVivienda())) {
            registro.addError("029");
        }
        //SUELDO COTIZACION RCV
        if (!ValidateUtil.isNumeric(registro.getSuelCotRCV())) {
            registro.addError("030");
        }
        //SUELDO DE COT A VVDA
        if (!ValidateUtil.isNumeric(registro.getSuelCotVivienda())) {
            registro.addError("031");
        }
        //APOR DE AHORRO SOLIDARIO
        if (!ValidateUtil.isAporAhorroSol(registro.getAporAhorroSol())) {
            registro.addError("032");
        }
        //IMPOR AHORRO SOLIDARIO
        if (!ValidateUtil.isImporAhorroSol(registro.getAporAhorroSol(),
                registro.getImporAhorroSol(),
                registro.getSuelCotRCV(),
                PORCENTAJE_SUELDO_RCV)) {
            registro.addError("033");
        }
        //INDICADOR EXCEPCION
        if (!ValidateUtil.isIndicadorExcepcion(registro.getIndicadorExcepcion())) {
            registro.addError("035");
        }
        return registro;
    }

    /**
     * Checks a cambio record, which carries both the current identity (RFC, CURP, NSS, names) and
     * the modified values; 001 flags a movement type other than "M".
     */
    private Registro validaCambio(CambioTrabajador registro) {
        //TIPO DE MOVIMiENTO
        if (!registro.getTipoMovimiento().equals("M")) {
            registro.addError("001");
        }
        //RFC
        if (!ValidateUtil.isRfc(registro.getRfc())) {
            registro.addError("002");
        }
        //CURP
        if (!ValidateUtil.isCurp(registro.getCurp())) {
            registro.addError("003");
        }
        //NSS
        if (!ValidateUtil.isNssISSSTE(registro.getNss())) {
            registro.addError("004");
        }
        //AP Paterno. VAL
        if (!ValidateUtil.isApellido(registro.getApePat(), registro.getApeMat())) {
            registro.addError("005");
        }
        //AP Materno. VAL
        if (!ValidateUtil.isApellido(registro.getApeMat(), registro.getApePat())) {
            registro.addError("006");
        }
        //NOMBRE. VAL
        if (!ValidateUtil.isNombre(registro.getNombre())) {
            registro.addError("007");
        }
        //RFC MOD
        if (!ValidateUtil.isRfc(registro.getRfcModificado())) {
            registro.addError("008");
        }
        //CURP MOD
        if (!ValidateUtil.isCurp(registro.getCurpModificado())) {
            registro.addError("009");
        }
        //NSS MOD
        if (!ValidateUtil.isNssISSSTE(registro.getNssModificado())) {
            registro.addError("010");
        }
        //CLAVE REPARTO
        if (!ValidateUtil.isClaveReparto(registro.getCveRepModificado())) {
            registro.addError("011");
        }
        //CLAVE PAGADURIA
        if (!ValidateUtil.isClavePagaduria(registro.getCvePagModificado())) {
            registro.addError("012");
        }
        //AP PAT MODIFICADO val
        if (!ValidateUtil.isApellido(registro.getApePatModificado(), registro.getApeMatModificado())) {
            registro.addError("013");
        }
        //AP MAT MODIFICADO val
        if (!ValidateUtil.isApellido(registro.getApeMatModificado(), registro.getApePatModificado())) {
            registro.addError("014");
        }
        //NOMBRE MODIFICADO. VAL
        if (!ValidateUtil.isNombre(registro.getNombreModificado())) {
            registro.addError("015");
        }
        //FEC NACIMIENTO
        if (!ValidateUtil.isFechaNacimiento(registro.getFecNac())) {
            registro.addError("016");
        }
        //ENTIDAD NACIMIENTO
        if (ValidateUtil.findClaveByKey(registro.getEntNacimiento()) == null) {
            registro.addError("017");
        }
        //SEXO
        if (!ValidateUtil.isSexo(registro.getSexo())) {
            registro.addError("018");
        }
        //ESTADO CIVIL
        if (!ValidateUtil.isEstadoCivil(registro.getEstadoCivilMod())) {
            registro.addError("019");
        }
        //DOMICILIO TRABAJADOR MODIFICADO
        if (!ValidateUtil.isDomicilio(registro.getDomicilioTrabajadorMod())) {
            registro.addError("020");
        }
        //LOC COLONIA MODIFICADA
        if (!ValidateUtil.isColonia(registro.getLocColoniaMod())) {
            registro.addError("021");
        }
        //POBLACION MODIFICADA
        if (!ValidateUtil.isPoblacion(registro.getDelegPoblaMunicipioMod())) {
            registro.addError("022");
        }
        //CODIGO POSTAL MOD
        if (!ValidateUtil.isCodigoPostal(registro.getCodigoPostalMod())) {
            registro.addError("023");
        }
        //ENTIDAD FEDERATIVA MOD
        if (!ValidateUtil.isEntidadFederativa(registro.getEntFedMod())) {
            registro.addError("024");
        }
        //NOMBRAMIENTO
        if (!ValidateUtil.isNombramiento(registro.getTipoNombramiento())) {
            registro.addError("025");
        }
        //NUM EMPLEADO
        if (!ValidateUtil.isNumeric(registro.getNumEmpleado())) {
            registro.addError("026");
        }
        //ENTIDAD RECEPORA
        if (!ValidateUtil.isNumeric(registro.getEntidadReceptora())) {
            registro.addError("027");
        }
        //REGISRTADO EN AFORE
        if (!ValidateUtil.isRegistradoEnAFORE(registro.getRegistradoAFORE())) {
            registro.addError("028");
        }
        //FECHA INGRESO DEPE
        if (!ValidateUtil.isFecha(registro.getIngDepe())) {
            registro.addError("029");
        }
        //FECHA PRIMER COT
        if (!ValidateUtil.isFechaOp(registro.getFechPrimCot())) {
            registro.addError("030");
        }
        //FECHA MODIFICACION SUELDO
        if (!ValidateUtil.isFecha(registro.getFechModSueldo())) {
            registro.addError("031");
        }
        //CREDITO FOVISSSTE
        if (!ValidateUtil.isCreditoFovissste(registro.getCredFovi())) {
            registro.addError("032");
        }
        //DIAS COTIZADOS EN EL BIMESTRE
        if (!ValidateUtil.isDiasMenor(registro.getDiasCotiza(), 60)) {
            registro.addError("033");
        }
        //DIAS INCAPACIDAD BIMESTRE
        if (!ValidateUtil.isDiasMenor(registro.getDiasIncapBim(), 60)) {
            registro.addError("034");
        }
        //DIAS AUSENTISMO BIMESTRE
        if (!ValidateUtil.isDiasMenor(registro.getDiasAustBim(), 60)) {
            registro.addError("035");
        }
        //SUELDO PARA AMORT VVDA
        if (!ValidateUtil.isNumeric(registro.getSueldoAmorVivienda())) {
            registro.addError("036");
        }
        //SUELDO COTIZACION RCV
        if (!ValidateUtil.isNumeric(registro.getSuelCotRCV())) {
            registro.addError("037");
        }
        //SUELDO DE COT A VVDA
        if (!ValidateUtil.isNumeric(registro.getSuelCotVivienda())) {
            registro.addError("038");
        }
        //APOR DE AHORRO SOLIDARIO
        if (!ValidateUtil.isAporAhorroSol(registro.getAporAhorroSol())) {
            registro.addError("039");
        }
        //IMPOR AHORRO SOLIDARIO
        if (!ValidateUtil.isImporAhorroSol(registro.getAporAhorroSol(),
                registro.getImporAhorroSol(),
                registro.getSuelCotRCV(),
                PORCENTAJE_SUELDO_RCV)) {
            registro.addError("040");
        }
        //INDICADOR EXCEPCION
        if (!ValidateUtil.isIndicadorExcepcion(registro.getIndicadorExcepcion())) {
            registro.addError("042");
        }
        return registro;
    }

    /**
     * Checks a baja record with a shorter field set, coded 001 to 013: identity, birth date, sex,
     * entry and leave dates, leave cause and exception indicator.
     */
    private Registro validaBaja(BajaTrabajador registro) {
        //TIPO DE MOVIMIENTO
        if (!registro.getTipoMovimiento().equals("B")) {
            registro.addError("001");
        }
        //RFC
        if (!ValidateUtil.isRfc(registro.getRfc())) {
            registro.addError("002");
        }
        //CURP
        if (!ValidateUtil.isCurp(registro.getCurp())) {
            registro.addError("003");
        }
        //NSS
        if (!ValidateUtil.isNssISSSTE(registro.getNss())) {
            registro.addError("004");
        }
        //AP PATERNO. VAL
        if (!ValidateUtil.isApellido(registro.getApePat(), registro.getApeMat())) {
            registro.addError("005");
        }
        //AP MATERNO. VAL
        if (!ValidateUtil.isApellido(registro.getApeMat(), registro.getApePat())) {
            registro.addError("006");
        }
        //NOMBRE. VAL
        if (!ValidateUtil.isNombre(registro.getNombre())) {
            registro.addError("007");
        }
        //FECHA NACIMIENTO
        if (!ValidateUtil.isFechaNacimiento(registro.getFecNac())) {
            registro.addError("008");
        }
        //SEXO
        if (!ValidateUtil.isSexo(registro.getSexo())) {
            registro.addError("009");
        }
        //FECHA INGRESO DEPENDENCIA
        if (!ValidateUtil.isFecha(registro.getIngDepe())) {
            registro.addError("010");
        }
        //FECHA DE BAJA
        if (!ValidateUtil.isFecha(registro.getDateBaja())) {
            // Both dates pass through isFecha on their own; no order between the entry date and
            // the leave date is checked here.
            registro.addError("011");
        }
        //TIPO DE BAJA
        if (!ValidateUtil.isTipoDeBaja(registro.getCausaBaja())) {
            registro.addError("012");
        }
        //INDICADOR EXCEPCION
        if (!ValidateUtil.isIndicadorExcepcion(registro.getIndicadorExcepcion())) {
            registro.addError("013");
        }
        return registro;
    }

    /**
     * Fallback for records matching none of the expected classes; the record gets code 001 and no
     * field checks.
     */
    private Registro validaRegistro(Registro registro) {
        registro.addError("001");
        return registro;
    }

    @Override
    protected Registro validaSumarios() throws ValidacionException {
        // Each comparison sits in its own inner try, so an exception in one still lets the rest
        // run. The outer catch handles exceptions thrown while adding an error, such as when no
        // header was stored, by marking the validator invalid and throwing ValidacionException.
        try {

            try {
                // The count is padded to nine digits and compared as text, so 12 altas pass only
                // against "000000012"; a header value of "12" adds 020.
                if (!(ValidateUtil.numberFormat(_contadorAlta, "000000000").equals(encabezado.getRegistroAlta()))) {
                    encabezado.addError("020");
                }
            } catch (Exception e) {
                encabezado.addError("020");
            }

            try {
                if (!(ValidateUtil.numberFormat(_contadorMovimiento, "000000000").equals(encabezado.getRegistroMovimiento()))) {
                    encabezado.addError("021");
                }
            } catch (Exception e) {
                encabezado.addError("021");
            }

            try {
                if (!(ValidateUtil.numberFormat(_contadorBaja, "000000000").equals(encabezado.getRegistroBaja()))) {
                    encabezado.addError("022");
                }
            } catch (Exception e) {
                encabezado.addError("022");
            }

            try {
                // Parses the header's own three counts, not the counters; a non-numeric count
                // throws NumberFormatException, and the catch adds 023.
                _totalRegistros = Long.parseLong(encabezado.getRegistroAlta())
                        + Long.parseLong(encabezado.getRegistroMovimiento())
                        + Long.parseLong(encabezado.getRegistroBaja());

                // Example: header counts "000000005", "000000002" and "000000001" sum to 8, so the
                // total must parse to 8. A sum of zero also adds 023, so a header declaring no
                // movements fails here.
                if (!((_totalRegistros == Long.parseLong(encabezado.getTotalRegistros()))
                        && (!(ValidateUtil.numberFormat(_totalRegistros, "000000000").equals("000000000"))))) {
                    encabezado.addError("023");
                }
            } catch (Exception e) {
                // Any parse failure in the counts or the total is reported as 023.
                encabezado.addError("023");
            }

        } catch (Exception e) {
            valido = false;
            throw new ValidacionException();
        }
        return encabezado;
    }

}
