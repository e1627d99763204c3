/*
 * One static data voice of a chart: its label and its value, kept as the source gives them.
 */
package com.calreno.compiler.gr.layout;

public class GRChartVoice
{

	private String label;
	private String value;

	public void setLabel(String value)
	{
		this.label = value;
	}

	public String getLabel()
	{
		return label;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}
}
