/*
 * Loads arial.grf through createFont, then fixes the ascent at 905, which GRText divides by 1000.
 */
package com.calreno.compiler.gr.layout.font;

public class GRArial extends GRFontFile {
        
    private final String fileName = "arial.grf";

    public GRArial() {
        createFont(fileName);
        this.ascent = 905;
    }
    
    @Override
    public int getAscent() {
        return this.ascent;
    }
}
