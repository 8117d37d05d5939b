package com.privinia.zzkit.db.tables;

/**
 * Plain record of four public fields for one cached detail row, with no logic.
 */
public class DetailCacheBean {
	/**
	 * ID and type
	 */
	public String typegoodidmode;
	public int imgmode;
	public String last_data;
	public String detail_json;
}
