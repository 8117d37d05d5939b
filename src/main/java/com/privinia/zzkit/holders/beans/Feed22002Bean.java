package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 22002 (article card with title, subtitle and collection count).
 */
public class Feed22002Bean extends FeedHolderBean {}
