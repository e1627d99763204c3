/*
 * Holds the objects of a page footer in the order they were added, with a back-reference to the
 * owning page. Indexes passed to getObj must lie between 0 and getTotaleObj() minus 1, or Vector
 * throws.
 */
package com.calreno.compiler.gr.layout;

import java.util.Vector;

public class GRFooter
{

	public static final int TYPEOBJ_TEXT = 1;
	public static final int TYPEOBJ_IMAGE = 2;
	public static final int TYPEOBJ_VARIABLE = 3;
	public static final int TYPEOBJ_SHAPE = 4;
	public static final int TYPEOBJ_LIST = 5;

	GRPage grpage;
	private Vector<GRObject> grobj;

	public GRFooter(GRPage grpage)
	{
		this.grpage = grpage;

		this.init();
	}

	private void init()
	{
		grobj = new Vector<GRObject>();
	}

	public void addObj(GRObject refObj)
	{
		grobj.add(refObj);
	}

	public GRObject getObj(int i)
	{
		return grobj.get(i);
	}

	public int getTotaleObj()
	{
		return grobj.size();
	}
}
