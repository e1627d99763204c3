/*
 * Models a positioned text label whose value is a sequence of styled runs written as
 * "[font:size:r,g,b]text". setValue registers each run's font with the GRResources set through
 * setResources and rewrites each run with the returned id and converted colour. It then adds the
 * tallest ascent times the largest size to top. Strings for position and size are converted
 * through GRDimension with the constructor's typography.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GRText extends GRObject {
    
    public static final int TYPEPROP_LEFT     = 1;
    public static final int TYPEPROP_TOP      = 2;
    public static final int TYPEPROP_VALUE    = 3;
    public static final int TYPEPROP_WIDTH    = 4;
    public static final int TYPEPROP_ALIGNMENT = 5;
    public static final int TYPEPROP_HPOSITION = 6;

    public static final short ALIGN_LEFT = 1;
    public static final short ALIGN_CENTER = 2;
    public static final short ALIGN_RIGHT = 3;
    public static final short ALIGN_JUSTIFY = 4;
    public static final short ALIGN_SINGLELINE = 5;
    
    private String value;
    private double left;
    private double top;
    private double width;
    private double height;
    private short alignment;
    private double lineSpacing;
    private GRResources grres;
    
    /**
     * Group 1 is the font name and group 2 an integer size. Groups 4 to 6 hold the optional
     * colour, and only the last repetition is kept if it repeats. Group 7 is the run text, which
     * stops at the next bracket.
     */
    protected final String REG_TEXT  = "\\[([a-zA-Z0-9\\-]+):([0-9]+)(:([0-9]+),([0-9]+),([0-9]+)){0,}\\]([a-zA-Z0-9 ,!\ufffd$%&;:\\\\\"\'\\?\\^\\.\\{\\}\\-\\/\\(\\)]+)";
        
    private final double DEFAULT_LINESPACING = 3.97;

    /**
     * Width and height start at 0, alignment is left and line spacing takes its default, while
     * left and top stay at 0 until set.
     */
    protected GRText(short type,String typography) {
        super(type,typography);
        this.width = this.height = 0;
        this.hposition = TYPEPROP_LEFT;
        this.alignment = ALIGN_LEFT;
        this.lineSpacing = DEFAULT_LINESPACING;
    }
    
    public GRText(String typography) {
        this((short)1,typography);
    }
    
    public void setResources(GRResources refResources) {
        this.grres = refResources;
    }

    public void setWidth(String value) {
        this.width = GRDimension.getDocumentDimension(typography,value);
    }
    
    public double getWidth() {
        return this.width;
    }
    
    public double getHeight() {
        return this.height;
    }
    
    /**
     * setResources must be called first, because every run calls into grres. Text outside a match
     * is dropped, and a run without colour gets 0 components. For "[Arial:10]Hi" the ascent is 905
     * and the size 10, so top grows by 0.905 * 10 = 9.05 when top is nonzero or hposition is not
     * 2. A later setTop overwrites this offset, and a second setValue adds it again.
     */
    public void setValue(String value) {
        String newValue = "";
        int ascent = 0;
        double fontSize = 0;
        Pattern pattern = Pattern.compile(REG_TEXT);
        Matcher matcher = pattern.matcher(value);
        while( matcher.find() ) {
            double cRED = 0,cGREEN = 0,cBLUE = 0;
            String id = this.grres.addResource(GRResources.TYPERES_FONT,matcher.group(1));
            if(this.grres.getFont(id).getAscent() > ascent) ascent = this.grres.getFont(id).getAscent();
            double tempFontSize = Double.parseDouble(matcher.group(2));
            if(tempFontSize > fontSize) fontSize = tempFontSize;
            if(matcher.group(3) != null) {
                cRED   = GRDimension.fromRGBToPDF(Integer.parseInt(matcher.group(4)));
                cGREEN = GRDimension.fromRGBToPDF(Integer.parseInt(matcher.group(5)));
                cBLUE  = GRDimension.fromRGBToPDF(Integer.parseInt(matcher.group(6)));
            }
            newValue += "[" + id + ":" + matcher.group(2) + ":" + cRED + "," + cGREEN + "," + cBLUE + "]" + matcher.group(7);
        }

        // In presenza di più font si considera il max ascent così come per il max fontsize
        if(this.top!=0|| hposition!=2)
            this.top += (((double)ascent / 1000) * fontSize);
        this.value = newValue;
    }
    
    public String getValue() {
        return this.value;
    }

    public void setLeft(String value) {
        this.left = GRDimension.getDocumentDimension(typography,value);
    }
    
    public double getLeft() {
        return this.left;
    }
    
    public void setTop(String value) {
        this.top = GRDimension.getDocumentDimension(typography,value);
    }
    
    public double getTop() {
        return this.top;
    }
    
    /**
     * Only an exact, case-sensitive match changes the alignment; any other string leaves the
     * previous value.
     */
    public void setAlignment(String value) {
        if(value.equals("left")) this.alignment = ALIGN_LEFT;
        else if(value.equals("right")) this.alignment = ALIGN_RIGHT;
        else if(value.equals("center")) this.alignment = ALIGN_CENTER;
        else if(value.equals("justify")) this.alignment = ALIGN_JUSTIFY;
        else if(value.equals("singleline")) this.alignment = ALIGN_SINGLELINE;
    }
    
    public short getAlignment() {
        return this.alignment;
    }
    
    public void setLineSpacing(String value) {
        this.lineSpacing = GRDimension.getDocumentDimension(typography,value);
    }
    
    public double getLineSpacing() {
        return this.lineSpacing;
    }
    
}
