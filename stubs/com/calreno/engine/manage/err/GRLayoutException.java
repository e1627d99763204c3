/*
 * Stand-in for the report engine's exception (the engine is another product that can't be had):
 * raised by GRPDF for a GRB that can't be read, with the message that the preview dialog shows.
 */
package com.calreno.engine.manage.err;

public class GRLayoutException extends Exception {

	public GRLayoutException(String message) {
		super(message);
	}
}
