/*
 * Loads calibrib.grf through createFont, then sets a fixed ascent of 750 used for vertical text
 * placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRCalibriBold extends GRFontFile {
        
    private final String fileName = "calibrib.grf";

    public GRCalibriBold() {
        createFont(fileName);
        this.ascent = 750;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
