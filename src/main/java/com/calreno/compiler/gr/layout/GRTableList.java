/*
 * Describes a table: its position, id and visibility rule, an ordered list of column widths, and
 * optional head, body and footer sections that hold cells and per-section styling. The sections
 * start as null and exist only after setHead, setBody or setFooter. Every addCell, getCell and
 * setCell method dereferences its section, so the matching set call must come first. The setCell
 * methods route a style string to one section chosen by a TYPECELL code. Two long address values
 * are stored and returned unchanged.
 */
package com.calreno.compiler.gr.layout;

import com.calreno.compiler.gr.tools.GRDimension;

import java.util.Vector;

public class GRTableList extends GRObject {

	public static final int TYPEPROP_LEFT = 1;
	public static final int TYPEPROP_TOP = 2;
	public static final int TYPEPROP_ID = 5;

	public static final short TYPEVISIBLE_ALWAYS = 1;
	public static final short TYPEVISIBLE_ONLYDATA = 2;

	public static final int TYPECELL_CELLHEAD = 1;
	public static final int TYPECELL_CELLBODY = 2;
	public static final int TYPECELL_CELLFOOTER = 3;

	private double left;
	private double top;
	private String id;
	private short visible;
	private Vector<GRTableListColumn> grtablelistColumn;
	private GRTableListHead grtablelistHead;
	private GRTableListBody grtablelistBody;
	private GRTableListFooter grtablelistFooter;
	private long addressObj;
	private long addressReferenceObj;


	public GRTableList( String typography ) {
		// Passes a fixed type code to GRObject; the body is not assigned here, so it also starts
		// null.
		super( (short) 5, typography );
		left = 0;
		top = 0;
		visible = TYPEVISIBLE_ALWAYS;
		grtablelistColumn = new Vector<GRTableListColumn>();
		grtablelistHead = null;
		grtablelistFooter = null;
	}


	public void setLeft( String value ) {
		left = GRDimension.getDocumentDimension( typography, value );
	}


	public double getLeft() {
		return left;
	}


	public void setTop( String value ) {
		top = GRDimension.getDocumentDimension( typography, value );
	}


	public double getTop() {
		return top;
	}


	public void setId( String value ) {
		id = value;
	}


	public String getId() {
		return id;
	}


	/**
	 * Values other than "always" and "onlydata" keep the current setting, which is ALWAYS by
	 * default.
	 */
	public void setVisible( String value ) {
		if( value.equals( "always" )) {
			visible = TYPEVISIBLE_ALWAYS;
		}
		else if( value.equals( "onlydata" )) {
			visible = TYPEVISIBLE_ONLYDATA;
		}
	}


	public short getVisible() {
		return visible;
	}


	public void addColumn( GRTableListColumn refColumn ) {
		grtablelistColumn.add( refColumn );
	}


	/**
	 * Cast to short, so more than 32767 columns would wrap to a negative count.
	 */
	public short getTotaleColumn() {
		return (short) grtablelistColumn.size();
	}


	/**
	 * Index i follows addColumn order; an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public double getColumnWidth( int i ) {
		return grtablelistColumn.get( i ).getWidth();
	}


	/**
	 * Each call replaces the head with a new empty one built with the table's typography,
	 * discarding earlier cells and styles.
	 */
	public void setHead() {
		grtablelistHead = new GRTableListHead( typography );
	}


	public GRTableListHead getHead() {
		return grtablelistHead;
	}


	public void addCellHead( GRTableListCell grcell ) {
		grtablelistHead.addCell( grcell );
	}


	public GRTableListCell getCellHead( int i ) {
		return grtablelistHead.getCell( i );
	}


	/**
	 * Like setHead, this replaces any existing body along with its cells.
	 */
	public void setBody() {
		grtablelistBody = new GRTableListBody( typography );
	}


	public GRTableListBody getBody() {
		return grtablelistBody;
	}


	public void addCellBody( GRTableListCell grcell ) {
		grtablelistBody.addCell( grcell );
	}


	public GRTableListCell getCellBody( int i ) {
		return grtablelistBody.getCell( i );
	}


	public void setFooter() {
		grtablelistFooter = new GRTableListFooter( typography );
	}


	public GRTableListFooter getFooter() {
		return grtablelistFooter;
	}


	public void addCellFooter( GRTableListCell grcell ) {
		grtablelistFooter.addCell( grcell );
	}


	public GRTableListCell getCellFooter( int i ) {
		return grtablelistFooter.getCell( i );
	}


	/**
	 * A typeCell other than the three TYPECELL codes is ignored; a valid code whose section was
	 * never created throws NullPointerException.
	 */
	public void setCellWidthStroke( String value, int typeCell ) {
		if( typeCell == TYPECELL_CELLHEAD ) {
			grtablelistHead.setWidthStroke( value );
		}
		else if( typeCell == TYPECELL_CELLBODY ) {
			grtablelistBody.setWidthStroke( value );
		}
		else if( typeCell == TYPECELL_CELLFOOTER ) {
			grtablelistFooter.setWidthStroke( value );
		}
	}


	public void setCellColorStroke( String value, int typeCell ) {
		if( typeCell == TYPECELL_CELLHEAD ) {
			grtablelistHead.setColorStroke( value );
		}
		else if( typeCell == TYPECELL_CELLBODY ) {
			grtablelistBody.setColorStroke( value );
		}
		else if( typeCell == TYPECELL_CELLFOOTER ) {
			grtablelistFooter.setColorStroke( value );
		}
	}


	public void setCellColorFill( String value, int typeCell ) {
		if( typeCell == TYPECELL_CELLHEAD ) {
			grtablelistHead.setColorFill( value );
		}
		else if( typeCell == TYPECELL_CELLBODY ) {
			grtablelistBody.setColorFill( value );
		}
		else if( typeCell == TYPECELL_CELLFOOTER ) {
			grtablelistFooter.setColorFill( value );
		}
	}


	public void setCellMinHeight( String value, int typeCell ) {
		if( typeCell == TYPECELL_CELLHEAD ) {
			grtablelistHead.setMinHeight( value );
		}
		else if( typeCell == TYPECELL_CELLBODY ) {
			grtablelistBody.setMinHeight( value );
		}
		else if( typeCell == TYPECELL_CELLFOOTER ) {
			grtablelistFooter.setMinHeight( value );
		}
	}


	public void setCellColumn( String value, int typeCell ) {
		if( typeCell == TYPECELL_CELLHEAD ) {
			grtablelistHead.setColumn( value );
		}
		else if( typeCell == TYPECELL_CELLBODY ) {
			grtablelistBody.setColumn( value );
		}
		else if( typeCell == TYPECELL_CELLFOOTER ) {
			grtablelistFooter.setColumn( value );
		}
	}


	public void setAddressObj( long addr ) {
		addressObj = addr;
	}


	public long getAddressObj() {
		return addressObj;
	}


	public void setAddressReferenceObj( long addr ) {
		addressReferenceObj = addr;
	}


	public long getAddressReferenceObj() {
		return addressReferenceObj;
	}


	/**
	 * Returns 1 once setHead has been called and 0 otherwise, as a short flag rather than a
	 * boolean.
	 */
	public short hasHead() {
		if( grtablelistHead==null ) {
			return 0;
		}
		return 1;
	}


	/**
	 * The same 0/1 flag for the footer.
	 */
	public short hasFooter() {
		if( grtablelistFooter==null ) {
			return 0;
		}
		return 1;
	}


}
