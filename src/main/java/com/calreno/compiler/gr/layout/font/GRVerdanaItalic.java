/*
 * Loads verdanai.grf through createFont, then sets a fixed ascent of 1005 used for vertical text
 * placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRVerdanaItalic extends GRFontFile {
        
    private final String fileName = "verdanai.grf";

    public GRVerdanaItalic() {
        createFont(fileName);
        this.ascent = 1005;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
