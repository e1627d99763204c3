/*
 * Stand-in for the report engine's exception (the engine is another product that can't be had):
 * raised by GRPDF for a file that is not a GRB (another signature or version, or cut short), with
 * the message that the preview dialog shows.
 */
package com.calreno.engine.manage.err;

public class GRValidateException extends Exception {

	public GRValidateException(String message) {
		super(message);
	}
}
