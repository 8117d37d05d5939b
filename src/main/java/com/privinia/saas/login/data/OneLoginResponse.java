/*
 * A server envelope whose data is a QuickLoginBean, read through getData after isSuccess.
 */
package com.privinia.saas.login.data;

public class OneLoginResponse extends SaaSLoginBaseBean<QuickLoginBean> {
}
