package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 22012.
 */
public class Feed22012Bean extends FeedHolderBean {}
