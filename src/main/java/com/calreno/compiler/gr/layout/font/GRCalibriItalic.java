/*
 * Loads calibrii.grf through createFont, then sets a fixed ascent of 750 used for vertical text
 * placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRCalibriItalic extends GRFontFile {
        
    private final String fileName = "calibrii.grf";

    public GRCalibriItalic() {
        createFont(fileName);
        this.ascent = 750;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
