package com.privinia.zzkit.holders.beans;

/**
 * Region of an article ("region" in a feed row); the holders read nothing from it yet.
 */
public class RegionBean {
}
