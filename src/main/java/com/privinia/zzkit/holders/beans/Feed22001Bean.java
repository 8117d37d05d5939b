package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 22001 (article card with its top image); the base fields are all it reads.
 */
public class Feed22001Bean extends FeedHolderBean {}
