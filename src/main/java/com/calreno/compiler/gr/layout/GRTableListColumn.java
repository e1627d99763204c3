/*
 * Stores one table column's width, converted once from a string through GRDimension using the
 * typography given at construction.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

public class GRTableListColumn {

	private double width;
	private String typography;

	public GRTableListColumn( String typography ) {
		this.typography = typography;
	}

	public void setWidth( String value ) {
		width = GRDimension.getDocumentDimension( typography, value );
	}

	public double getWidth() {
		return width;
	}

}
