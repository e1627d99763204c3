/*
 * Loads arialbi.grf through createFont, then sets a fixed ascent of 905 used for vertical text
 * placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRArialBoldItalic extends GRFontFile {
        
    private final String fileName = "arialbi.grf";

    public GRArialBoldItalic() {
        createFont(fileName);
        this.ascent = 905;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
