/*
 * An image resource: the id that GRImage objects refer to, its type, its size in pixels and the
 * image data as the source gives it (base64 text).
 */
package com.calreno.compiler.gr.layout;

public class GRImageProperty
{

	private String id;
	private String type;
	private int dimensionWidth;
	private int dimensionHeight;
	private String image;

	public void setId(String value)
	{
		this.id = value;
	}

	public String getId()
	{
		return id;
	}

	public void setType(String value)
	{
		this.type = value;
	}

	public String getType()
	{
		return type;
	}

	public void setDimensionWidth(int value)
	{
		this.dimensionWidth = value;
	}

	public int getDimensionWidth()
	{
		return dimensionWidth;
	}

	public void setDimensionHeight(int value)
	{
		this.dimensionHeight = value;
	}

	public int getDimensionHeight()
	{
		return dimensionHeight;
	}

	public void setImage(String value)
	{
		this.image = value;
	}

	public String getImage()
	{
		return image;
	}
}
