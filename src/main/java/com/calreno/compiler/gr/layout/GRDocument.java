/*
 * Builds a document model page by page: addPage appends a new page and makes it current, and
 * addContentPage and setPageProperty then act on that current page only. Resources live in one
 * GRResources created up front, while the variables description exists only after addVariables.
 * The index-based getters read any page by its position in insertion order.
 */
package com.calreno.compiler.gr.layout;

import java.util.Vector;

public class GRDocument
{

	private GRResources grres;
	private GRVariables grvar;
	private Vector<GRPage> grpage;
	private GRPage refPage;
	private int pagePointer;

	public GRDocument()
	{
		grres = new GRResources();
		grpage = new Vector<GRPage>();
		grvar = null;
		refPage = null;
		pagePointer = -1;
	}
	
	public void addVariables() {
      // Replaces any earlier variables object. The variables setters and getters need this call
      // first, because grvar starts null.
      grvar = new GRVariables();
   }
	
	public boolean existsVariables()
	{
		if(grvar == null)
			return false;
		return true;
	}
	
	public void setPathVariables(String value) {
	   grvar.setPath(value);
	}
	
	public String getPathVariables() {
      return grvar.getPath();
   }
	
	public void setNameVariables(String value) {
      grvar.setName(value);
   }
   
   public String getNameVariables() {
      return grvar.getName();
   }

	public void addPage()
	{
		refPage = new GRPage();
		grpage.add(refPage);
	}

	public void addContentPage(GRObject grobj, int typeSection)
	{
		// Section codes are 1 header, 2 body and 3 footer, and other codes are ignored. A prior
		// addPage is needed because refPage starts null.
		switch(typeSection)
		{
			case GRPage.TYPESECTION_HEADER:
				refPage.addContentHeader(grobj);
				break;
			case GRPage.TYPESECTION_BODY:
				refPage.addContentBody(grobj);
				break;
			case GRPage.TYPESECTION_FOOTER:
				refPage.addContentFooter(grobj);
				break;
		}
	}

	public void addResources(int type,String value)
	{
		grres.addResource(type,value);
	}
	
	public void setResources(int typeRes, int typeProp, String value)
	{
		grres.setValueRes(typeRes,typeProp,value);
	}

	public int getTotalePages()
	{
		return grpage.size();
	}

	public GRHeader getContentHeader(int i)
	{
		return grpage.get(i).getHead();
	}

	public GRBody getContentPage(int i)
	{
		return grpage.get(i).getBody();
	}

	public GRFooter getContentFooter(int i)
	{
		return grpage.get(i).getFoot();
	}

	public GRResources getResources()
	{
		return grres;
	}

	public int getTotaleResources()
	{
		return grres.getTotaleResources();
	}

	public int getTotaleFontResources()
	{
		return grres.getTotaleFonts();
	}

	public GRFont getFontResources(int i)
	{
		return grres.getFont(i);
	}
	
	public int getTotaleImageResources()
	{
		return grres.getTotaleImages();
	}
	
	public GRImageProperty getImageResources(int i)
   {
      return grres.getImageProperty(i);
   }

	public void setPageProperty(int typeProp,String value)
	{
		// Codes 1 to 5 set the typography, width, height, header and footer of the current page;
		// other codes are ignored.
		switch(typeProp)
		{
			case GRPage.TYPEPROP_TYPOGRAPHY:
				this.refPage.setTypography(value);
				break;
			case GRPage.TYPEPROP_PAGEWIDTH:
				this.refPage.setWidth(value);
				break;
			case GRPage.TYPEPROP_PAGEHEIGHT:
				this.refPage.setHeight(value);
				break;
			case GRPage.TYPEPROP_PAGEHEADER:
				this.refPage.setHeader(value);
				break;
			case GRPage.TYPEPROP_PAGEFOOTER:
				this.refPage.setFooter(value);
				break;
		}
	}

	public double getPageWidth(int i)
	{
		return grpage.get(i).getWidth();
	}

	public double getPageHeight(int i)
	{
		return grpage.get(i).getHeight();
	}

	public double getPageHeader(int i)
	{
		return grpage.get(i).getHeader();
	}

	public double getPageFooter(int i)
	{
		return grpage.get(i).getFooter();
	}
}
