package com.tallerex.fortnite;

public class Vars {

	private String Ft;

	public Vars(String ft) {
		
		Ft = ft;
	}

	public String getFt() {
		return Ft;
	}

	public void setFt(String ft) {
		Ft = ft;
	}
	
	public Vars() {
		
	}
}
