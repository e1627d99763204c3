/*
 * A cell of a table list's head, body or footer: a text, with its value, font tags and alignment.
 */
package com.calreno.compiler.gr.layout;

public class GRTableListCell extends GRText
{

	public GRTableListCell(String typography)
	{
		super(typography);
	}
}
