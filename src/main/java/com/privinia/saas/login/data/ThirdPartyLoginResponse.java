/*
 * The same envelope and QuickLoginBean data as OneLoginResponse, kept as its own type.
 */
package com.privinia.saas.login.data;

public class ThirdPartyLoginResponse extends SaaSLoginBaseBean<QuickLoginBean> {
}
