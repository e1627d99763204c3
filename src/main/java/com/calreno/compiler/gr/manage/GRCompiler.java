/*
 * Compiles a GRS report source into a GRB beside it. The source is read with the JDK's SAX parser
 * and built into a GRDocument element by element; the document is then written with a
 * DataOutputStream in the GRB layout: header and version, variables, font and image resources, and
 * the pages with the objects of their header, body and footer. Each object is written as its type
 * code, the length of its record and the record, so that a reader can skip what it does not draw.
 */
package com.calreno.compiler.gr.manage;

import com.calreno.compiler.gr.err.GRCompFileCorruptedException;
import com.calreno.compiler.gr.err.GRCompIOException;
import com.calreno.compiler.gr.layout.GRChart;
import com.calreno.compiler.gr.layout.GRChartVoice;
import com.calreno.compiler.gr.layout.GRDocument;
import com.calreno.compiler.gr.layout.GRFont;
import com.calreno.compiler.gr.layout.GRFooter;
import com.calreno.compiler.gr.layout.GRGroup;
import com.calreno.compiler.gr.layout.GRHeader;
import com.calreno.compiler.gr.layout.GRBody;
import com.calreno.compiler.gr.layout.GRImage;
import com.calreno.compiler.gr.layout.GRImageProperty;
import com.calreno.compiler.gr.layout.GRList;
import com.calreno.compiler.gr.layout.GRObject;
import com.calreno.compiler.gr.layout.GRPage;
import com.calreno.compiler.gr.layout.GRResources;
import com.calreno.compiler.gr.layout.GRShape;
import com.calreno.compiler.gr.layout.GRTableList;
import com.calreno.compiler.gr.layout.GRTableListCell;
import com.calreno.compiler.gr.layout.GRTableListColumn;
import com.calreno.compiler.gr.layout.GRTableListFooter;
import com.calreno.compiler.gr.layout.GRTableListHead;
import com.calreno.compiler.gr.layout.GRTableListBody;
import com.calreno.compiler.gr.layout.GRText;
import com.calreno.compiler.gr.layout.GRTextCondition;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;
import java.util.function.IntFunction;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Acts as its own SAX handler: startElement builds model objects and routes them, characters
 * collects text, and endElement hands that text to the object waiting for it. The fields below
 * carry parse state between these callbacks, so calls to compilaNew on one instance must not
 * overlap.
 */
public class GRCompiler extends DefaultHandler {

	/**
	 * Written as a short right after the "GRB" marker; the test reads it back as 1.
	 */
	private static final short GRB_VERSION = 1;

	/**
	 * Source path; the GRB name and folder are derived from it in compilaNew.
	 */
	private String pathGRS;
	private GRDocument grdoc;
	/**
	 * Typography of the current page, handed to the constructor of every object built until the
	 * next page so their dimension setters convert in its unit.
	 */
	private String typography;
	/**
	 * Section of the current page that takes objects outside any list or group; set by the header,
	 * body and footer start tags and not reset at their end tags, 0 before the first of them.
	 */
	private int typeSection;
	/**
	 * True between the resources start and end tags, so an image element there is read as a
	 * resource and anywhere else as a drawn image.
	 */
	private boolean inResources;
	/**
	 * Open lists and groups, innermost on top; place adds to the top one and endElement pops it.
	 */
	private Deque<GRObject> containers;
	/**
	 * Character data gathered since the latest start tag; endElement reads it as the value of the
	 * element just closed.
	 */
	private StringBuilder content;
	/**
	 * Text, text condition or cell whose value is still to come at its end tag.
	 */
	private GRText refText;
	private String refCondition;
	/**
	 * Table list that the following column, part and cell elements attach to; it is never pushed
	 * on containers, so its cells never pass through place.
	 */
	private GRTableList refTableList;
	/**
	 * Part of refTableList, head, body or footer, that the next cells join; set by
	 * setPartAttributes.
	 */
	private int typeCell;
	/**
	 * Chart that data elements add their voices to.
	 */
	private GRChart refChart;

	public GRCompiler(String pathGRS) {
		// Only stores the path; nothing is read until compilaNew.
		this.pathGRS = pathGRS;
	}

	/**
	 * Compiles the source and returns the path of the GRB written beside it, with the same name
	 * and the extension grb.
	 */
	public String compilaNew() throws GRCompFileCorruptedException, GRCompIOException {
		File fileGRS = new File(pathGRS);
		// The document, section, resources flag, container stack and content buffer start afresh
		// on each call, so the same compiler can compile its source again.
		grdoc = new GRDocument();
		typeSection = 0;
		inResources = false;
		containers = new ArrayDeque<GRObject>();
		content = new StringBuilder();
		try {
			// The parse drives every callback of this handler; the GRB is opened only after it
			// ends without error, so a source that fails to parse leaves no output file behind.
			SAXParserFactory.newInstance().newSAXParser().parse(fileGRS, this);
		} catch (IOException ioe) {
			// A source that cannot be read, such as a missing file, ends here with the message of
			// the IOException.
			throw new GRCompIOException(ioe.getMessage());
		} catch (UncheckedIOException uioe) {
			// a font file under resources/fonts could not be read
			throw new GRCompIOException(uioe.getCause().getMessage());
		} catch (SAXException | ParserConfigurationException | RuntimeException e) {
			// not well-formed, or a value that the model can't take
			throw new GRCompFileCorruptedException(fileGRS.getName());
		}

		String name = fileGRS.getName();
		int dot = name.lastIndexOf('.');
		// The last extension is dropped before adding grb: "report.grs" gives "report.grb",
		// "report" gives "report.grb", and ".grs", whose dot is at 0, gives ".grs.grb". A bare
		// file name has a null parent, and File then takes the child alone, so the GRB lands in
		// the working directory.
		String fileGRB = new File(fileGRS.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".grb").getPath();
		// try-with-resources closes the stream, flushing its buffer, even when writeDocument
		// throws; a path that cannot be opened, such as a directory with the GRB's name, fails
		// here.
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(fileGRB)))) {
			writeDocument(out);
		} catch (IOException ioe) {
			throw new GRCompIOException(ioe.getMessage());
		}
		return fileGRB;
	}

	/**
	 * Calls the setter only when the attribute is present, so a missing attribute leaves the model
	 * object's default and no setter ever gets null.
	 */
	private static void set(Attributes attributes, String name, Consumer<String> setter) {
		String value = attributes.getValue(name);
		if (value != null)
			setter.accept(value);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes a) {
		// Clearing here means content holds only text after the latest start tag, so a value child
		// of a textcondition collects just its own text.
		content.setLength(0);
		switch (qName) {
			case "variables":
				// The variables are added before the setters that fill them.
				grdoc.addVariables();
				set(a, "path", grdoc::setPathVariables);
				set(a, "name", grdoc::setNameVariables);
				break;
			case "resources":
				inResources = true;
				break;
			case "font":
				grdoc.addResources(GRResources.TYPERES_FONT, a.getValue("name"));
				set(a, "type", v -> grdoc.setResources(GRResources.TYPERES_FONT, 3, v));
				break;
			case "page":
				grdoc.addPage();
				// Each page starts in points unless it names its typography, and the typography is
				// stored on the page before width, height, header and footer so those are read in
				// its unit: width 210 with MM becomes 210 × 72 / 25.4 ≈ 595.28 points.
				typography = GRPage.TYPOGRAPHY_POSTSCRIPT;
				set(a, "typography", v -> typography = v);
				grdoc.setPageProperty(GRPage.TYPEPROP_TYPOGRAPHY, typography);
				set(a, "width", v -> grdoc.setPageProperty(GRPage.TYPEPROP_PAGEWIDTH, v));
				set(a, "height", v -> grdoc.setPageProperty(GRPage.TYPEPROP_PAGEHEIGHT, v));
				set(a, "header", v -> grdoc.setPageProperty(GRPage.TYPEPROP_PAGEHEADER, v));
				set(a, "footer", v -> grdoc.setPageProperty(GRPage.TYPEPROP_PAGEFOOTER, v));
				break;
			case "header":
				typeSection = GRPage.TYPESECTION_HEADER;
				break;
			case "body":
				typeSection = GRPage.TYPESECTION_BODY;
				break;
			case "footer":
				typeSection = GRPage.TYPESECTION_FOOTER;
				break;
			case "text":
				// Placed at its start tag, so it keeps its order among its siblings, while its
				// value is set only at the end tag.
				refText = new GRText(typography);
				setTextAttributes(a);
				place(refText);
				break;
			case "textcondition":
				refText = new GRTextCondition(typography);
				setTextAttributes(a);
				place(refText);
				break;
			case "value":
				// Kept until the end tag of this value, which pairs it with the value's text.
				refCondition = a.getValue("condition");
				break;
			case "image":
				// Under resources the image is a resource whose base64 data arrives at the end
				// tag; elsewhere it is a drawn object that names such a resource through refid.
				if (inResources) {
					grdoc.addResources(GRResources.TYPERES_IMAGE, null);
					set(a, "id", v -> grdoc.setResources(GRResources.TYPERES_IMAGE, 1, v));
					set(a, "type", v -> grdoc.setResources(GRResources.TYPERES_IMAGE, 2, v));
					set(a, "width", v -> grdoc.setResources(GRResources.TYPERES_IMAGE, 3, v));
					set(a, "height", v -> grdoc.setResources(GRResources.TYPERES_IMAGE, 4, v));
				} else {
					GRImage grimage = new GRImage(typography);
					set(a, "left", grimage::setLeft);
					set(a, "top", grimage::setTop);
					set(a, "width", grimage::setWidth);
					set(a, "height", grimage::setHeight);
					set(a, "refid", grimage::setReferenceId);
					set(a, "hposition", grimage::setHposition);
					place(grimage);
				}
				break;
			case "shape":
				GRShape grshape = new GRShape(typography);
				set(a, "type", grshape::setTypeShape);
				set(a, "xstart", grshape::setXStart);
				set(a, "ystart", grshape::setYStart);
				set(a, "xend", grshape::setXEnd);
				set(a, "yend", grshape::setYEnd);
				set(a, "width", grshape::setWidth);
				set(a, "height", grshape::setHeight);
				set(a, "radius", grshape::setRadius);
				set(a, "widthstroke", grshape::setWidthStroke);
				set(a, "colorstroke", grshape::setColorStroke);
				set(a, "colorfill", grshape::setColorFill);
				place(grshape);
				break;
			case "list":
				GRList grlist = new GRList(typography);
				set(a, "id", grlist::setId);
				set(a, "top", grlist::setTop);
				set(a, "height", grlist::setHeight);
				// Placed in its enclosing container or section before being pushed, so the list is
				// not added to itself; everything up to its end tag then goes into it.
				place(grlist);
				containers.push(grlist);
				break;
			case "group":
				GRGroup grgroup = new GRGroup(typography);
				set(a, "left", grgroup::setLeft);
				set(a, "top", grgroup::setTop);
				set(a, "height", grgroup::setHeight);
				set(a, "condition", grgroup::setCondition);
				place(grgroup);
				containers.push(grgroup);
				break;
			case "tablelist":
				refTableList = new GRTableList(typography);
				set(a, "id", refTableList::setId);
				set(a, "left", refTableList::setLeft);
				set(a, "top", refTableList::setTop);
				set(a, "visible", refTableList::setVisible);
				// The table list is placed but not pushed; columns, parts and cells reach it
				// through refTableList.
				place(refTableList);
				break;
			case "column":
				GRTableListColumn grcolumn = new GRTableListColumn(typography);
				set(a, "width", grcolumn::setWidth);
				// Columns are appended in source order, the order writeTableList writes their
				// widths in.
				refTableList.addColumn(grcolumn);
				break;
			case "tablehead":
				// The part is created first, because setPartAttributes applies its attributes to
				// the part chosen by typeCell.
				refTableList.setHead();
				setPartAttributes(a, GRTableList.TYPECELL_CELLHEAD);
				break;
			case "tablebody":
				refTableList.setBody();
				setPartAttributes(a, GRTableList.TYPECELL_CELLBODY);
				break;
			case "tablefooter":
				refTableList.setFooter();
				setPartAttributes(a, GRTableList.TYPECELL_CELLFOOTER);
				break;
			case "cell":
				// A cell gets the text attributes and the document's resources but is not placed;
				// endElement adds it to the current part.
				refText = new GRTableListCell(typography);
				setTextAttributes(a);
				break;
			case "chart":
				// Boolean.parseBoolean turns the legend on only for "true" in any letter case. The
				// legend fonts are registered in the document's resources, and the chart keeps the
				// id that addResource returns.
				refChart = new GRChart(typography);
				set(a, "type", refChart::setTypeChart);
				set(a, "view", refChart::setView);
				set(a, "widthstroke", refChart::setWidthStroke);
				set(a, "left", refChart::setLeft);
				set(a, "top", refChart::setTop);
				set(a, "width", refChart::setWidth);
				set(a, "height", refChart::setHeight);
				set(a, "legend", v -> refChart.setLegend(Boolean.parseBoolean(v)));
				set(a, "titlelegend", refChart::setTitleLegend);
				set(a, "positionlegend", refChart::setPositionLegend);
				set(a, "namexml", refChart::setNameXml);
				set(a, "fonttitlelegend", v -> refChart.setFontIdTitleLegend(grdoc.getResources().addResource(GRResources.TYPERES_FONT, v)));
				set(a, "fontvoicelegend", v -> refChart.setFontIdVoiceLegend(grdoc.getResources().addResource(GRResources.TYPERES_FONT, v)));
				place(refChart);
				break;
			case "data":
				// addData opens a new voice before label and value are set on it.
				refChart.addData();
				set(a, "label", refChart::addLabelData);
				set(a, "value", refChart::addValueData);
				break;
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// SAX may split an element's text over several calls, so each chunk is appended rather
		// than replacing the last.
		content.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		switch (qName) {
			case "resources":
				inResources = false;
				break;
			case "image":
				// Indentation and line breaks around the base64 data are trimmed off.
				if (inResources)
					grdoc.setResources(GRResources.TYPERES_IMAGE, 5, content.toString().trim());
				break;
			case "text":
				// The value keeps its whitespace untrimmed; setValue then turns its font tags into
				// font ids, which is why setTextAttributes gave the text its resources first.
				refText.setValue(content.toString());
				break;
			// Each value child adds one condition and text pair, in source order.
			case "value":
				((GRTextCondition) refText).addCondition(refCondition, content.toString());
				break;
			case "cell":
				refText.setValue(content.toString());
				GRTableListCell grcell = (GRTableListCell) refText;
				// The part comes from the typeCell of the latest part tag; any value other than
				// head or body goes to the footer.
				if (typeCell == GRTableList.TYPECELL_CELLHEAD)
					refTableList.addCellHead(grcell);
				else if (typeCell == GRTableList.TYPECELL_CELLBODY)
					refTableList.addCellBody(grcell);
				else
					refTableList.addCellFooter(grcell);
				break;
			case "list":
			case "group":
				// Pops the list or group pushed at its start tag, so later siblings go to the
				// enclosing container or section.
				containers.pop();
				break;
		}
	}

	/**
	 * Texts, cells and text conditions get the document's resources before their value, so that
	 * their fonts are registered; the attributes that set a position go before the value too.
	 */
	private void setTextAttributes(Attributes a) {
		// Cells use the same resources as page texts, so in the test both Verdana cells share F3.
		refText.setResources(grdoc.getResources());
		set(a, "left", refText::setLeft);
		set(a, "top", refText::setTop);
		set(a, "width", refText::setWidth);
		set(a, "alignment", refText::setAlignment);
		set(a, "hposition", refText::setHposition);
		set(a, "linespacing", refText::setLineSpacing);
	}

	private void setPartAttributes(Attributes a, int typeCell) {
		// Stored for endElement, which routes cells by it; the lambdas below use the parameter.
		this.typeCell = typeCell;
		set(a, "column", v -> refTableList.setCellColumn(v, typeCell));
		set(a, "widthstroke", v -> refTableList.setCellWidthStroke(v, typeCell));
		set(a, "colorstroke", v -> refTableList.setCellColorStroke(v, typeCell));
		set(a, "colorfill", v -> refTableList.setCellColorFill(v, typeCell));
		set(a, "minheight", v -> refTableList.setCellMinHeight(v, typeCell));
	}

	/** Objects inside a list or a group go to it; the others to the current page's section. */
	private void place(GRObject grobj) {
		// peek gives null on an empty stack and null fails both instanceof tests, so top-level
		// objects go to the section in typeSection.
		GRObject container = containers.peek();
		if (container instanceof GRList)
			((GRList) container).addObj(grobj);
		else if (container instanceof GRGroup)
			((GRGroup) container).addObj(grobj);
		else
			grdoc.addContentPage(grobj, typeSection);
	}

	private void writeDocument(DataOutputStream out) throws IOException {
		// writeUTF puts a two-byte length before the bytes, the framing every writeString call
		// uses too.
		out.writeUTF("GRB");
		out.writeShort(GRB_VERSION);

		// A flag tells the reader whether path and name follow.
		out.writeBoolean(grdoc.existsVariables());
		if (grdoc.existsVariables()) {
			writeString(out, grdoc.getPathVariables());
			writeString(out, grdoc.getNameVariables());
		}

		// Per font: id, name, type, the original stream length, then the compressed length
		// followed by exactly that many stream bytes, as the test reads them.
		out.writeInt(grdoc.getTotaleFontResources());
		for (int i = 0; i < grdoc.getTotaleFontResources(); i++) {
			GRFont grfont = grdoc.getFontResources(i);
			writeString(out, grfont.getId());
			writeString(out, grfont.getName());
			writeString(out, grfont.getType());
			out.writeInt(grfont.getLenOriginalStream());
			out.writeInt(grfont.getLenCompressedStream());
			out.write(grfont.getStream());
		}

		out.writeInt(grdoc.getTotaleImageResources());
		for (int i = 0; i < grdoc.getTotaleImageResources(); i++) {
			GRImageProperty grimage = grdoc.getImageResources(i);
			writeString(out, grimage.getId());
			writeString(out, grimage.getType());
			out.writeInt(grimage.getDimensionWidth());
			out.writeInt(grimage.getDimensionHeight());
			// The base64 text goes out as UTF-8 bytes after its length; a missing image gives
			// length 0 and no bytes.
			byte[] data = grimage.getImage() == null ? new byte[0] : grimage.getImage().getBytes(StandardCharsets.UTF_8);
			out.writeInt(data.length);
			out.write(data);
		}

		out.writeInt(grdoc.getTotalePages());
		for (int i = 0; i < grdoc.getTotalePages(); i++) {
			// Four doubles, width, height, header and footer, then the header, body and footer
			// object lists in that order.
			out.writeDouble(grdoc.getPageWidth(i));
			out.writeDouble(grdoc.getPageHeight(i));
			out.writeDouble(grdoc.getPageHeader(i));
			out.writeDouble(grdoc.getPageFooter(i));
			GRHeader grheader = grdoc.getContentHeader(i);
			writeObjects(out, grheader.getTotaleObj(), grheader::getObj);
			GRBody grbody = grdoc.getContentPage(i);
			writeObjects(out, grbody.getTotaleObj(), grbody::getObj);
			GRFooter grfooter = grdoc.getContentFooter(i);
			writeObjects(out, grfooter.getTotaleObj(), grfooter::getObj);
		}
	}

	private void writeObjects(DataOutputStream out, int count, IntFunction<GRObject> objects) throws IOException {
		// The count first, then each object with its own type and length.
		out.writeInt(count);
		for (int i = 0; i < count; i++)
			writeObject(out, objects.apply(i));
	}

	private void writeObject(DataOutputStream out, GRObject grobj) throws IOException {
		// The record is built in memory first so its byte length is known before anything is
		// written to out.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream record = new DataOutputStream(buffer);
		switch (grobj.getType()) {
			// Each case casts to the class its type code belongs to; a type code with no case gets
			// an empty record of length 0.
			case 1:
				writeText(record, (GRText) grobj);
				break;
			case 6:
				GRTextCondition grtextcondition = (GRTextCondition) grobj;
				writeText(record, grtextcondition);
				// After the plain text record come the number of conditions and each condition
				// with its value.
				record.writeInt(grtextcondition.getTotaleCondition());
				for (int i = 0; i < grtextcondition.getTotaleCondition(); i++) {
					writeString(record, grtextcondition.getCondition(i));
					writeString(record, grtextcondition.getValue(i));
				}
				break;
			case 2:
				GRImage grimage = (GRImage) grobj;
				record.writeDouble(grimage.getLeft());
				record.writeDouble(grimage.getTop());
				record.writeDouble(grimage.getWidth());
				record.writeDouble(grimage.getHeight());
				writeString(record, grimage.getReferenceId());
				record.writeInt(grimage.getHposition());
				break;
			case 3:
				GRShape grshape = (GRShape) grobj;
				// The shape kind as a short, then fourteen doubles in the order listed.
				record.writeShort(grshape.getTypeShape());
				writeDoubles(record, grshape.getXStart(), grshape.getYStart(), grshape.getXEnd(), grshape.getYEnd(),
						grshape.getWidth(), grshape.getHeight(), grshape.getRadius(), grshape.getWidthStroke(),
						grshape.getColorStrokeRED(), grshape.getColorStrokeGREEN(), grshape.getColorStrokeBLUE(),
						grshape.getColorFillRED(), grshape.getColorFillGREEN(), grshape.getColorFillBLUE());
				break;
			case 4:
				GRList grlist = (GRList) grobj;
				writeString(record, grlist.getId());
				record.writeDouble(grlist.getTop());
				record.writeDouble(grlist.getHeight());
				// Children are written inside the list's record with the same type and length
				// framing, so the list's length covers them too.
				writeObjects(record, grlist.getTotaleElement(), grlist::getElement);
				break;
			case 5:
				writeTableList(record, (GRTableList) grobj);
				break;
			case 8:
				GRChart grchart = (GRChart) grobj;
				// Type and view as shorts, five doubles, the legend fields and both font ids, then
				// each static voice as label and value.
				record.writeShort(grchart.getTypeChart());
				record.writeShort(grchart.getView());
				writeDoubles(record, grchart.getLeft(), grchart.getTop(), grchart.getWidth(), grchart.getHeight(), grchart.getWidthStroke());
				record.writeBoolean(grchart.hasLegend());
				writeString(record, grchart.getTitleLegend());
				record.writeInt(grchart.getPositionLegend());
				writeString(record, grchart.getNameXml());
				writeString(record, grchart.getFontIdTitleLegend());
				writeString(record, grchart.getFontIdVoiceLegend());
				record.writeInt(grchart.getTotaleDataVoice());
				for (int i = 0; i < grchart.getTotaleDataVoice(); i++) {
					GRChartVoice voice = grchart.getDataStatic().get(i);
					writeString(record, voice.getLabel());
					writeString(record, voice.getValue());
				}
				break;
			case 9:
				GRGroup grgroup = (GRGroup) grobj;
				// Left, top and height, the condition, then the children framed like those of a
				// list.
				writeDoubles(record, grgroup.getLeft(), grgroup.getTop(), grgroup.getHeight());
				writeString(record, grgroup.getCondition());
				writeObjects(record, grgroup.getTotaleElement(), grgroup::getElement);
				break;
		}
		// Type code, record length, then the record; nested records were already framed inside it.
		out.writeShort(grobj.getType());
		out.writeInt(buffer.size());
		buffer.writeTo(out);
	}

	private void writeTableList(DataOutputStream out, GRTableList grtablelist) throws IOException {
		writeString(out, grtablelist.getId());
		out.writeDouble(grtablelist.getLeft());
		out.writeDouble(grtablelist.getTop());
		// Visible and the column count are shorts, each width a double.
		out.writeShort(grtablelist.getVisible());
		out.writeShort(grtablelist.getTotaleColumn());
		for (int i = 0; i < grtablelist.getTotaleColumn(); i++)
			out.writeDouble(grtablelist.getColumnWidth(i));

		GRTableListHead head = grtablelist.getHead();
		// Each part is preceded by a presence flag; an absent part writes only false.
		out.writeBoolean(head != null);
		if (head != null) {
			// Part layout: column as a short, eight doubles (stroke width, stroke RGB, fill RGB,
			// minimum height), then its cells.
			out.writeShort(head.getColumn());
			writeDoubles(out, head.getWidthStroke(), head.getColorStrokeRED(), head.getColorStrokeGREEN(), head.getColorStrokeBLUE(),
					head.getColorFillRED(), head.getColorFillGREEN(), head.getColorFillBLUE(), head.getMinHeight());
			writeCells(out, head.getTotaleCell(), head::getCell);
		}
		GRTableListBody body = grtablelist.getBody();
		out.writeBoolean(body != null);
		if (body != null) {
			out.writeShort(body.getColumn());
			writeDoubles(out, body.getWidthStroke(), body.getColorStrokeRED(), body.getColorStrokeGREEN(), body.getColorStrokeBLUE(),
					body.getColorFillRED(), body.getColorFillGREEN(), body.getColorFillBLUE(), body.getMinHeight());
			writeCells(out, body.getTotaleCell(), body::getCell);
		}
		GRTableListFooter footer = grtablelist.getFooter();
		out.writeBoolean(footer != null);
		if (footer != null) {
			out.writeShort(footer.getColumn());
			writeDoubles(out, footer.getWidthStroke(), footer.getColorStrokeRED(), footer.getColorStrokeGREEN(), footer.getColorStrokeBLUE(),
					footer.getColorFillRED(), footer.getColorFillGREEN(), footer.getColorFillBLUE(), footer.getMinHeight());
			writeCells(out, footer.getTotaleCell(), footer::getCell);
		}
	}

	private void writeCells(DataOutputStream out, int count, IntFunction<GRTableListCell> cells) throws IOException {
		// Cells are bare text records, without the type and length that writeObject adds.
		out.writeInt(count);
		for (int i = 0; i < count; i++)
			writeText(out, cells.apply(i));
	}

	/** The text record: left, top, width, alignment, line spacing, horizontal position and value. */
	private void writeText(DataOutputStream out, GRText grtext) throws IOException {
		// The fixed part is 3 × 8 + 2 + 8 + 4 = 38 bytes before the value, the count the test
		// skips.
		writeDoubles(out, grtext.getLeft(), grtext.getTop(), grtext.getWidth());
		out.writeShort(grtext.getAlignment());
		out.writeDouble(grtext.getLineSpacing());
		out.writeInt(grtext.getHposition());
		writeString(out, grtext.getValue());
	}

	private static void writeDoubles(DataOutputStream out, double... values) throws IOException {
		// Written in argument order, eight bytes each.
		for (double value : values)
			out.writeDouble(value);
	}

	private static void writeString(DataOutputStream out, String value) throws IOException {
		// null becomes the empty string so every string slot is present; writeUTF throws
		// UTFDataFormatException, an IOException, when the encoded string exceeds 65535 bytes.
		out.writeUTF(value == null ? "" : value);
	}
}
