package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * The signer a credential carries for its request (nothing in the SDK signs through it yet).
 */
public class Signer {
}
