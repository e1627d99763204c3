/*
 * Loads verdanaz.grf through createFont, then sets a fixed ascent of 1005, which GRText uses for
 * vertical placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRVerdanaBoldItalic extends GRFontFile {
        
    private final String fileName = "verdanaz.grf";

    public GRVerdanaBoldItalic() {
        createFont(fileName);
        this.ascent = 1005;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
