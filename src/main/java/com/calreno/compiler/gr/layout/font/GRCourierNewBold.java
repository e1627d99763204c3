/*
 * Loads courbd.grf through createFont, then sets a fixed ascent of 832 used for vertical text
 * placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRCourierNewBold extends GRFontFile {
        
    private final String fileName = "courbd.grf";

    public GRCourierNewBold() {
        createFont(fileName);
        this.ascent = 832;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
