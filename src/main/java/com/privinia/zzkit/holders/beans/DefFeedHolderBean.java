package com.privinia.zzkit.holders.beans;

/**
 * A feed row of a cell_type that no card bean is registered for; parsed with the base fields only.
 */
public class DefFeedHolderBean extends FeedHolderBean {}
