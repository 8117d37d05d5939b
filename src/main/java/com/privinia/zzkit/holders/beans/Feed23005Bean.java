package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 23005 (picture and title).
 */
public class Feed23005Bean extends FeedHolderBean {}
