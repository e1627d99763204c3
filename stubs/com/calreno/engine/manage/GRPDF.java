/*
 * Stand-in for the report engine's GRPDF (the engine is another product that can't be had, and a
 * renderer): it reads a GRB as ../shared/grs-format.md lays it out and writes a plain PDF preview
 * with Apache PDFBox. Each GRB page becomes a PDF page of its width and height, on which the text
 * objects of the header, body and footer are drawn at their left and top, each segment of a value
 * in its own size and colour; Helvetica stands in for the embedded fonts. Every other object is
 * skipped by its record length.
 */
package com.calreno.engine.manage;

import com.calreno.engine.manage.err.GRLayoutException;
import com.calreno.engine.manage.err.GRPdfIOWriteException;
import com.calreno.engine.manage.err.GRPdfPathNotFoundException;
import com.calreno.engine.manage.err.GRValidateException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UTFDataFormatException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

public class GRPDF {

	private static final short TYPE_TEXT = 1;

	/** A segment of a text value: [fontId:size:red,green,blue]text, colours from 0 to 1. */
	private static final Pattern SEGMENT = Pattern.compile("\\[([^:\\]]+):([0-9.]+):([0-9.]+),([0-9.]+),([0-9.]+)\\]([^\\[]*)");

	private static class Text {
		double left;
		double top;
		String value;
	}

	private static class Page {
		double width;
		double height;
		List<Text> texts = new ArrayList<Text>();
	}

	private List<Page> pages;

	public void setLayout(String pathGRB) throws GRLayoutException, GRValidateException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(pathGRB)))) {
			if (!in.readUTF().equals("GRB") || in.readShort() != 1)
				throw new GRValidateException("Il file " + pathGRB + " non e' un layout GRB valido.");
			if (in.readBoolean()) {
				in.readUTF();
				in.readUTF();
			}
			int fonts = in.readInt();
			for (int i = 0; i < fonts; i++) {
				in.readUTF();
				in.readUTF();
				in.readUTF();
				in.readInt();
				in.skipNBytes(in.readInt());
			}
			int images = in.readInt();
			for (int i = 0; i < images; i++) {
				in.readUTF();
				in.readUTF();
				in.readInt();
				in.readInt();
				in.skipNBytes(in.readInt());
			}
			pages = new ArrayList<Page>();
			int totalPages = in.readInt();
			for (int i = 0; i < totalPages; i++) {
				Page page = new Page();
				page.width = in.readDouble();
				page.height = in.readDouble();
				in.readDouble();
				in.readDouble();
				for (int section = 0; section < 3; section++)
					readSection(in, page);
				pages.add(page);
			}
		} catch (EOFException | UTFDataFormatException e) {
			throw new GRValidateException("Il file " + pathGRB + " non e' un layout GRB valido.");
		} catch (IOException ioe) {
			throw new GRLayoutException("Impossibile leggere il layout " + pathGRB + ": " + ioe.getMessage());
		}
	}

	private void readSection(DataInputStream in, Page page) throws IOException {
		int count = in.readInt();
		for (int i = 0; i < count; i++) {
			short type = in.readShort();
			byte[] record = new byte[in.readInt()];
			in.readFully(record);
			if (type == TYPE_TEXT) {
				DataInputStream text = new DataInputStream(new ByteArrayInputStream(record));
				Text t = new Text();
				t.left = text.readDouble();
				t.top = text.readDouble();
				text.readDouble();
				text.readShort();
				text.readDouble();
				text.readInt();
				t.value = text.readUTF();
				page.texts.add(t);
			}
		}
	}

	public void writePDF(String pathPDF) throws GRPdfPathNotFoundException, GRPdfIOWriteException {
		File folder = new File(pathPDF).getAbsoluteFile().getParentFile();
		if (folder == null || !folder.isDirectory())
			throw new GRPdfPathNotFoundException("Il percorso " + folder + " non esiste.");
		try (PDDocument document = new PDDocument()) {
			PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
			for (Page page : pages) {
				PDPage pdpage = new PDPage(new PDRectangle((float) page.width, (float) page.height));
				document.addPage(pdpage);
				try (PDPageContentStream stream = new PDPageContentStream(document, pdpage)) {
					for (Text t : page.texts) {
						stream.beginText();
						stream.newLineAtOffset((float) t.left, (float) (page.height - t.top));
						Matcher m = SEGMENT.matcher(t.value);
						while (m.find()) {
							stream.setFont(font, Float.parseFloat(m.group(2)));
							stream.setNonStrokingColor(Float.parseFloat(m.group(3)), Float.parseFloat(m.group(4)), Float.parseFloat(m.group(5)));
							stream.showText(m.group(6));
						}
						stream.endText();
					}
				}
			}
			document.save(pathPDF);
		} catch (IOException | IllegalArgumentException e) {
			throw new GRPdfIOWriteException("Impossibile scrivere il PDF " + pathPDF + ": " + e.getMessage());
		}
	}
}
