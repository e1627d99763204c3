/*
 * Signals an unusable source file, with a message built from the file name and no extended detail.
 */
package com.calreno.compiler.gr.err;

public class GRCompFileCorruptedException extends GRCompException {
   
   public GRCompFileCorruptedException(String nameFile) {
      super("Il file "+nameFile+" risulta essere corrotto o non utilizzabile!");
   }
}
