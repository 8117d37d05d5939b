package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 22011.
 */
public class Feed22011Bean extends FeedHolderBean {}
