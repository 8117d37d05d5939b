/*
 * Feed bean type that inherits everything from Feed25015Bean and adds no members.
 */
package com.privinia.zzkit.bean;

public class Feed250151Bean extends Feed25015Bean {
}
