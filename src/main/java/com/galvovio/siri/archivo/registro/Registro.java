/*
 * Holds one fixed-width text line as an ordered list of Campo objects, each cut from the line by
 * 1-based inclusive positions. Subclasses add fields in position order and end with a status field
 * followed by three code fields. getPosError finds the status field by counting back three from
 * the end. addError and addWarning store distinct codes, set the status, and copy up to three
 * codes, errors first, into the trailing fields.
 */
package com.galvovio.siri.archivo.registro;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para la representacion de un Registro
 */
public class Registro extends ArrayList<Object> {
    private static final long serialVersionUID = -8041055217300072991L;

    protected final int NUMERO_ERRORES = 3;

    private long numRegistro;
    /**
     * Codes are kept in arrival order without duplicates, and limpiaCodigosError leaves these
     * lists untouched.
     */
    private final List<Object> listWarning;
    private final List<Object> listErrores;
    private final String registro;
    private long posRegistro;
    /**
     * Scratch reference reassigned by the two-int addCampo and by each getCampo call.
     */
    private Campo campo;

    public Registro(String registro) {
        this.registro = registro;
        this.listWarning = new ArrayList<>();
        this.listErrores = new ArrayList<>();
    }

    protected void addCampo(Campo campo) {
        // The value is cut from the line at the Campo's own positions, replacing any value it
        // already held.
        campo.setValor(registro.substring(campo.getPosIni() - 1, campo.getPosFin()));
        add(campo);
    }

    protected void addCampo(int posIni, int posFin) {
        this.campo = new Campo(posIni, posFin);
        campo.setValor(registro.substring(campo.getPosIni() - 1, campo.getPosFin()));
        add(campo);
    }

    /**
     * The value is still cut from the line first, so the line must reach posFin even though the
     * default then replaces it. getCampo(size()) is the field just added.
     */
    protected void addCampo(int posIni, int posFin, String valor) {
        addCampo(posIni, posFin);
        getCampo(this.size()).setValor(valor);
    }

    public void addError(String codigo) {
        // Once three errors are stored, all later errors and warnings are ignored. Repeating a
        // known code skips the add but still rewrites the code slots.
        if (listErrores.size() != NUMERO_ERRORES) {
            if (!listErrores.contains(codigo)) {
                listErrores.add(codigo);
                getCampo(getPosError()).setValor("02");
            }
            mueveCodigos();
        }
    }

    public void addWarning(String codigo) {
        if (listErrores.size() != NUMERO_ERRORES) {
            if (!listWarning.contains(codigo)) {
                listWarning.add(codigo);
                // A warning never downgrades an existing "02" status to "01".
                if (!getCampo(getPosError()).getValor().equals("02")) {
                    getCampo(getPosError()).setValor("01");
                }
            }
            mueveCodigos();
        }
    }

    public boolean hasWarning() {
        if (listWarning.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Example: errors [E1] and warnings [W1, W2, W3] put E1, W1 and W2 in the three slots and drop
     * W3. Slots beyond the number of codes keep their previous value.
     */
    private void mueveCodigos() {
        List<Object> listTemp = new ArrayList<>();

        // Agrega todos los errores
        for (int x = 0; x < listErrores.size(); x++) {
            listTemp.add(listErrores.get(x));
        }

        // Agrega todos los warning
        for (int y = 0; y < listWarning.size(); y++) {
            listTemp.add(listWarning.get(y));
        }

        // Solo caben tres codigos despues del campo de estado
        for (int x = 0; x < listTemp.size() && x < NUMERO_ERRORES; x++) {
            getCampo(getPosError() + x + 1).setValor((String) listTemp.get(x));
        }
    }

    /**
     * Any status other than "02" counts as valid, including "01" and the blanks left by
     * limpiaCodigosError. Only an ArrayIndexOutOfBoundsException from the lookup is turned into
     * false.
     */
    public boolean isValid() {
        try {
            String valid = getCampo(getPosError()).getValor();
            if (valid.equals("02")) {
                return false;
            } else {
                return true;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Obtiene la posicion en el registro donde esta el valor para saber si 
     * es error o no.
     */
    protected int getPosError() {
        // With five fields, as in RegistroAportacion, this returns 5 - 3 = 2, the 1-based index of
        // the status field.
        return (int) getNumCampos() - NUMERO_ERRORES;
    }

    public void limpiaCodigosError() {
        // Blanks the status and the three code slots to their field widths. The stored code lists
        // are kept, so the next addError or addWarning writes them back.
        for (int x = getPosError(); x <= getNumCampos(); x++) {
            StringBuffer st = new StringBuffer();
            for (int y = 0; y < getCampo(x).getLongitud(); y++) {
                st.append(" ");
            }
            getCampo(x).setValor(st.toString());
        }
    }

    public long getNumRegistro() {
        return numRegistro;
    }

    public void setNumRegistro(long numRegistro) {
        this.numRegistro = numRegistro;
    }

    @Override
    public String toString() {
        StringBuffer salida = new StringBuffer();
        for (int x = 0; x < this.size(); x++) {
            salida.append(((Campo) get(x)).getValor());
        }
        return salida.toString();
    }

    /**
     * The separator follows every value, including the last: values "AB" and "01" with "|" give
     * "AB|01|".
     */
    public String toString(String sep) {
        StringBuffer salida = new StringBuffer();
        for (int x = 0; x < this.size(); x++) {
            Campo campo = (Campo) get(x);
            String valor = campo.getValor();
            salida.append(valor + sep);
        }
        return salida.toString();
    }

    public void setPosRegistro(long posRegistro) {
        this.posRegistro = posRegistro;
    }

    public long getPosRegistro() {
        return posRegistro;
    }

    public long getNumCampos() {
        return this.size();
    }

    /**
     * numCampo is 1-based, so getCampo(1) returns element 0 of the list.
     */
    public Campo getCampo(int numCampo) {
        campo = (Campo) get(numCampo - 1);
        return this.campo;
    }
}
