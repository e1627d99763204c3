/*
 * Holds the placement of one image: left, top, width and height, converted from text through
 * GRDimension using the inherited typography, plus the id of the image resource it refers to.
 * Width and height start at 0, left and top default to 0 as double fields, and refId stays null
 * until setReferenceId is called.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

public class GRImage extends GRObject
{

	public static final int TYPEPROP_LEFT = 1;
	public static final int TYPEPROP_TOP = 2;
	public static final int TYPEPROP_WIDTH = 3;
	public static final int TYPEPROP_HEIGHT = 4;
	public static final int TYPEPROP_REFERENCEID = 5;
	public static final int TYPEPROP_HPOSITION = 6;

	private String refId;
	private double left;
	private double top;
	private double width;
	private double height;

	public GRImage(String typography)
	{
		super((short) 2,typography);
		width = 0;
		height = 0;
	}

	public void setLeft(String value)
	{
		this.left = GRDimension.getDocumentDimension(typography,value);
	}

	public double getLeft()
	{
		return left;
	}

	public void setTop(String value)
	{
		this.top = GRDimension.getDocumentDimension(typography,value);
	}

	public double getTop()
	{
		return top;
	}

	public void setWidth(String value)
	{
		this.width = GRDimension.getDocumentDimension(typography,value);
	}

	public double getWidth()
	{
		return width;
	}

	public void setHeight(String value)
	{
		this.height = GRDimension.getDocumentDimension(typography,value);
	}

	public double getHeight()
	{
		return height;
	}

	public void setReferenceId(String value)
	{
		// The id is stored as given; nothing here checks that a matching resource exists.
		this.refId = value;
	}

	public String getReferenceId()
	{
		return refId;
	}

}
