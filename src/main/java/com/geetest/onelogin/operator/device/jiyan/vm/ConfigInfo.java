/*
 * Mutable snapshot of network and SIM state: connection-kind flags, network type, carrier, signal,
 * IP, operator code and SIM info, plus timing fields. Each field has a plain setter and getter
 * with no validation, so callers fill it piece by piece and may read back nulls or zeros for
 * anything they did not set. Nothing here derives one timing value from another, so the caller
 * must set start, end and elapsed consistently.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class ConfigInfo 
{
    public boolean mobile;
    public boolean wifi;
    public boolean roaming;
    /**
     * Stored as the caller's int code, with no range check.
     */
    public int networkType;
    public String carrier;
    public int signal;
    public String ip;
    public String operatorCode;
    public String simInfo;
    /**
     * startTime, endTime and elapsed are independent; setting the first two does not update
     * elapsed.
     */
    public long startTime;
    public long endTime;
    public long elapsed;

	public ConfigInfo() {
		super();
	}

	public final void setSignal(int signal) {
		this.signal = signal;
	}

	public final void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public final void setIp(String ip) {
		this.ip = ip;
	}

	public final void setRoaming(boolean roaming) {
		this.roaming = roaming;
	}

	public final String getCarrier() {
		return this.carrier;
	}

	public final void setNetworkType(int type) {
		this.networkType = type;
	}

	public final void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public final void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public final void setWifi(boolean wifi) {
		this.wifi = wifi;
	}

	public final int getSignal() {
		return this.signal;
	}

	public final void setElapsed(long elapsed) {
		this.elapsed = elapsed;
	}

	public final void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}

	public final void setMobile(boolean mobile) {
		this.mobile = mobile;
	}

	public final String getOperatorCode() {
		return this.operatorCode;
	}

	public final void setSimInfo(String simInfo) {
		this.simInfo = simInfo;
	}

	public final int getNetworkType() {
		return this.networkType;
	}

	public final String getSimInfo() {
		return this.simInfo;
	}

	public final long getStartTime() {
		return this.startTime;
	}

	public final boolean isRoaming() {
		return this.roaming;
	}

	public final long getEndTime() {
		return this.endTime;
	}

	public final long getElapsed() {
		return this.elapsed;
	}

	public final boolean isWifi() {
		return this.wifi;
	}

	public final String getIp() {
		return this.ip;
	}

	public final boolean isMobile() {
		return this.mobile;
	}
}
