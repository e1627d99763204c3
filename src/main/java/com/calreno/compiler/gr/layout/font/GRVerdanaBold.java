/*
 * Loads verdanab.grf through createFont, then sets a fixed ascent of 764 used for vertical text
 * placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRVerdanaBold extends GRFontFile {
        
    private final String fileName = "verdanab.grf";

    public GRVerdanaBold() {
        createFont(fileName);
        this.ascent = 764;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
