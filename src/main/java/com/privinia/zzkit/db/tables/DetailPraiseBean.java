/*
 * Mutable pair of an id and a praised flag, with plain getters and setters.
 */
package com.privinia.zzkit.db.tables;

/**
 * 文章已赞
 */
public class DetailPraiseBean {
	public String id;
	public boolean praised;

	public DetailPraiseBean(String id, boolean praised) {
		this.id = id;
		this.praised = praised;
	}

	/**
	 * The no-argument form leaves `id` null and `praised` false.
	 */
	public DetailPraiseBean() {}

	public String getId() {
		return id;
	}

	public boolean isPraised() {
		return praised;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPraised(boolean praised) {
		this.praised = praised;
	}
}
