/*
 * Builds one LoginRecord per login step and hands it to VerifyDispatcher. A begin method for init,
 * preVerify or verify replaces any earlier record, stamps the start time and checks the network.
 * The other methods then edit that current record, and reportElapsed fills in the timing and
 * submits it. Error codes come from three places: a fixed network code per step, a carrier code
 * chosen by SdkConfig's token and the step, and the operator's own code parsed from an exception
 * message. Every method does nothing when no begin method has run yet.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

public final class VerifySession {
    /**
     * Replaced by each begin call, so a record that was not yet submitted is no longer reachable
     * from this session.
     */
    public LoginRecord report;
    /**
     * Taken from SystemClock.uptimeMillis, so time spent in deep sleep is not counted in cost or
     * total time.
     */
    public long startTime;

    /**
     * 在预取号开始时，记录request对象
     *
     * @return VerifySession
     */
    public final VerifySession beginPreVerify() {
        this.report = new LoginRecord();
        this.startTime = SystemClock.uptimeMillis();
        this.report.setProcess("preVerify");
        this.report.setSteps("preVerify");
        this.report.setCompleted(false);
        this.report.setSubmitted(false);
        this.report.setError(false);

        boolean hasNet = CommonUtils.isNetworkAvailable(AppContext.getContext());
        // With no network the record is flagged and submitted at once, yet the session is still
        // returned and later calls keep editing that same, already submitted record.
        if (!hasNet) {
            markNoNetwork();
            reportElapsed();
        }
        return this;
    }

    /**
     * 记录初始化请求的request对象
     *
     * @return VerifySession
     */
    public final VerifySession beginInit() {
        this.report = new LoginRecord();
        this.startTime = SystemClock.uptimeMillis();
        this.report.setProcess("init");
        this.report.setSteps("init");
        this.report.setCompleted(false);
        this.report.setSubmitted(false);
        this.report.setError(false);

        boolean hasNet = CommonUtils.isNetworkAvailable(AppContext.getContext());
        if (!hasNet) {
            markNoNetwork();
            reportElapsed();
        }
        return this;
    }

    /**
     * 在取号开始时，记录request对象
     *
     * @return VerifySession
     */
    public final VerifySession beginVerify() {
        this.report = new LoginRecord();
        this.startTime = SystemClock.uptimeMillis();
        this.report.setProcess("verify");
        this.report.setSteps("verify");
        this.report.setCompleted(false);
        this.report.setSubmitted(false);
        this.report.setError(false);

        boolean hasNet = CommonUtils.isNetworkAvailable(AppContext.getContext());
        if (!hasNet) {
            markNoNetwork();
            reportElapsed();
        }
        return this;
    }

    /**
     * 标识用户已点到登录按钮
     */
    public final VerifySession markSubmitted() {
        if (this.report != null) this.report.setSubmitted(true);
        return this;
    }

    /**
     * 标识流程已完成
     */
    public final VerifySession markFinished() {
        if (this.report != null) this.report.setCompleted(true);
        return this;
    }

    /**
     * 根据当前流程标记无网络的错误码和耗时
     *
     * @return VerifySession
     */
    private VerifySession markNoNetwork() {
        // Skips when the process is empty; an unlisted process is still flagged as an error and
        // given the network message, but its codes are left as they were.
        if ((this.report == null) || (TextUtils.isEmpty(this.report.getProcess())))
            return this;
        this.report.setError(true);
        if (TextUtils.equals(this.report.getProcess(), "init")) {
            this.report.setCode(6119102);
            this.report.setOperatorCode(6119102);
        } else if (TextUtils.equals(this.report.getProcess(), "preVerify")) {
            this.report.setCode(6119122);
            this.report.setOperatorCode(6119122);
        } else if (TextUtils.equals(this.report.getProcess(), "authPageOpend")) {
            this.report.setCode(6119142);
            this.report.setOperatorCode(6119142);
        } else if (TextUtils.equals(this.report.getProcess(), "verify")) {
            this.report.setCode(6119162);
            this.report.setOperatorCode(6119162);
        }
        this.report.setMessage(CommonUtils.getString("network_unexist", "network unexist"));
        this.report.setOperatorMessage(CommonUtils.getString("network_unexist", "network unexist"));
        this.report.setCostTime(SystemClock.uptimeMillis() - this.startTime);
        this.report.setTotalTime(SystemClock.uptimeMillis() - this.startTime);
        this.report.setCompleted(false);
        return this;
    }

    /**
     * 根据运营商和当前流程（preVerify,authPageOpend,verify）标记错误码
     *
     * @return VerifySession
     */
    private synchronized VerifySession mapCarrierError() {
        if (this.report == null)
            return this;
        // Only the tokens CMCC, CUCC and CTCC change anything; any other token, or the init step,
        // leaves code and message untouched. The operator code is not set here.
        String token = SdkConfig.getInstance().getToken();
        if ("CMCC".equals(token)) {
            if (TextUtils.equals(this.report.getProcess(), "preVerify")) {
                this.report.setCode(6119127);
                this.report.setMessage(CommonUtils.getString("cmcc_pre_err", "cmcc pre err"));
            } else if (TextUtils.equals(this.report.getProcess(), "authPageOpend")) {
                this.report.setCode(6119147);
                this.report.setMessage(CommonUtils.getString("cmcc_pull_up_page_err", "cmcc pull up err"));
            } else if (TextUtils.equals(this.report.getProcess(), "verify")) {
                this.report.setCode(6119167);
                this.report.setMessage(CommonUtils.getString("cmcc_get_token_err", "cmcc get token err"));
            }
        } else if ("CUCC".equals(token)) {
            if (TextUtils.equals(this.report.getProcess(), "preVerify")) {
                this.report.setCode(6119128);
                this.report.setMessage(CommonUtils.getString("cucc_pre_err", "cucc pre err"));
            } else if (TextUtils.equals(this.report.getProcess(), "authPageOpend")) {
                this.report.setCode(6119148);
                this.report.setMessage(CommonUtils.getString("cucc_pull_up_page_err", "cucc pull up err"));
            } else if (TextUtils.equals(this.report.getProcess(), "verify")) {
                this.report.setCode(6119168);
                this.report.setMessage(CommonUtils.getString("cucc_get_token_err", "cucc get token err"));
            }
        } else if ("CTCC".equals(token)) {
            if (TextUtils.equals(this.report.getProcess(), "preVerify")) {
                this.report.setCode(6119129);
                this.report.setMessage(CommonUtils.getString("ctcc_pre_err", "ctcc pre err"));
            } else if (TextUtils.equals(this.report.getProcess(), "authPageOpend")) {
                this.report.setCode(6119149);
                this.report.setMessage(CommonUtils.getString("ctcc_pull_up_page_err", "ctcc pull up err"));
            } else if (TextUtils.equals(this.report.getProcess(), "verify")) {
                this.report.setCode(6119169);
                this.report.setMessage(CommonUtils.getString("ctcc_get_token_err", "ctcc get token err"));
            }
        }
        return this;
    }

    /**
     * 记录流程中间状态
     */
    public final void appendStage(String tag) {
        if (this.report != null) {
            // Steps grow as a comma list starting from the begin step; for example, verify
            // followed by appendStage("openPage") gives verify,openPage.
            this.report.setSteps(this.report.getSteps() + "," + tag);
        }
    }

    /**
     * 根据异常记录错误码和错误信息
     *
     * @return VerifySession
     */
    public final synchronized VerifySession recordException(SdkError sdkException) {
        if (this.report == null)
            return this;
        this.report.setError(true);
        // The carrier code and message are set before the exception is examined, so they act as
        // defaults that later branches may override.
        mapCarrierError();
        if (sdkException == null)
            return this;
        // The cause's message is read as JSON, and which field holds the operator code depends on
        // the keys present.
        if ((sdkException.getCause() != null) && (!TextUtils.isEmpty(sdkException.getCause().getMessage()))) {
            String str = sdkException.getCause().getMessage();
            try {
                JSONObject commonJsonObject = new JSONObject(str);
                // With reqId present, result is used. With seq present, code is used unless it is
                // 1, in which case status is used; for example, code 1 and status 102 give 102.
                // Otherwise result is used unless it is -1, in which case jsonObject.resultCode is
                // parsed as an int.
                if (commonJsonObject.has("reqId")) {
                    int i = commonJsonObject.getInt("result");
                    this.report.setOperatorCode(i);
                } else if (commonJsonObject.has("seq")) {
                    int codeVal = commonJsonObject.getInt("code");
                    int statusVal = commonJsonObject.getInt("status");
                    if (codeVal != 1) {
                        this.report.setOperatorCode(codeVal);
                    } else {
                        this.report.setOperatorCode(statusVal);
                    }
                } else {
                    int resultVal = commonJsonObject.getInt("result");
                    if (resultVal != -1) {
                        this.report.setOperatorCode(resultVal);
                    } else {
                        String str4 = commonJsonObject.getJSONObject("jsonObject").getString("resultCode");
                        this.report.setOperatorCode(Integer.parseInt(str4));
                    }
                }
            } catch (Throwable th) {
                // Non-JSON text, a missing key or a non-numeric resultCode all land here and copy
                // code into the operator code.
                this.report.setOperatorCode(this.report.getCode());
            }
            // The raw message is kept as the operator message whether or not parsing worked.
            this.report.setOperatorMessage(str);
            // When originMessage is empty, code and message are replaced by originCode and
            // originDetail, overriding the carrier values set above.
            if (TextUtils.isEmpty(this.report.getOriginMessage())) {
                this.report.setCode(this.report.getOriginCode());
                this.report.setMessage(this.report.getOriginDetail());
            }
        } else {
            // Without a cause message, the operator code mirrors code and the operator message
            // comes from the exception itself.
            this.report.setOperatorCode(this.report.getCode());
            this.report.setOperatorMessage(CommonUtils.getErrorMessage(sdkException));
        }
        return this;
    }

    /**
     * 记录流程错误码和错误信息
     *
     * @return VerifySession
     */
    public final VerifySession recordFailure(int code, SdkError sdkException) {
        if (this.report == null)
            return this;
        this.report.setError(true);
        this.report.setCode(code);
        // The operator code comes from the exception when one is given and otherwise repeats the
        // code passed in; both message fields get the same text from CommonUtils.getErrorMessage.
        if (sdkException != null)
            this.report.setOperatorCode(sdkException.getCode());
        else
            this.report.setOperatorCode(code);
        this.report.setMessage(CommonUtils.getErrorMessage(sdkException));
        this.report.setOperatorMessage(CommonUtils.getErrorMessage(sdkException));
        return this;
    }

    /**
     * 记录耗时并提交记录
     */
    public final void reportElapsed() {
        if (this.report != null) {
            // Cost and total are each read from the clock separately, so they can differ by a
            // millisecond. Calling this twice submits the same record to VerifyDispatcher twice.
            this.report.setCostTime(SystemClock.uptimeMillis() - this.startTime);
            this.report.setTotalTime(SystemClock.uptimeMillis() - this.startTime);
            VerifyDispatcher.getInstance().submit(this.report);
        }
    }

}
