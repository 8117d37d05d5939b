/*
 * Runs one carrier's pre-login and login requests through YJYZ, first passing the config's
 * credentials to the shared SdkInitializer. Each request records its start time. In the callback,
 * the result is dropped if the shared bean is already marked timed out. Otherwise the callback
 * stores the elapsed time, a message and the number or token on the bean, then either forwards the
 * result or reports a failure code. The login path also stops the requestToken method timer before
 * any early return and ignores results when shouldSkip is true.
 */
package com.geetest.onelogin.operator.c;

import com.geetest.onelogin.bean.SdkConfig;
import com.geetest.onelogin.operator.a.JYException;
import com.geetest.onelogin.operator.a.JYLoginCallback;
import com.geetest.onelogin.operator.a.JYLoginResult;
import com.geetest.onelogin.operator.a.JYPreLoginCallback;
import com.geetest.onelogin.operator.a.JYPreLoginResult;
import com.geetest.onelogin.operator.a.YJYZ;
import com.geetest.onelogin.operator.b.SdkInitializer;
import com.geetest.onelogin.util.Logger;
import com.geetest.onelogin.util.Logger2;
import com.geetest.onelogin.util.MethodTimer;

/**
 *
 * 移动 oneLogin 任务
 *
 */
public class CarrierTokenTask extends OperatorTask {
    /**
     * Both request paths write this field and read it back in their callbacks to compute elapsed
     * milliseconds.
     */
    public long startTime;

    public CarrierTokenTask(SdkConfig config) {
        super(config);
        super.operatorName = "移动";
        // Runs each time a task is built, with the token id, key and timeout from this config.
        SdkInitializer.getInstance().init(config.getTokenId(),
                config.getTokenKey(), config.getSdkTimeout());
    }

    public static CarrierTokenTask create(SdkConfig config) {
        return new CarrierTokenTask(config);
    }

    @Override
    public void isMainProcess() {
        startTime = System.currentTimeMillis();
        YJYZ.preLogin(new JYPreLoginCallback() {
            @Override
            public void onComplete(JYPreLoginResult result) {
                String tokenStr = "preToken isTimeout=" + bean.isTimeout();
                Logger2.debug(Logger2.tag, tokenStr);
                // A late callback is ignored entirely, so no time, message or failure is recorded
                // on the bean for it.
                if (bean.isTimeout()) return;
                // Elapsed milliseconds, for example a start at 1000 and a callback at 1350 records
                // 350.
                bean.setPreGetTokenTime((System.currentTimeMillis() - startTime));
                String resultStr = operatorName + "运营商预取号返回结果为: " + result;
                Logger2.info(Logger2.tag, resultStr);

                // A null result counts as a failure with code -40101, not as a success without a
                // number.
                if (result == null) {
                    bean.setMessage("Failure");
                    reportFailure("-40101", "result is null");
                } else {
                    Logger.debug(operatorName + "运营商预取号返回结果为: {mobile='"
                            + result.getSecurityPhone() + '\'' + '}');
                    bean.setMessage("Success");
                    bean.setNumber(result.getSecurityPhone());
                    // Pre-login forwards with true, while the login path forwards with false.
                    forwardResult(true);
                }
            }

            @Override
            public void onFailure(JYException error) {
                String tokenStr = "preToken isTimeout=" + bean.isTimeout();
                Logger2.debug(Logger2.tag, tokenStr);
                if (bean.isTimeout()) return;
                bean.setPreGetTokenTime((System.currentTimeMillis() - startTime));
                Logger.debug(operatorName + "运营商预取号返回结果为: " + error);
                bean.setMessage("Failure");
                reportFailure("-40101", error.toString());
            }
        });
    }

    @Override
    public void login() {
        startTime = System.currentTimeMillis();
        YJYZ.login(new JYLoginCallback() {
            @Override
            public void onComplete(JYLoginResult jyLoginResult) {
                String tokenStr = "request isTimeout=" + bean.isTimeout();
                Logger2.debug(Logger2.tag, tokenStr);
                // 结束方法监听
                MethodTimer.getInstance().stop("requestToken");
                // The timer has already been stopped, so it is stopped even when a timed-out
                // result is discarded.
                if (bean.isTimeout()) return;
                if (shouldSkip()) return;
                bean.setRequestTokenTime((System.currentTimeMillis() - startTime));
                // Any exception here, including one from a null jyLoginResult, becomes error
                // -40102. The detail comes from String.valueOf, which gives "null" for a null
                // result.
                try {
                    Logger.debug(operatorName + "运营商取号返回结果为: " + jyLoginResult);
                    bean.setMessage("Success");
                    bean.setOpToken(jyLoginResult.getOpToken());
                    // The final token is built from the operator bean's token parameter together
                    // with the carrier's token.
                    bean.setToken(buildToken(bean.getOpBean().getTokenParam(),
                            jyLoginResult.getToken()));
                    // Set only when the token has been stored without error.
                    bean.setGwAuth("0000");
                    forwardResult(false);
                } catch (Exception e) {
                    bean.setMessage("Failure");
                    reportError("-40102", String.valueOf(jyLoginResult));
                }
            }

            @Override
            public void onFailure(JYException error) {
                String tokenStr = "request isTimeout=" + bean.isTimeout();
                Logger2.debug(Logger2.tag, tokenStr);
                // 结束方法监听
                MethodTimer.getInstance().stop("requestToken");
                if (bean.isTimeout()) {
                    return;
                }
                if (shouldSkip()) return;
                bean.setRequestTokenTime((System.currentTimeMillis() - startTime));
                bean.setMessage("Failure");
                Logger.debug(operatorName + "运营商取号返回结果为: " + error);
                // Uses the same -40102 code as an exception during success handling, with the
                // error's text as the detail.
                reportError("-40102", error.toString());
            }
        });
    }

    @Override
    public void markFinished() {
        // Only sets the flag, and neither callback in this class reads it.
        this.finished = true;
    }
}
