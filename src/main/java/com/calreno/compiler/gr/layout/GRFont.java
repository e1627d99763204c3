/*
 * A font resource: the id that text values and the GRB name it by ("F" and its number), its name
 * and type, and the metrics and compressed stream of the matching GRFontFile.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.layout.font.GRFontFile;

public class GRFont
{

	private String id;
	private String name;
	private String type;
	private GRFontFile fontFile;

	public GRFont(String name, int number)
	{
		this.fontFile = GRFontFile.getFont(name);
		if(fontFile == null)
			throw new IllegalArgumentException("Font sconosciuto: " + name);
		this.id = "F" + number;
		this.name = name;
	}

	public void setId(String value)
	{
		this.id = value;
	}

	public String getId()
	{
		return id;
	}

	public void setName(String value)
	{
		this.name = value;
	}

	public String getName()
	{
		return name;
	}

	public void setType(String value)
	{
		this.type = value;
	}

	public String getType()
	{
		return type;
	}

	public int getAscent()
	{
		return fontFile.getAscent();
	}

	public int getLenOriginalStream()
	{
		return fontFile.getLenOriginalStream();
	}

	public int getLenCompressedStream()
	{
		return fontFile.getLenCompressedStream();
	}

	public byte[] getStream()
	{
		return fontFile.getStream();
	}
}
