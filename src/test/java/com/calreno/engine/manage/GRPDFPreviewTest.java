/*
 * Compiles a two-page GRS layout into a GRB with GRCompiler, renders it to a PDF in a temporary
 * folder with GRPDF, then reads the PDF back with PDFBox to check the page count, the second
 * page's width and each page's text. setLayout must run before writePDF, because writePDF draws
 * the pages that setLayout loaded.
 */
package com.calreno.engine.manage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calreno.compiler.gr.manage.GRCompiler;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GRPDFPreviewTest {

	@TempDir
	Path dir;

	@Test
	void previewShowsEachPageWithItsTexts() throws Exception {
		Path grs = dir.resolve("preview.grs");
		Files.writeString(grs, "<grs>"
				+ "<page typography=\"MM\" width=\"210\" height=\"297\">"
				+ "<header><text left=\"10\" top=\"10\">[Arial-Bold:14]Fattura</text></header>"
				+ "<body><text left=\"10\" top=\"40\">[Arial:10]Cliente [Arial:10:255,0,0]Rossi</text></body></page>"
				+ "<page width=\"300\" height=\"400\"><footer><text left=\"20\" top=\"380\">[Arial:8]Pagina due</text></footer></page>"
				+ "</grs>");
		String fileGRB = new GRCompiler(grs.toString()).compilaNew();

		Path pdf = dir.resolve("preview.pdf");
		GRPDF glob = new GRPDF();
		glob.setLayout(fileGRB);
		glob.writePDF(pdf.toString());

		try (PDDocument document = Loader.loadPDF(pdf.toFile())) {
			assertEquals(2, document.getNumberOfPages());
			// The second page declares width 300 and no typography, and its media box is expected
			// to keep that width.
			assertEquals(300, document.getPage(1).getMediaBox().getWidth());
			PDFTextStripper stripper = new PDFTextStripper();
			// Position sorting puts the header text (top 10) before the body text (top 40) on the
			// first page.
			stripper.setSortByPosition(true);
			stripper.setStartPage(1);
			stripper.setEndPage(1);
			String first = stripper.getText(document);
			// "Cliente " keeps its trailing space, so its two segments come out joined as "Cliente
			// Rossi".
			assertTrue(first.indexOf("Fattura") < first.indexOf("Cliente Rossi"), first);
			stripper.setStartPage(2);
			stripper.setEndPage(2);
			// The trim drops the line break the stripper adds after the page's text.
			assertEquals("Pagina due", stripper.getText(document).trim());
		}
	}
}
