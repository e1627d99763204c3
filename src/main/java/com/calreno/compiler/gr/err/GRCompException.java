/*
 * Exception that carries a message for the user plus an optional extended detail, returned by
 * getExtendedMessage; the one-argument constructor leaves that detail null.
 */
package com.calreno.compiler.gr.err;

public class GRCompException extends Exception {
   
   private String msgExtend;
   
   public GRCompException(String message, String originalMessage) {
      super(message);
      msgExtend = originalMessage;
   }
   
   public GRCompException(String message) {
      this(message, null);
   }
   
   public String getExtendedMessage() {
      return msgExtend;
   }
}
