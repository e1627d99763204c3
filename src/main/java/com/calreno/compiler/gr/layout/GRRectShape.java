/*
 * A GRShape with a left/top position and its own width and height, each converted from a string
 * via GRDimension using the shape's typography.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

public class GRRectShape extends GRShape {

	private double left;
	private double top;
	private double width;
	private double height;

	public GRRectShape( String typography ) {
		super( typography );
	}

	/**
	 * Without an argument the typography defaults to PS.
	 */
	public GRRectShape() {
		this( GRPage.TYPOGRAPHY_POSTSCRIPT );
	}

	public void setLeft( String value ) {
		left = GRDimension.getDocumentDimension( typography, value );
	}

	public double getLeft() {
		return left;
	}

	public void setTop( String value ) {
		top = GRDimension.getDocumentDimension( typography, value );
	}

	public double getTop() {
		return top;
	}

	/**
	 * These overrides store into this class's own width field, so GRShape's private width is left
	 * untouched and getWidth returns only what was set here.
	 */
	@Override
	public void setWidth( String value ) {
		width = GRDimension.getDocumentDimension( typography, value );
	}

	@Override
	public double getWidth() {
		return width;
	}

	@Override
	public void setHeight( String value ) {
		height = GRDimension.getDocumentDimension( typography, value );
	}

	@Override
	public double getHeight() {
		return height;
	}

}
