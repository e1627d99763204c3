/*
 * Holds the styling and cells of a table footer section, with the same fields, defaults and
 * parsing rules as the body section: stroke width and colour, fill colour, minimum row height,
 * column count and an ordered cell list. The fill defaults to -1 in each component, meaning no
 * fill, and the stroke defaults to 0,0,0 at width 0.5.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

import java.util.Vector;

public class GRTableListFooter {

    private String typography;
    private double widthStroke;
    private double colorStrokeRED;
    private double colorStrokeGREEN;
    private double colorStrokeBLUE;
    private double colorFillRED;
    private double colorFillGREEN;
    private double colorFillBLUE;
    private double minHeight;
    private short numColumns;
    private Vector<GRTableListCell> grcell;

    public GRTableListFooter( String typography ) {
        // The typography is fixed here and used by setMinHeight for every later conversion.
        this.typography = typography;
        init();
    }

    private void init() {
        widthStroke = 0.5;
        colorStrokeRED = 0;
        colorStrokeGREEN = 0;
        colorStrokeBLUE = 0;
        colorFillRED = -1;
        colorFillGREEN = -1;
        colorFillBLUE = -1;
        // The default of 10 is stored unconverted; only values from setMinHeight pass through
        // GRDimension.
        minHeight = 10;
        grcell = new Vector<GRTableListCell>();
    }

    public void setColumn(String value) {
        // Short.parseShort throws NumberFormatException on non-numeric text and on values outside
        // the short range.
        numColumns = Short.parseShort( value );
    }

    public short getColumn() {
        return numColumns;
    }

    public void setWidthStroke(String value) {
        // Taken as a plain number, unlike minHeight.
        widthStroke = Double.parseDouble( value );
    }

    public double getWidthStroke() {
        return widthStroke;
    }

    public void setColorStroke(int red, int green, int blue) {
        colorStrokeRED = GRDimension.fromRGBToPDF( red );
        colorStrokeGREEN = GRDimension.fromRGBToPDF( green );
        colorStrokeBLUE = GRDimension.fromRGBToPDF( blue );
    }

    public void setColorStroke(String value) {
        // Splits on single spaces and reads the first three tokens as integers, such as "128 128
        // 128"; fewer tokens throw ArrayIndexOutOfBoundsException.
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

    public void setColorFill(String value) {
        // "transparent" restores the -1 sentinel and returns without parsing.
        if (value.equals( "transparent" )) {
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

    public void setMinHeight(String value) {
        minHeight = GRDimension.getDocumentDimension( typography, value );
    }

    public double getMinHeight() {
        return minHeight;
    }

    public void addCell(GRTableListCell refCell) {
        grcell.add( refCell );
    }

    /**
     * Indexes cells in the order addCell added them; an out-of-range index throws
     * ArrayIndexOutOfBoundsException.
     */
    public GRTableListCell getCell(int i) {
        return grcell.get( i );
    }

    public int getTotaleCell() {
        return grcell.size();
    }

}
