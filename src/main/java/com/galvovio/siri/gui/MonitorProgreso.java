package com.galvovio.siri.gui;

import javax.swing.JProgressBar;

public class MonitorProgreso {
	/**
	 * Barra de Progreso
	 */
	private final JProgressBar progressBar;
	/**
	 * Contador de Porcentaje
	 */
	private int porcentaje;

	/**
	 * Constructor de Clase
	 * @param value Barra de Progreso
	 * @param numero Cantidad de Operaciones
	 */
	public MonitorProgreso(JProgressBar value, long numero) {
		this.progressBar = value;
		this.progressBar.setValue(0);
		// The cast truncates counts above Integer.MAX_VALUE.
		this.progressBar.setMaximum((int) numero);
		this.progressBar.setString("0%");
	}
	/**
	 * Devuelve Porcentaje actual
	 * @return
	 */
	public int getPorcentaje() {
		return porcentaje;
	}

	/**
	 * Incrementa el Porcentaje en un grado.
	 */
	public void addPorcentaje() {
		porcentaje++;
		// The value is advanced before the label is set, so the label shows this step: with
		// maximum 4, the first call shows 25%.
		progressBar.setValue(progressBar.getValue() + 1);
		progressBar.setString(Integer.toString((int)(this.progressBar.getPercentComplete() * 100.0D)) + "%");
	}
	/**
	 * Establece la barra al 100 %
	 */
	public void fullPorcentaje() {
            progressBar.setString("100%");
            progressBar.setValue(progressBar.getMaximum());

	}

}
