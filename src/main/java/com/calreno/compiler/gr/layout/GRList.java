/*
 * Describes a list block: its top, its height, an id, its child objects in insertion order and two
 * numeric addresses. Top and height are converted from text through GRDimension using the
 * inherited typography, and height starts at 0.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

import java.util.Vector;

public class GRList extends GRObject
{

	public static final int TYPEPROP_LEFT = 1;
	public static final int TYPEPROP_TOP = 2;
	public static final int TYPEPROP_HEIGHT = 4;
	public static final int TYPEPROP_ID = 5;

	private double top;
	private double height;
	private String id;
	/**
	 * Plain long values kept for callers through the address setters and getters; both are 0 until
	 * set.
	 */
	private long addressObj;
	private long addressReferenceObj;

	private Vector<GRObject> grobj;

	private GRText refText;
	private GRImage refImage;
	private GRShape refShape;

	public GRList(String typography)
	{
		super((short) 4,typography);

		height = 0;
		refText = null;
		refImage = null;
		refShape = null;

		grobj = new Vector<GRObject>();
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

	public void setId(String value)
	{
		this.id = value;
	}

	public String getId()
	{
		return id;
	}

	public void addObj(GRObject refObj)
	{
		grobj.add(refObj);
	}

	public GRObject getElement(int i)
	{
		// Returns children in the order addObj added them; an index out of range makes Vector
		// throw.
		return grobj.get(i);
	}

	public int getTotaleElement()
	{
		return grobj.size();
	}

	public void setAddressObj(long addr)
	{
		addressObj = addr;
	}

	public long getAddressObj()
	{
		return addressObj;
	}

	public void setAddressReferenceObj(long addr)
	{
		addressReferenceObj = addr;
	}

	public long getAddressReferenceObj()
	{
		return addressReferenceObj;
	}

}
