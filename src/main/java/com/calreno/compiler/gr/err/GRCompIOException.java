/*
 * Read failure with a fixed message; the caller's detail becomes the extended message, which stays
 * null with the no-argument constructor.
 */
package com.calreno.compiler.gr.err;

public class GRCompIOException extends GRCompException {
   
   public GRCompIOException(String msgExtend) {
      super("Errore nella lettura del file GRS.",msgExtend);
   }
   
   public GRCompIOException() {
      this(null);
   }
}
