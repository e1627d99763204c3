/*
 * The variables description of a document: the path of the data file and the name it goes by.
 */
package com.calreno.compiler.gr.layout;

public class GRVariables
{

	private String path;
	private String name;

	public void setPath(String value)
	{
		this.path = value;
	}

	public String getPath()
	{
		return path;
	}

	public void setName(String value)
	{
		this.name = value;
	}

	public String getName()
	{
		return name;
	}
}
