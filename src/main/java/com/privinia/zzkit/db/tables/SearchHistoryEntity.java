/*
 * Mutable record of one search keyword and its search time as a long, exposed through public
 * fields plus getters and setters.
 */
package com.privinia.zzkit.db.tables;

public class SearchHistoryEntity {
	public String keyword;

	public long searchTime;

	public String getKeyword() {
		return keyword;
	}

	public long getSearchTime() {
		return searchTime;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setSearchTime(long searchTime) {
		this.searchTime = searchTime;
	}
}
