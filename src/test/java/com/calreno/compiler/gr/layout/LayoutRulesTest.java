/*
 * Checks layout rules that GRCompiler relies on: setValue turns each bracketed font tag into the
 * id of a font registered once in the shared GRResources, scaling colours from 0-255 to 0-1, and
 * shifts the top by ascent and size; GRDimension converts millimetres and colours.
 */
package com.calreno.compiler.gr.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calreno.compiler.gr.tools.GRDimension;

import org.junit.jupiter.api.Test;

class LayoutRulesTest {

	/**
	 * Resources, hposition and top are set before the value, the order GRCompiler keeps, since
	 * setValue reads them.
	 */
	private static GRText text(GRResources grres, String hposition, String top, String value) {
		GRText grtext = new GRText(GRPage.TYPOGRAPHY_POSTSCRIPT);
		grtext.setResources(grres);
		grtext.setHposition(hposition);
		grtext.setTop(top);
		grtext.setValue(value);
		return grtext;
	}

	@Test
	void setValueRegistersEachFontOnceAndTagsTheSegmentsWithItsId() {
		GRResources grres = new GRResources();
		GRText first = text(grres, "absolute", "10", "[Calibri:20]Totale [Verdana-Italic:10:0,0,255]euro");
		GRText second = text(grres, "absolute", "10", "[Verdana-Italic:8]ancora");

		// A tag without colour gets black, 0.0,0.0,0.0, and 255 becomes 1.0.
		assertEquals("[F1:20:0.0,0.0,0.0]Totale [F2:10:0.0,0.0,1.0]euro", first.getValue());
		// Verdana-Italic keeps F2 in the second text instead of being added again.
		assertEquals("[F2:8:0.0,0.0,0.0]ancora", second.getValue());
		assertEquals(2, grres.getTotaleFonts());
		assertEquals("Calibri", grres.getFont("F1").getName());
	}

	@Test
	void setValueShiftsTopByTheLargestAscentAndSizeUnlessRelativeAtZero() {
		GRResources grres = new GRResources();
		// Verdana-Italic's ascent 1005 and Calibri's size 20: 10 + 1.005 * 20
		assertEquals(30.1, text(grres, "absolute", "10", "[Calibri:20]a [Verdana-Italic:10]b").getTop(), 1e-9);
		// Absolute at top 0 still shifts: 0 + 1.005 × 20 = 20.1.
		assertEquals(20.1, text(grres, "absolute", "0", "[Verdana-Italic:20]b").getTop(), 1e-9);
		// Only a relative text at top 0 stays unshifted.
		assertEquals(0, text(grres, "relative", "0", "[Verdana-Italic:20]b").getTop());
		assertEquals(30.1, text(grres, "relative", "10", "[Verdana-Italic:20]b").getTop(), 1e-9);
	}

	@Test
	void dimensionsAreMillimetresOrPointsByTypography() {
		// 25.4 mm is one inch, 72 points.
		assertEquals(72, GRDimension.getDocumentDimension(GRPage.TYPOGRAPHY_MILLIMETERS, "25.4"), 1e-9);
		assertEquals(25.4, GRDimension.getDocumentDimension(GRPage.TYPOGRAPHY_POSTSCRIPT, "25.4"));
		assertEquals(1.0, GRDimension.fromRGBToPDF(255));
	}
}
