// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.device2;

/**
 * What the SDK reports about the app and the device: app, build, screen and network facts.
 */
public class DeviceInfoBean {
    public String appName;
    public String versionCode;
    public String versionName;
    public String packageName;
    public String packageSign;
    public String manufacture;
    public String brand;
    public String model;
    public String deviceSystemVersion;
    public String deviceHeight;
    public String deviceWidth;
    public String deviceSystemName;
    public String networkType;
    public String operator;
    public String op;
    public String netInfo;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageSign(String packageSign) {
        this.packageSign = packageSign;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceSystemVersion(String deviceSystemVersion) {
        this.deviceSystemVersion = deviceSystemVersion;
    }

    public void setDeviceHeight(String deviceHeight) {
        this.deviceHeight = deviceHeight;
    }

    public void setDeviceWidth(String deviceWidth) {
        this.deviceWidth = deviceWidth;
    }

    public void setDeviceSystemName(String deviceSystemName) {
        this.deviceSystemName = deviceSystemName;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setNetInfo(String netInfo) {
        this.netInfo = netInfo;
    }
}
