/*
 * Holds the geometry and styling of a drawn shape: its kind, start and end points, width, height,
 * radius, stroke width, and stroke and fill colours. Coordinates and sizes are converted from
 * strings with GRDimension using the inherited typography, while colour components pass through
 * GRDimension.fromRGBToPDF. The stroke defaults to 0,0,0 at width 0.5, and the fill defaults to
 * the -1 sentinel in all three components.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

public class GRShape extends GRObject {

	public static final int TYPEPROP_TYPE = 1;
	public static final int TYPEPROP_XSTART = 2;
	public static final int TYPEPROP_YSTART = 3;
	public static final int TYPEPROP_XEND = 4;
	public static final int TYPEPROP_YEND = 5;
	public static final int TYPEPROP_WIDTH = 6;
	public static final int TYPEPROP_HEIGHT = 7;
	public static final int TYPEPROP_WIDTHSTROKE = 8;
	public static final int TYPEPROP_COLORSTROKE = 9;
	public static final int TYPEPROP_COLORFILL = 10;

	public static final short TYPESHAPE_RECT = 1;
	public static final short TYPESHAPE_LINE = 2;
	public static final short TYPESHAPE_CIRCLE = 3;

	private short typeShape;
	private double xStart;
	private double yStart;
	private double xEnd;
	private double yEnd;
	private double radius;
	private double width;
	private double height;
	private double widthStroke;
	private double colorStrokeRED;
	private double colorStrokeGREEN;
	private double colorStrokeBLUE;
	private double colorFillRED;
	private double colorFillGREEN;
	private double colorFillBLUE;


	public GRShape( String typography ) {
		// Passes a fixed type code and the typography to GRObject before setting the style
		// defaults.
		super( (short) 3, typography );
		init();
	}


	private void init() {
		widthStroke = 0.5;
		colorStrokeRED = 0;
		colorStrokeGREEN = 0;
		colorStrokeBLUE = 0;
		// -1 marks a transparent fill
		colorFillRED = -1;
		colorFillGREEN = -1;
		colorFillBLUE = -1;
	}


	/**
	 * An unrecognised kind leaves typeShape unchanged, and that is 0 if it was never set, which
	 * matches none of the TYPESHAPE constants.
	 */
	public void setTypeShape( String value ) {
		if( value.equals( "rectangle" )) {
			typeShape = TYPESHAPE_RECT;
		}
		else if( value.equals( "line" )) {
			typeShape = TYPESHAPE_LINE;
		}
		else if( value.equals( "circle" )) {
			typeShape = TYPESHAPE_CIRCLE;
		}
	}


	public short getTypeShape() {
		return typeShape;
	}


	public void setWidthStroke( String value ) {
		// Parsed as a plain number, not converted through GRDimension like the geometry setters.
		widthStroke = Double.parseDouble( value );
	}


	public double getWidthStroke() {
		return widthStroke;
	}


	public void setColorStroke( int red, int green, int blue ) {
		colorStrokeRED = GRDimension.fromRGBToPDF( red );
		colorStrokeGREEN = GRDimension.fromRGBToPDF( green );
		colorStrokeBLUE = GRDimension.fromRGBToPDF( blue );
	}


	/**
	 * Expects three integers separated by single spaces, such as "255 0 0". Fewer tokens throw
	 * ArrayIndexOutOfBoundsException, a doubled space yields an empty token that makes
	 * Integer.parseInt throw, and extra tokens are ignored.
	 */
	public void setColorStroke( String value ) {
		String[] token = value.split( " " );
		colorStrokeRED = GRDimension.fromRGBToPDF( Integer.parseInt( token[0] ) );
		colorStrokeGREEN = GRDimension.fromRGBToPDF( Integer.parseInt( token[1] ) );
		colorStrokeBLUE = GRDimension.fromRGBToPDF( Integer.parseInt( token[2] ) );
	}


	public double getColorStrokeRED() {
		return colorStrokeRED;
	}


	public double getColorStrokeGREEN() {
		return colorStrokeGREEN;
	}


	public double getColorStrokeBLUE() {
		return colorStrokeBLUE;
	}


	/**
	 * Converted with the typography held at the time of the call.
	 */
	public void setXStart( String value ) {
		xStart = GRDimension.getDocumentDimension( typography, value );
	}


	public double getXStart() {
		return xStart;
	}


	public void setYStart( String value ) {
		yStart = GRDimension.getDocumentDimension( typography, value );
	}


	public double getYStart() {
		return yStart;
	}


	public void setXEnd( String value ) {
		xEnd = GRDimension.getDocumentDimension( typography, value );
	}


	public double getXEnd() {
		return xEnd;
	}


	public void setYEnd( String value ) {
		yEnd = GRDimension.getDocumentDimension( typography, value );
	}


	public double getYEnd() {
		return yEnd;
	}


	public void setWidth( String value ) {
		width = GRDimension.getDocumentDimension( typography, value );
	}


	public double getWidth() {
		return width;
	}


	public void setHeight( String value ) {
		height = GRDimension.getDocumentDimension( typography, value );
	}


	public double getHeight() {
		return height;
	}


	public void setRadius( String value ) {
		radius = GRDimension.getDocumentDimension( typography, value );
	}


	public double getRadius() {
		return radius;
	}


	/**
	 * "transparent" restores the -1 sentinel and returns before any parsing; any other value uses
	 * the same three-integer format as setColorStroke.
	 */
	public void setColorFill( String value ) {
		if( value.equals( "transparent" )) {
			colorFillRED = -1;
			colorFillGREEN = -1;
			colorFillBLUE = -1;
			return;
		}

		String[] token = value.split( " " );
		colorFillRED = GRDimension.fromRGBToPDF( Integer.parseInt( token[0] ) );
		colorFillGREEN = GRDimension.fromRGBToPDF( Integer.parseInt( token[1] ) );
		colorFillBLUE = GRDimension.fromRGBToPDF( Integer.parseInt( token[2] ) );
	}


	public double getColorFillRED() {
		return colorFillRED;
	}


	public double getColorFillGREEN() {
		return colorFillGREEN;
	}


	public double getColorFillBLUE() {
		return colorFillBLUE;
	}

}
