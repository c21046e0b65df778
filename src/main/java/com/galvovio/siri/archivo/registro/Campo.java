package com.galvovio.siri.archivo.registro;

/**
 * Campo de un Registro: posiciones inicial y final (base 1, inclusivas) y su valor.
 */
public class Campo {
	private final int posIni;
	private final int posFin;
	private String valor;

	public Campo(int posIni, int posFin) {
		this.posIni = posIni;
		this.posFin = posFin;
	}

	public int getPosIni() {
		return posIni;
	}

	public int getPosFin() {
		return posFin;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	/**
	 * Ancho del campo: de 410 a 411 son dos caracteres.
	 */
	public int getLongitud() {
		return posFin - posIni + 1;
	}
}
