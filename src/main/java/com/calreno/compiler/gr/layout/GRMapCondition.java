/*
 * Pairs a condition with a value. The value is passed to grfather.setValue and read back with
 * getValue, so this object stores it as the parent reports it, and the parent's value changes too.
 */
package com.calreno.compiler.gr.layout;

public class GRMapCondition {
	
	private GRTextCondition grfather;
	private String condition;
	private String value;

	public GRMapCondition(GRTextCondition grfather, String condition, String value) {
		this.grfather = grfather;
		this.condition  = condition;
		grfather.setValue(value);
		this.value = grfather.getValue();
	}
	
	public String getCondition() {
		return condition;
	}
	
	public String getValue() {
		return value;
	}

}
