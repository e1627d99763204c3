/*
 * Holds the objects of a page body in insertion order and keeps a reference to the page that owns
 * it. getObj indexes that order from 0 to getTotaleObj() minus 1; an index outside that range
 * makes Vector throw ArrayIndexOutOfBoundsException.
 */
package com.calreno.compiler.gr.layout;

import java.util.Vector;

public class GRBody
{
   
   public static final int TYPEOBJ_TEXT = 1;
   public static final int TYPEOBJ_IMAGE = 2;
   public static final int TYPEOBJ_VARIABLE = 3;
   public static final int TYPEOBJ_SHAPE = 4;
   public static final int TYPEOBJ_LIST = 5;

   GRPage grpage;
   private Vector<GRObject> grobj;

   public GRBody(GRPage grpage)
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
