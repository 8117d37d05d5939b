package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * Empty type used only to tag the owner of a save message.
 */
public interface Marker {}
