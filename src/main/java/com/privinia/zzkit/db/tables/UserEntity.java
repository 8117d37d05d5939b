/*
 * Record holding one user name, which starts as an empty string instead of null.
 */
package com.privinia.zzkit.db.tables;

public class UserEntity {

	public String userName;

	public UserEntity() {
		this.userName = "";
	}
}
