package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 22010.
 */
public class Feed22010Bean extends FeedHolderBean {}
