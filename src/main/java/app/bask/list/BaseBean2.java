/*
 * Plain response bean holding an error code, an error message, a logout flag and a string field s,
 * with getters, setters for three of those fields, a success test and a readable debug string.
 */
package app.bask.list;

import log.helper.StringBuilderHelper;

public class BaseBean2 {

    /**
     * 错误码
     */
    public int error_code;

    /**
     * 错误信息
     */
    public String error_msg;

    public int logout;

    public String s;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public int getLogout() {
        return logout;
    }

    public String getS() {
        return s;
    }

    /**
     * Success means error_code is exactly 0, and since an int field starts at 0, a bean whose code
     * was never set also counts as a success.
     */
    public boolean isSuccess() {
        return 0 == error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setLogout(int logout) {
        this.logout = logout;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderHelper.newBuilder("BaseBean{error_code=");
        sb.append(error_code);
        sb.append(", error_msg='").append(error_msg).append('\'');
        sb.append(", s='").append(s).append('\'');
        sb.append(", logout=").append(logout).append('}');
        return sb.toString();
    }
}
