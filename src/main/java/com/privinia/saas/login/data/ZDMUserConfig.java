/*
 * A plain holder that the app fills and the login module reads through getters. No value is
 * checked, so an unset string is null and an unset icon is 0.
 */
package com.privinia.saas.login.data;

/**
 * What the app hands the login module at start (LoginManager.init2): its icon, project and
 * one-click login ids and the agreements the login page links.
 */
public class ZDMUserConfig {
    public int applicationIcon;
    public String projectId;
    public String geeTestOneLoginAppId;
    public String oneloginDialogTitle;
    public String appUserAgreementTitle;
    /**
     * Each agreement is a pair of fields, a title and a URL, and each field has its own getter.
     */
    public String appUserAgreementUrl;
    public String appInformationProtectionPolicyTitle;
    public String appInformationProtectionPolicyUrl;

    public int getApplicationIcon() {
        return applicationIcon;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getGeeTestOneLoginAppId() {
        return geeTestOneLoginAppId;
    }

    public String getOneloginDialogTitle() {
        return oneloginDialogTitle;
    }

    public String getAppUserAgreementTitle() {
        return appUserAgreementTitle;
    }

    public String getAppUserAgreementUrl() {
        return appUserAgreementUrl;
    }

    public String getAppInformationProtectionPolicyTitle() {
        return appInformationProtectionPolicyTitle;
    }

    public String getAppInformationProtectionPolicyUrl() {
        return appInformationProtectionPolicyUrl;
    }
}
