/*
 * Record type built from one string. Only the one-argument constructor registers fields: a span
 * 1–407, then 408–409 with "01" and 410–412, 413–415 and 416–418 with "000".
 */
package com.galvovio.siri.archivo.registro;

import java.util.List;

public class RegistroVoluntariasCETES extends Registro {
	
	private static final long serialVersionUID = 6499157348368885259L;

	public RegistroVoluntariasCETES(String registro, List<Object> campos) {
		super(registro);
	}
	
	public RegistroVoluntariasCETES(String registro ){
		super(registro);
		
		addCampo(1,407 );
		addCampo(408, 409, "01" );
		addCampo(410, 412, "000");
		addCampo(413, 415, "000" );
		addCampo(416, 418, "000" );
		
	}
	protected RegistroVoluntariasCETES(String registro,int tipo){
		super(registro);
	}
	

	
}
