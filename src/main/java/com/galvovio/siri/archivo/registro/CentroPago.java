/*
 * Declares one method for implementers: getClaveEntidadOrigen, which returns a String.
 */
package com.galvovio.siri.archivo.registro;

public interface CentroPago {

	public String getClaveEntidadOrigen();
	
}
