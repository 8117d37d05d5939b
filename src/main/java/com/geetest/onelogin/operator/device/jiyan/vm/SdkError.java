/*
 * Exception carrying an int code alongside its message, built from a raw code and message or from
 * an ErrorCode.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class SdkError extends Exception 
{
    public int code;

	public SdkError(int code, String message) {
		super(message);
		this.code = code;
	}

	public SdkError(int code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public SdkError(ErrorCode errorCode) {
		super(errorCode.getMessage());
		this.code = errorCode.getCode();
	}

	public SdkError(ErrorCode errorCode, Throwable cause) {
		super(errorCode.getMessage(), cause);
		this.code = errorCode.getCode();
	}

	/**
	 * This form leaves code at 0.
	 */
	public SdkError(Throwable cause) {
		super(cause);
	}

	public final int getCode() {
		return this.code;
	}

	@Override
	public final String toString() {
		// Code 5 with message "x" renders as {"code": 5, "message": "x"}.
		return "{\"code\": " + this.code + ", \"message\": \"" + getMessage() + "\"}";
	}
}
