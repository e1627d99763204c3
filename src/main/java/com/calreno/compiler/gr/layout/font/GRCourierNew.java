/*
 * Loads cour.grf through createFont, then sets a fixed ascent of 832 used for vertical text
 * placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRCourierNew extends GRFontFile {
        
    private final String fileName = "cour.grf";

    public GRCourierNew() {
        createFont(fileName);
        this.ascent = 832;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
