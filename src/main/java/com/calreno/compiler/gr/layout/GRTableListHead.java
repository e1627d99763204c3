/*
 * Holds the header settings of a table list: stroke width and colour, fill colour, minimum height,
 * a column count and the cells beneath it. Setters take strings, parse or convert them at once,
 * and getters return the stored numbers. The typography given to the constructor is used only to
 * convert the minimum height through GRDimension.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

import java.util.Vector;

public class GRTableListHead {
    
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
    // Elenco di tutte le colonne sottostanti (valorizzazione relazione testata)
    private Vector<GRTableListCell> grcell;
            
    public GRTableListHead(String typography) {
        this.typography = typography;
        init();
    }
    
    /**
     * Defaults are a black stroke 0.5 wide and fill components of -1, the value setColorFill uses
     * for transparent. The minimum height of 10 is stored as is, without GRDimension conversion.
     */
    private void init() {
        this.widthStroke = 0.5;
        this.colorStrokeRED = this.colorStrokeGREEN = this.colorStrokeBLUE = 0;
        this.colorFillRED = this.colorFillGREEN = this.colorFillBLUE = -1;
        this.minHeight = 10;
        this.grcell = new Vector<GRTableListCell>();
    }

    /**
     * Parses a decimal short, so a value such as "40000" throws NumberFormatException. The count
     * is not checked against the number of cells added.
     */
    public void setColumn(String value) {
        this.numColumns = Short.parseShort(value);
    }
    
    public short getColumn() {
        return this.numColumns;
    }
    
    public void setWidthStroke(String value) {
        this.widthStroke = Double.parseDouble(value);
    }
    
    public double getWidthStroke() {
        return this.widthStroke;
    }
    
    public void setColorStroke(int red,int green,int blue) {
        this.colorStrokeRED = GRDimension.fromRGBToPDF(red);
        this.colorStrokeGREEN = GRDimension.fromRGBToPDF(green);
        this.colorStrokeBLUE = GRDimension.fromRGBToPDF(blue);
    }

    /**
     * Expects three space-separated integers, such as "255 0 0". Fewer tokens throw
     * ArrayIndexOutOfBoundsException, extra tokens are ignored, and a double space yields an empty
     * token that fails to parse.
     */
    public void setColorStroke(String value) {
        String[] token = value.split(" ");
        this.colorStrokeRED = GRDimension.fromRGBToPDF(Integer.parseInt(token[0]));
        this.colorStrokeGREEN = GRDimension.fromRGBToPDF(Integer.parseInt(token[1]));
        this.colorStrokeBLUE = GRDimension.fromRGBToPDF(Integer.parseInt(token[2]));
    }

    public double getColorStrokeRED() {
        return this.colorStrokeRED;
    }
    
    public double getColorStrokeGREEN() {
        return this.colorStrokeGREEN;
    }
    
    public double getColorStrokeBLUE() {
        return this.colorStrokeBLUE;
    }
    
    /**
     * The "transparent" check is exact and case-sensitive; any other value goes through the same
     * three-token parsing as setColorStroke.
     */
    public void setColorFill(String value) {
        // Se trasparente do valore -1 per tutti i suoi componenti (RGB)
        if(value.equals("transparent")) {
            this.colorFillRED = this.colorFillGREEN = this.colorFillBLUE = -1;
            return;
        }
        
        String[] token = value.split(" ");
        this.colorFillRED = GRDimension.fromRGBToPDF(Integer.parseInt(token[0]));
        this.colorFillGREEN = GRDimension.fromRGBToPDF(Integer.parseInt(token[1]));
        this.colorFillBLUE = GRDimension.fromRGBToPDF(Integer.parseInt(token[2]));
    }
    
    public double getColorFillRED() {
        return this.colorFillRED;
    }
    
    public double getColorFillGREEN() {
        return this.colorFillGREEN;
    }
    
    public double getColorFillBLUE() {
        return this.colorFillBLUE;
    }
    
    public void setMinHeight(String value) {
        this.minHeight = GRDimension.getDocumentDimension(typography, value);
    }
    
    public double getMinHeight() {
        return this.minHeight;
    }
    
    public void addCell(GRTableListCell refCell) {
        this.grcell.add(refCell);
    }
    
    /**
     * Indexes follow addCell order; an index outside 0 to getTotaleCell()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public GRTableListCell getCell(int i) {
        return this.grcell.get(i);
    }
    
    public int getTotaleCell() {
        return this.grcell.size();
    }
    
}
