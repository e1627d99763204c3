/*
 * Stand-in for the report engine's exception (the engine is another product that can't be had):
 * raised by GRPDF for a PDF that can't be written, with the message that the preview dialog shows.
 */
package com.calreno.engine.manage.err;

public class GRPdfIOWriteException extends Exception {

	public GRPdfIOWriteException(String message) {
		super(message);
	}
}
