/*
 * Stand-in for the report engine's exception (the engine is another product that can't be had):
 * raised by GRPDF for a PDF path whose folder does not exist, with the message that the preview
 * dialog shows.
 */
package com.calreno.engine.manage.err;

public class GRPdfPathNotFoundException extends Exception {

	public GRPdfPathNotFoundException(String message) {
		super(message);
	}
}
