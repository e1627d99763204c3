/*
 * Collects document resources: fonts, which are deduplicated by name and numbered in sequence, and
 * image property records. addResource creates an entry and makes it the current one, and
 * setValueRes then fills in properties of that current font or image. setValueRes must therefore
 * follow an addResource of the same type, or refFont or refImageProperty is still null.
 */
package com.calreno.compiler.gr.layout;

import java.util.Vector;

public class GRResources {

	public static final int TYPERES_FONT = 1;
	public static final int TYPERES_IMAGE = 2;

	private Vector<GRFont> grfont;
	private Vector<GRImageProperty> grimageproperty;
	private GRFont refFont;
	private GRImageProperty refImageProperty;
	private int totFont;
	private int totImg;
	private int totResources;

	public GRResources() {
		init();
	}

	public String addResource( int typeRes, String value ) {

		String id = null;

		// The match is an exact, case-sensitive comparison, so adding "Arial" twice creates one
		// font, numbered 1, and both calls return its id.
		if( typeRes == TYPERES_FONT ) {
			// reuse the id of a font already registered under the same name
			for( int i=0; i<grfont.size(); i++ ) {
				if(grfont.get( i ).getName().equals( value )) {
					id = grfont.get( i ).getId();
					break;
				}
			}
			// refFont changes only here, so after a name match it still points to the last font
			// created.
			if( id==null ) {
				refFont = new GRFont( value, totFont + 1 );
				totFont++;
				id = refFont.getId();
				grfont.add( refFont );
			}
		}
		else if( typeRes == TYPERES_IMAGE ) {
			refImageProperty = new GRImageProperty();
			grimageproperty.add( refImageProperty );
		}

		// Counts every call, including repeated fonts, images and unrecognised types, so it can
		// exceed fonts plus images.
		totResources++;

		// Stays null for images and unknown types.
		return id;
	}

	private void init() {
		grfont = new Vector<GRFont>();
		grimageproperty = new Vector<GRImageProperty>();
		refFont = null;
		refImageProperty = null;
		totFont = 0;
		totImg = 0;
		totResources = 0;
	}

	/**
	 * Unknown typeRes or typeProp codes are ignored; image width and height go through
	 * Integer.parseInt and throw NumberFormatException on non-numeric text.
	 */
	public void setValueRes( int typeRes, int typeProp, String value ) {
		if( typeRes == TYPERES_FONT ) {
			if( typeProp == 1 ) {
				refFont.setId( value );
			}
			else if( typeProp == 2 ) {
				refFont.setName( value );
			}
			else if( typeProp == 3 ) {
				refFont.setType( value );
			}
		}
		else if( typeRes == TYPERES_IMAGE ) {
			if( typeProp == 1 ) {
				refImageProperty.setId( value );
			}
			else if( typeProp == 2 ) {
				refImageProperty.setType( value );
			}
			else if( typeProp == 3 ) {
				refImageProperty.setDimensionWidth( Integer.parseInt( value ) );
			}
			else if( typeProp == 4 ) {
				refImageProperty.setDimensionHeight( Integer.parseInt( value ) );
			}
			else if( typeProp == 5 ) {
				refImageProperty.setImage( value );
			}
		}
	}

	public int getTotaleResources() {
		return totResources;
	}

	public int getTotaleFonts() {
		return grfont.size();
	}

	public int getTotaleImages() {
		return grimageproperty.size();
	}

	public GRFont getFont( int i ) {
		return grfont.get( i );
	}

	/**
	 * Linear search; returns null when no font has that id.
	 */
	public GRFont getFont( String id ) {
		for( int i=0; i<grfont.size(); i++ ) {
			if(grfont.get( i ).getId().equals( id )) {
				return grfont.get( i );
			}
		}
		return null;
	}

	public GRImageProperty getImageProperty( int i ) {
		return grimageproperty.get( i );
	}

}
