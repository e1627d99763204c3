/*
 * Loads calibriz.grf through createFont, then sets a fixed ascent of 750, which GRText uses for
 * vertical placement.
 */
package com.calreno.compiler.gr.layout.font;

public class GRCalibriBoldItalic extends GRFontFile {
        
    private final String fileName = "calibriz.grf";

    public GRCalibriBoldItalic() {
        createFont(fileName);
        this.ascent = 750;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
