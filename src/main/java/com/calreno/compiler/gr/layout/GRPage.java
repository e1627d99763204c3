/*
 * Models one page: its typography, its size, its header and footer extents, and the three content
 * sections that hold its objects. Each dimension setter converts its string through GRDimension
 * with the typography set at the time of the call. So setTypography must come first, and values
 * stored earlier are not reconverted when it changes. GRHeader, GRBody and GRFooter are each
 * created once in the constructor with a back-reference to this page, and the addContent methods
 * forward objects to them.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

public class GRPage {

	public static final int TYPEPROP_TYPOGRAPHY = 1;
	public static final int TYPEPROP_PAGEWIDTH = 2;
	public static final int TYPEPROP_PAGEHEIGHT = 3;
	public static final int TYPEPROP_PAGEHEADER = 4;
	public static final int TYPEPROP_PAGEFOOTER = 5;

	public static final String TYPOGRAPHY_MILLIMETERS = "MM";
	public static final String TYPOGRAPHY_POSTSCRIPT = "PS";

	public static final int TYPESECTION_HEADER = 1;
	public static final int TYPESECTION_BODY = 2;
	public static final int TYPESECTION_FOOTER = 3;

	private String typography;
	private double width;
	private double height;
	private double header;
	private double footer;

	private GRHeader grheader;
	private GRBody grbody;
	private GRFooter grfooter;


	public GRPage() {
		// These defaults are stored as plain numbers without going through GRDimension, and the
		// typography starts as PS; header and footer start at zero.
		typography = TYPOGRAPHY_POSTSCRIPT;
		width = 595.28;
		height = 841.88;
		header = 0;
		footer = 0;
		grheader = new GRHeader(this);
		grbody = new GRBody(this);
		grfooter = new GRFooter(this);
	}


	public String getTypography() {
		return typography;
	}


	public double getWidth() {
		return width;
	}


	public double getHeight() {
		return height;
	}


	public double getHeader() {
		return header;
	}


	public double getFooter() {
		return footer;
	}


	public void addContentHeader( GRObject grobj ) {
		grheader.addObj( grobj );
	}


	public void addContentBody( GRObject grobj ) {
		grbody.addObj( grobj );
	}


	public void addContentFooter( GRObject grobj ) {
		grfooter.addObj( grobj );
	}


	public GRHeader getHead() {
		return grheader;
	}


	public GRBody getBody() {
		return grbody;
	}


	public GRFooter getFoot() {
		return grfooter;
	}


	public void setTypography( String value ) {
		typography = value;
	}


	public void setWidth( String value ) {
		// Uses the typography held at this moment, so calling setTypography("MM") afterwards
		// leaves the stored width as already converted.
		width = GRDimension.getDocumentDimension( typography, value );
	}


	public void setHeight( String value ) {
		height = GRDimension.getDocumentDimension( typography, value );
	}


	public void setHeader( String value ) {
		header = GRDimension.getDocumentDimension( typography, value );
	}


	public void setFooter( String value ) {
		footer = GRDimension.getDocumentDimension( typography, value );
	}


}
