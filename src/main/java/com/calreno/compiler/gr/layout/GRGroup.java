/*
 * Groups child objects under one position, a height and an optional condition string. Left, top
 * and height start at 0 and are converted from text through GRDimension using the inherited
 * typography. The condition stays null until set. getElement returns the children in the order
 * addObj added them.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

import java.util.Vector;

public class GRGroup extends GRObject
{

	private double left;
	private double top;
	private double height;
	private String condition;
	private Vector<GRObject> grobj;

	public GRGroup(String typography)
	{
		super((short) 9,typography);
		this.init();
	}

	private void init()
	{
		grobj = new Vector<GRObject>();
		
		this.left = 0;
		this.top = 0;
		this.height = 0;
		this.condition = null;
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

	public void setHeight(String value)
	{
		this.height = GRDimension.getDocumentDimension(typography,value);
	}

	public double getHeight()
	{
		return height;
	}

	public void setCondition(String value)
	{
		this.condition = value;
	}

	public String getCondition()
	{
		return condition;
	}

	public void addObj(GRObject refObj)
	{
		grobj.add(refObj);
	}

	public GRObject getElement(int i)
	{
		return grobj.get(i);
	}

	public int getTotaleElement()
	{
		return grobj.size();
	}
}
