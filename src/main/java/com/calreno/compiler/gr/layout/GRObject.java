/*
 * Base of every report object: the type code that names the kind of object in the GRB, the page's
 * typography that the dimension setters convert with, and the horizontal positioning mode,
 * 1 absolute and 2 relative.
 */
package com.calreno.compiler.gr.layout;

public class GRObject
{

	private short type;
	protected String typography;
	protected int hposition;

	public GRObject(short type, String typography)
	{
		this.type = type;
		this.typography = typography;
	}

	public short getType()
	{
		return type;
	}

	public void setHposition(String value)
	{
		if(value.equals("absolute"))
			this.hposition = 1;
		else if(value.equals("relative"))
			this.hposition = 2;
	}

	public int getHposition()
	{
		return hposition;
	}
}
