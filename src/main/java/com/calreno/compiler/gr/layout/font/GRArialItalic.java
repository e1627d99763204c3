/*
 * Loads ariali.grf through createFont, then sets a fixed ascent of 905 used for vertical text
 * placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRArialItalic extends GRFontFile {
        
    private final String fileName = "ariali.grf";

    public GRArialItalic() {
        createFont(fileName);
        this.ascent = 905;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
