/*
 * Converts the numbers of a source into PDF units: lengths into points from the page's typography,
 * colour components from 0-255 into 0-1.
 */
package com.calreno.compiler.gr.tools;

import com.calreno.compiler.gr.layout.GRPage;

public class GRDimension
{

	private static final double POINTS_PER_MILLIMETER = 72 / 25.4;

	/**
	 * Gives the number in value in points, converting from millimetres when the typography is
	 * "MM" and taking it as points otherwise. Throws NumberFormatException when value is not a
	 * number.
	 */
	public static double getDocumentDimension(String typography, String value)
	{
		double dimension = Double.parseDouble(value);
		if(GRPage.TYPOGRAPHY_MILLIMETERS.equals(typography))
			return dimension * POINTS_PER_MILLIMETER;
		return dimension;
	}

	public static double fromRGBToPDF(int value)
	{
		return value / 255.0;
	}
}
