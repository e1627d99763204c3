/*
 * Collects the settings of one chart while a source is read: chart type, 2D or 3D view, stroke
 * width, position and size, legend options, an XML name and an optional list of static data
 * voices. The dimension setters convert text through GRDimension using the typography inherited
 * from GRObject. The setters for type, view and legend position recognise only fixed lowercase
 * keywords. Data voices are built in steps: addData starts a new voice, and the next addLabelData
 * and addValueData calls fill that same voice.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

import java.util.Vector;

public class GRChart extends GRObject {

	public final static short TYPEVIEW_2D			= 0x01;
	public final static short TYPEVIEW_3D			= 0x02;
	
	public final static short TYPECHART_PIE			= 0x01;	

	public final static int POSITIONLEGEND_LEFT		= 1;
	public final static int POSITIONLEGEND_TOP		= 2;
	public final static int POSITIONLEGEND_RIGHT	= 3;
	public final static int POSITIONLEGEND_BOTTOM	= 4;

	private short typeChart;
	private short view;
	
	private double left;
	private double top;
	private double width;
	private double height;
	private double widthStroke;


	private boolean legend;
	private String titleLegend;
	private int positionLegend;
	private String nameXml;

	private String fontIdTitleLegend;
	private String fontIdVoiceLegend;

	private Vector<GRChartVoice> grdata;
	
	private GRChartVoice refVoice;
	
	public GRChart(String typography) {
		super((short) 8,typography);
		init();
	}

	/**
	 * Defaults are a 3D view, stroke 0.5, no legend, an empty legend title, the legend on the
	 * right and no data list, so hasDataStatic stays false until addData runs.
	 */
	private void init()
	{
		view = TYPEVIEW_3D;
		widthStroke = 0.5;
		legend = false;
		titleLegend = "";
		positionLegend = POSITIONLEGEND_RIGHT;
		nameXml = null;
		grdata = null;
	}

	public void setTypeChart(String value)
	{
		// Only "pie" is recognised; any other value leaves typeChart unchanged, which is 0 if it
		// was never set.
		if(value.equals("pie"))
		{
			typeChart = TYPECHART_PIE;
		}
	}

	public short getTypeChart()
	{
		return typeChart;
	}

	public void setView(String value)
	{
		// Unrecognised values keep the current view, so a chart stays 3D unless "2d" is given.
		if(value.equals("2d"))
		{
			view = TYPEVIEW_2D;

		}
		else if(value.equals("3d"))
		{
			view = TYPEVIEW_3D;
		}
	}

	public short getView()
	{
		return view;
	}

	public void setWidthStroke(String value)
	{
		// Throws NumberFormatException when the text is not a number.
		widthStroke = Double.parseDouble(value);
	}

	public double getWidthStroke()
	{
		return widthStroke;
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

	public void setNameXml(String value)
	{
		this.nameXml = value;
	}

	public String getNameXml()
	{
		return nameXml;
	}

	public void setLegend(boolean value)
	{
		this.legend = value;
	}

	public boolean hasLegend()
	{
		return legend;
	}

	public void setTitleLegend(String value)
	{
		this.titleLegend = value;
	}

	public String getTitleLegend()
	{
		return titleLegend;
	}

	public void setPositionLegend(String value)
	{
		// Matching is case-sensitive; any other value keeps the previous position, which is right
		// by default.
		if(value.equals("left"))
			this.positionLegend = POSITIONLEGEND_LEFT;
		else if(value.equals("top"))
			this.positionLegend = POSITIONLEGEND_TOP;
		else if(value.equals("right"))
			this.positionLegend = POSITIONLEGEND_RIGHT;
		else if(value.equals("bottom"))
			this.positionLegend = POSITIONLEGEND_BOTTOM;
	}

	public int getPositionLegend()
	{
		return positionLegend;
	}
	
	public void setFontIdTitleLegend(String value)
	{
		this.fontIdTitleLegend = value;
	}
	
	public String getFontIdTitleLegend()
	{
		return fontIdTitleLegend;
	}
	
	public void setFontIdVoiceLegend(String value)
	{
		this.fontIdVoiceLegend = value;
	}
	
	public String getFontIdVoiceLegend()
	{
		return fontIdVoiceLegend;
	}

	public void addData()
	{
		// The list is created lazily on the first call, and refVoice then points to the new voice
		// until the next addData.
		if(grdata == null)
			grdata = new Vector<GRChartVoice>();
		refVoice = new GRChartVoice();
		grdata.add(refVoice);
	}

	public void addLabelData(String value)
	{
		// Writes to the voice opened by the last addData; before any addData call refVoice is
		// null.
		refVoice.setLabel(value);
	}

	public void addValueData(String value)
	{
		refVoice.setValue(value);
	}
	
	public Vector<GRChartVoice> getDataStatic()
	{
		return grdata;
	}
	
	public boolean hasDataStatic()
	{
		if(grdata == null)
			return false;
		else
			return true;
	}
	
	public int getTotaleDataVoice()
	{
		if(grdata == null)
			return 0;
		else
			return grdata.size();
	}
}
