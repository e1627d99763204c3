/*
 * Loads verdana.grf through createFont, then sets a fixed ascent of 764 used for vertical text
 * placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRVerdana extends GRFontFile {
        
    private final String fileName = "verdana.grf";

    public GRVerdana() {
        createFont(fileName);
        this.ascent = 764;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
