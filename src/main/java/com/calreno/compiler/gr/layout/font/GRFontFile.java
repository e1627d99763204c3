/*
 * Reads font data from files and maps font names to concrete font classes. getFont builds a new
 * subclass for a known name. Each subclass constructor calls createFont with its own file name and
 * then sets its fixed ascent. GRText reads that ascent through getAscent to place text.
 */
package com.calreno.compiler.gr.layout.font;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

public abstract class GRFontFile {
    
    protected int lenOriginalStream;
    protected int lenCompressedStream;
    protected byte[] stream;
    protected int ascent;
        
    public abstract int getAscent();
    
    // Restituisce un font in base al suo identificativo
    public static GRFontFile getFont(String name) {
        // Names match exactly and case-sensitively, and an unknown name returns null. Each call
        // builds a new object, so the font file is read again every time.
        if(name.equals("Verdana")) return new GRVerdana();
        else if(name.equals("Verdana-Bold")) return new GRVerdanaBold();
        else if(name.equals("Verdana-Italic")) return new GRVerdanaItalic();
        else if(name.equals("Verdana-BoldItalic")) return new GRVerdanaBoldItalic();
        else if(name.equals("Arial")) return new GRArial();
        else if(name.equals("Arial-Bold")) return new GRArialBold();
        else if(name.equals("Arial-Italic")) return new GRArialItalic();
        else if(name.equals("Arial-BoldItalic")) return new GRArialBoldItalic();
        else if(name.equals("Calibri")) return new GRCalibri();
        else if(name.equals("Calibri-Bold")) return new GRCalibriBold();
        else if(name.equals("Calibri-Italic")) return new GRCalibriItalic();
        else if(name.equals("Calibri-BoldItalic")) return new GRCalibriBoldItalic();
        else if(name.equals("CourierNew")) return new GRCourierNew();
        else if(name.equals("CourierNew-Bold")) return new GRCourierNewBold();
        else return null;
    }
    
    /**
     * The file holds a big-endian int kept as the original length, then a big-endian int giving
     * the byte count, then that many bytes. The path is relative to the working directory. A
     * truncated file throws EOFException and a missing one throws FileNotFoundException. Both are
     * printed and rethrown as UncheckedIOException, so the subclass constructor fails.
     */
    protected void createFont(String fileName) {
        try (RandomAccessFile raf = new RandomAccessFile("resources//fonts//" + fileName,"r")) {
            this.lenOriginalStream = raf.readInt();
            this.lenCompressedStream = raf.readInt();
            this.stream = new byte[lenCompressedStream];
            raf.readFully(this.stream);
        
        } catch (FileNotFoundException fnfe) {
            System.out.println("GRFontFile::createFont::FileNotFoundException: " + fnfe.getMessage());
            throw new UncheckedIOException(fnfe);
        } catch (IOException ioe) {
            System.out.println("GRFontFile::createFont::IOException: " + ioe.getMessage());
            throw new UncheckedIOException(ioe);
        }
    }
    
    public int getLenOriginalStream() {
        return this.lenOriginalStream;
    }
    
    public int getLenCompressedStream() {
        return this.lenCompressedStream;
    }
    
    /**
     * Returns the array held in the field itself, so changes made by a caller affect this font.
     */
    public byte[] getStream() {
        return this.stream;
    }
    
}
