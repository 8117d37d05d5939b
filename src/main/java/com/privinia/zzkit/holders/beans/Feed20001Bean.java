package com.privinia.zzkit.holders.beans;

/**
 * Feed row of cell_type 20001 (deal card: price, mall, tags).
 */
public class Feed20001Bean extends BaseHaojiaBean {}
