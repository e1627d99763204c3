/*
 * Compiles sources written into a temporary directory and reads the GRB back with DataInputStream
 * in the exact order writeDocument and writeObject write it, so a change to the layout on either
 * side fails here. Objects are opened through their type and length framing. The other tests check
 * which failures become GRCompIOException and which GRCompFileCorruptedException, and that each
 * message names the file involved.
 */
package com.calreno.compiler.gr.manage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calreno.compiler.gr.err.GRCompFileCorruptedException;
import com.calreno.compiler.gr.err.GRCompIOException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GRCompilerTest {

	/**
	 * Page one is in millimetres, with a text and a list holding a relative text and a shape; page
	 * two, in points, has a table list in its header. Fonts are first used in the order Arial,
	 * Arial-Bold, Verdana, so they become F1, F2 and F3.
	 */
	private static final String TWO_PAGES = "<grs>"
			+ "<page typography=\"MM\" width=\"210\" height=\"297\"><body>"
			+ "<text left=\"10\" top=\"20\">[Arial:10]Hello [Arial-Bold:12:255,0,0]world</text>"
			+ "<list id=\"righe\" top=\"5\" height=\"50\">"
			+ "<text hposition=\"relative\">[Arial:9]uno</text><shape type=\"line\" xend=\"10\"/>"
			+ "</list></body></page>"
			+ "<page width=\"300\" height=\"400\"><header><tablelist id=\"t\">"
			+ "<column width=\"50\"/><column width=\"70\"/>"
			+ "<tablehead column=\"2\"><cell>[Verdana:8]A</cell><cell>[Verdana:8]B</cell></tablehead>"
			+ "</tablelist></header></page></grs>";

	@TempDir
	Path dir;

	/**
	 * Writes the source into the temporary directory and gives the GRB path compilaNew returns.
	 */
	private String compile(String name, String source) throws Exception {
		Path grs = dir.resolve(name);
		Files.writeString(grs, source);
		return new GRCompiler(grs.toString()).compilaNew();
	}

	@Test
	void compilesEveryPageAndObjectIntoTheGRBBesideTheSource() throws Exception {
		String fileGRB = compile("report.grs", TWO_PAGES);
		assertEquals(dir.resolve("report.grb").toString(), fileGRB);

		DataInputStream in = new DataInputStream(new FileInputStream(fileGRB));
		assertEquals("GRB", in.readUTF());
		assertEquals(1, in.readShort());
		assertEquals(false, in.readBoolean());
		// Three fonts although Arial and Verdana are each used twice: each is registered once.
		assertEquals(3, in.readInt());
		for (String id : new String[] { "F1", "F2", "F3" }) {
			assertEquals(id, in.readUTF());
			in.readUTF();
			in.readUTF();
			in.readInt();
			// The original length is skipped; the compressed length tells how many stream bytes to
			// skip.
			in.skipNBytes(in.readInt());
		}
		assertEquals(0, in.readInt());
		assertEquals(2, in.readInt());

		// 210 × 72 / 25.4 ≈ 595.28 and 297 mm ≈ 841.89 points.
		assertEquals(595.28, in.readDouble(), 0.01);
		assertEquals(841.89, in.readDouble(), 0.01);
		in.readDouble();
		in.readDouble();
		assertEquals(0, in.readInt());
		assertEquals(2, in.readInt());
		DataInputStream text = record(in, 1);
		// mark and reset on the in-memory record let left be read and the record then read again
		// from its start; left 10 mm ≈ 28.35 points.
		text.mark(0);
		assertEquals(28.35, text.readDouble(), 0.01);
		text.reset();
		assertEquals("[F1:10:0.0,0.0,0.0]Hello [F2:12:1.0,0.0,0.0]world", textValue(text));
		DataInputStream list = record(in, 4);
		assertEquals("righe", list.readUTF());
		list.readDouble();
		list.readDouble();
		assertEquals(2, list.readInt());
		// A list's children are framed inside its record like top-level objects, and Arial keeps
		// F1.
		assertEquals("[F1:9:0.0,0.0,0.0]uno", textValue(record(list, 1)));
		record(list, 3);
		assertEquals(0, in.readInt());

		// A page without typography is in points, so 300 and 400 come back unchanged.
		assertEquals(300, in.readDouble());
		assertEquals(400, in.readDouble());
		in.readDouble();
		in.readDouble();
		assertEquals(1, in.readInt());
		DataInputStream table = record(in, 5);
		assertEquals("t", table.readUTF());
		table.readDouble();
		table.readDouble();
		table.readShort();
		assertEquals(2, table.readShort());
		assertEquals(50, table.readDouble());
		assertEquals(70, table.readDouble());
		assertTrue(table.readBoolean());
		assertEquals(2, table.readShort());
		// The eight doubles of stroke width, colours and minimum height are skipped.
		table.skipNBytes(8 * 8);
		assertEquals(2, table.readInt());
		assertEquals("[F3:8:0.0,0.0,0.0]A", textValue(table));
		assertEquals("[F3:8:0.0,0.0,0.0]B", textValue(table));
		// Neither body nor footer was given, so only their false flags follow.
		assertEquals(false, table.readBoolean());
		assertEquals(false, table.readBoolean());
		assertEquals(0, in.readInt());
		assertEquals(0, in.readInt());
		// -1 shows nothing follows page two's empty body and footer.
		assertEquals(-1, in.read());
	}

	/** Reads an object's type and length, checks the type and gives its record. */
	private static DataInputStream record(DataInputStream in, int type) throws Exception {
		assertEquals(type, in.readShort());
		byte[] record = new byte[in.readInt()];
		in.readFully(record);
		return new DataInputStream(new ByteArrayInputStream(record));
	}

	/** Reads a text record and gives its value: left, top, width, alignment, line spacing and hposition come first. */
	private static String textValue(DataInputStream in) throws Exception {
		// Three doubles, a short, a double and an int: 38 bytes.
		in.skipNBytes(3 * 8 + 2 + 8 + 4);
		return in.readUTF();
	}

	@Test
	void reportsUnreadableSourcesAndFontsAndUnwritableGRBs() throws Exception {
		GRCompIOException missing = assertThrows(GRCompIOException.class,
				() -> new GRCompiler(dir.resolve("missing.grs").toString()).compilaNew());
		assertTrue(missing.getExtendedMessage().contains("missing.grs"), missing.getExtendedMessage());

		// A directory with the GRB's name makes opening the output fail after a successful parse.
		Files.createDirectory(dir.resolve("blocked.grb"));
		GRCompIOException unwritable = assertThrows(GRCompIOException.class, () -> compile("blocked.grs", "<grs/>"));
		assertTrue(unwritable.getExtendedMessage().contains("blocked.grb"), unwritable.getExtendedMessage());

		// The font file is found relative to the working directory; moving it aside makes reading
		// it fail, and finally moves it back so the other tests still find it.
		Path font = Path.of("resources", "fonts", "courbd.grf"), aside = font.resolveSibling("courbd.grf.aside");
		Files.move(font, aside);
		try {
			GRCompIOException noFont = assertThrows(GRCompIOException.class,
					() -> compile("font.grs", "<grs><page><body><text>[CourierNew-Bold:10]x</text></body></page></grs>"));
			assertTrue(noFont.getExtendedMessage().contains("courbd.grf"), noFont.getExtendedMessage());
		} finally {
			Files.move(aside, font);
		}
	}

	@Test
	void reportsSourcesThatTheModelCannotTakeAsCorrupted() {
		// An unclosed tag, a non-numeric width and a font name with no font file: each must be
		// reported as corrupted, naming the source.
		String[] sources = {
				"<grs><page>",
				"<grs><page width=\"wide\"/></grs>",
				"<grs><page><body><text>[Helvetica:10]x</text></body></page></grs>" };
		for (String source : sources) {
			GRCompFileCorruptedException e = assertThrows(GRCompFileCorruptedException.class, () -> compile("bad.grs", source));
			assertTrue(e.getMessage().contains("bad.grs"), e.getMessage());
		}
	}
}
