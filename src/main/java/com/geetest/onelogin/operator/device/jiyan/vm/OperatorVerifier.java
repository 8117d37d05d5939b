/*
 * Runs the carrier login flow: it picks a carrier-specific OperatorImpl from the SIM state, then
 * serves pre-verification and verification. Cached results in SdkConfig are reused while they have
 * more than 30 seconds left. preVerify and verify each call prepareOperator first, which resolves
 * the implementation under a class-wide lock and then blocks on SdkConfig's lock until an
 * asynchronous config load reports back. Results come back through callback objects that use the
 * static dispatch helpers. notifyError and notifySuccess post the final answer to the main thread
 * only after the TimeoutTask guards are released.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.util.Log;

public class OperatorVerifier {
    public static boolean enabled = true;
    public OperatorImpl operatorImpl;
    public CacheManager cacheManager;
    /**
     * Guards the current pre-verify call for 4000 ms; it is replaced on each call and released
     * before any result is posted.
     */
    public TimeoutTask preVerifyTask;
    /**
     * Checked under SdkConfig's lock before wait(); clearing it through clearWaiting makes the
     * next resolve skip the wait, and resolveOperatorImpl sets it back to true afterwards.
     */
    public boolean waiting = true;
    public boolean initialized = false;
    /**
     * Same role as preVerifyTask, for verify, with the LOGIN stage.
     */
    public TimeoutTask verifyTask;

    /**
     * Logging and the init session start before the privacy step and the config load, which
     * receives this session and an OperatorSetupListener bound to this instance.
     */
    public OperatorVerifier() {
        Logger.initLogger();
        VerifySession tracker = new VerifySession();
        tracker.beginInit();
        tracker.markSubmitted();

        Warmup.acceptPrivacyService();

        OperatorSetupListener op = new OperatorSetupListener(this);
        ConfigManager.INSTANCE.loadConfig(tracker, op);

        CacheManager cacheManager = new CacheManager();
        this.cacheManager = cacheManager;
    }

    /**
     * Returns a one-element array holding the implementation, or null after the callback has been
     * given an error; a null tracker only skips the session records.
     */
    private OperatorImpl[] resolveOperatorImpl(VerifySession tracker, ResultCallback callback) {
        Logger.instance.info("[SecPure] ==>%s", "getOpeImpl Start check sim");
        int carrier = CarrierUtils.getCarrierType();
        Log.d("", "current sim carrier " + carrier);
        // Carrier -1 and -2 are recorded on the session as 6119122 and carrier 3 as 6119000; each
        // case notifies the callback and stops here.
        if (carrier == -1) {
            notifyError(callback, new SdkError(ErrorCode.C_NO_SIM));
            if (tracker != null) {
                tracker.recordFailure(6119122, new SdkError(ErrorCode.C_NO_SIM));
            }
            return null;
        }
        if (carrier == -2) {
            notifyError(callback, new SdkError(ErrorCode.C_CELLULAR_DISABLED));
            if (tracker != null) {
                tracker.recordFailure(6119122, new SdkError(ErrorCode.C_CELLULAR_DISABLED));
            }
            return null;
        }
        if (carrier == 3) {
            notifyError(callback, new SdkError(ErrorCode.C_UNSUPPORTED_OPERATOR));
            if (tracker != null) {
                tracker.recordFailure(6119000, new SdkError(ErrorCode.C_UNSUPPORTED_OPERATOR));
            }
            return null;
        }
        // Maps the remaining carrier codes to an operator token; carrier 2 gives "CUCC", and an
        // unrecognised code is forced to carrier 1.
        String operator;
        if (carrier != 1) {
            if (carrier != 2) {
                if (carrier != 3) {
                    operator = "";
                    carrier = 1;
                } else {
                    operator = "";
                }
            } else {
                operator = "CUCC";
            }
        } else {
            operator = "";
        }
        Logger.instance.info("[SecPure] ==>%s", "getOpeImpl >>> Operator: " + carrier + " " + operator);
        // The token is stored before the check, so error mapping, cache parameters and auth
        // results later read the same operator.
        SdkConfig.getInstance().setToken(operator);
        // Only a token that is non-empty and not "UNKNOWN" loads an implementation; any other
        // token reports an unsupported operator without recording on the session.
        if (!"UNKNOWN".equals(operator) && !"".equals(operator)) {
            // One-element arrays let the asynchronous OperatorLoadCallback hand back either the
            // implementation or an error.
            OperatorImpl[] impls = new OperatorImpl[1];
            SdkError[] errors = new SdkError[1];
            ConfigManager.INSTANCE.loadConfig(null, new OperatorLoadCallback(this, errors, carrier, impls));
            // Blocks this thread on SdkConfig's lock until notified, unless waiting was already
            // cleared; an interrupt or other failure is only logged, and the arrays are then read
            // as they stand.
            synchronized (SdkConfig.getInstance().getLock()) {
                try {
                    if (this.waiting) {
                        Log.d("", "may wait");
                        SdkConfig.getInstance().getLock().wait();
                    }
                    this.waiting = true;
                } catch (Throwable e) {
                    Logger.instance.warn(e, "[SecPure] ==>%s", new Object[]{"PureImplLock error"});
                }
            }
            if (errors[0] != null) {
                notifyError(callback, errors[0]);
                // Errors with code 6119000, or caused by an OperatorException, still reach the
                // callback but are not recorded as 6119121.
                if (tracker != null && errors[0].getCode() != 6119000
                        && !(errors[0].getCause() instanceof OperatorException)) {
                    tracker.recordFailure(6119121, errors[0]);
                }
                return null;
            }
            return impls;
        }
        notifyError(callback, new SdkError(ErrorCode.C_UNSUPPORTED_OPERATOR));
        return null;
    }

    /**
     * Steps in order: bring up the mobile network with a 500 ms pause, start a 4000 ms PRELOGIN
     * timeout, and resolve the operator. The answer then comes from the cache, from the cache
     * service for cache type 1, or from the operator's own pre-verify.
     */
    public final void preVerify(ResultCallback<AuthResult> callback) {
        Log.d("", "start preVerify");
        if (callback == null) {
            return;
        }

        try {
            NetworkWarmer.instance.requestMobileNetwork();
            Thread.sleep(500L);
        } catch (Throwable throwable) {
            Log.d("", "request mobile net failed");
        }

        VerifySession tracker = new VerifySession();
        VerifySession msgMonitor = tracker.beginPreVerify();
        msgMonitor.markSubmitted();
        preVerifyTask = null;
        preVerifyTask = new TimeoutTask(callback, 4000L, LoginStage.PRELOGIN);
        if (this.prepareOperator(tracker, callback)) {
            Log.d("", "finish init operator impl");
            AuthResult result = SdkConfig.getInstance().getAuthConfig();
            // A cached result counts only with more than 30 s left: an expiry 20 s away gives now
            // minus 10 s, which is not after now, so a fresh one is fetched.
            if (result != null && result.getExpireTime() - 30000L > System.currentTimeMillis()) {
                TimeoutTask task = preVerifyTask;
                if (task != null) {
                    task.release();
                }

                Log.d("", "hit cache");
                ReportManager.getInstance(AppContext.getContext()).flush();
                callback.onSuccess(result);
                return;
            }

            CacheConfig cacheConfig = CacheConfig.getInstance();
            int cacheType = cacheConfig.getCacheType();
            if (cacheType == 1) {
                Logger.instance.info("[SecPure] ==>%s", "=====> fk preVerify: before pre");
                // Cache type 1 asks the cache service first; PreVerifyCallback falls back to the
                // operator pre-verify on error.
                CacheConfig.getInstance().requestCache(null, new PreVerifyCallback(this, callback, tracker));
                return;
            }

            Log.d("", "");
            Logger.instance.info("[SecPure] ==>%s", "");
            operatorImpl.preVerify(new OperatorVerifyCallback(this, callback, tracker));
        }

    }

    /**
     * Same warm-up and 4000 ms guard as preVerify, with the LOGIN stage. It then chooses between a
     * cached access code, a pre-verify followed by verify, or a direct operator verify.
     */
    public final void verify(ResultCallback<OperatorAuthResult> callback) {
        Log.d("", "Start Verify");
        if (callback == null) {
            return;
        }

        try {
            NetworkWarmer.instance.requestMobileNetwork();
            Thread.sleep(500L);
        } catch (Throwable throwable) {
            Log.d("", "request mobile net failed");
        }

        VerifySession tracker = new VerifySession();
        tracker.beginVerify().markSubmitted();
        verifyTask = null;
        verifyTask = new TimeoutTask(callback, 4000L, LoginStage.LOGIN);
        if (this.prepareOperator(tracker, callback)) {
            CacheConfig cacheConfig = CacheConfig.getInstance();
            int cacheType = cacheConfig.getCacheType();
            // Cache types other than -1 and 0 take the cached-access-code branch; -1 and 0 go
            // straight to the operator verify.
            if (cacheType != -1 && cacheType != 0) {
                Logger.instance.info("[SecPure] ==>%s", "====> fk verify");
                AuthResult authConfig = SdkConfig.getInstance().getAuthConfig();
                CacheData simInfo = SdkConfig.getInstance().getSimInfo();
                // Both the SIM cache entry and the auth config need more than 30 s left; otherwise
                // a fresh pre-verify runs before verify.
                if (simInfo != null && simInfo.getExpireTime() - 30000L > System.currentTimeMillis() && authConfig != null && authConfig.getExpireTime() - 30000L > System.currentTimeMillis()) {
                    boolean d = simInfo.isConsumed();
                    boolean sameSim = SimUtils.isSameSim(simInfo);
                    Object[] args = new Object[]{"Has cached access code. che: " + d + "" + sameSim};
                    Logger.instance.info("[SecPure] ==>%s", args);
                    // A consumed entry from a different SIM is verified directly with the cached
                    // access code and the cache service token, without calling the operator.
                    if (d && !sameSim) {
                        Logger.instance.info("[SecPure] ==>%s", "to fk page");
                        VerifySession msgMonitor = tracker.markFinished();
                        msgMonitor.reportElapsed();
                        String accessCode = simInfo.getAccessCode();
                        CacheConfig cacheConfigInstance = CacheConfig.getInstance();
                        String cacheToken = cacheConfigInstance.getToken();
                        OperatorAuthResult authResult = new OperatorAuthResult(accessCode, cacheToken, null, SdkConfig.getInstance().getToken());
                        doVerify(authResult, callback);
                        return;
                    }

                    // A consumed entry on the same SIM closes the session stage and falls through
                    // to a fresh pre-verify; an unconsumed one goes to the operator verify.
                    if (d && sameSim) {
                        tracker.markFinished();
                    } else {
                        Logger.instance.info("[SecPure] ==>%s", "to op page");
                        this.invokeVerify(tracker, callback);
                        return;
                    }
                } else {
                    Log.d("", "invokePreVerifyThenVerify");
                    Logger.instance.info("[SecPure] ==>%s", "No cached access code, do pre verify");
                }

                preVerifyThenVerify(tracker, callback);
                return;
            }

            Logger.instance.info("[SecPure] ==>%s", "====> op verify");
            AuthResult authConfig = SdkConfig.getInstance().getAuthConfig();
            // A missing or nearly expired auth config only adds a preVerify stage to the session;
            // verify is invoked either way.
            if (authConfig == null || authConfig.getExpireTime() - 30000L <= System.currentTimeMillis()) {
                tracker.appendStage("preVerify");
            }

            this.invokeVerify(tracker, callback);
        }
    }

    /**
     * Reports are flushed first. The error reaches the callback only when callback.isEnabled() is
     * false, and only after both timeout tasks are released and neither still reports active; it
     * is then posted to the main handler as a PureTask. A null callback gets nothing.
     */
    private void notifyError(ResultCallback callback, SdkError error) {
        ReportManager.getInstance(AppContext.getContext()).flush();
        if (callback != null && !callback.isEnabled()) {
            try {
                if (this.preVerifyTask != null) {
                    this.preVerifyTask.release();
                    if (this.preVerifyTask.isActive()) {
                        return;
                    }
                }

                if (this.verifyTask != null) {
                    this.verifyTask.release();
                    if (this.verifyTask.isActive()) {
                        return;
                    }
                }

                PureTask task = new PureTask(this, callback, error);
                MainHandler.postCallback(0, task);
            } catch (Throwable throwable) {
                Object[] objects = new Object[]{"PureImpl", "doCompleteOnUiThread", "Callback on UI thread error."};
                Logger.instance.warn(throwable, "[SecPure] ==>%s", objects);
            }
        }

    }

    /**
     * Same gating as notifyError, but static so the callback classes can call it; it posts a
     * SuccessTask carrying the result.
     */
    public static void notifySuccess(OperatorVerifier verifier, ResultCallback callback, Object result) {
        ReportManager.getInstance(AppContext.getContext()).flush();
        if (callback != null && !callback.isEnabled()) {
            try {
                if (verifier.preVerifyTask != null) {
                    verifier.preVerifyTask.release();
                    if (verifier.preVerifyTask.isActive()) {
                        return;
                    }
                }

                TimeoutTask task = verifier.verifyTask;
                if (task != null) {
                    task.release();
                    if (verifier.verifyTask.isActive()) {
                        return;
                    }
                }

                SuccessTask successTask = new SuccessTask(verifier, callback, result);
                MainHandler.postCallback(0, successTask);
            } catch (Throwable throwable) {
                Object[] objects = new Object[]{"PureImpl", "doCompleteOnUiThread", "Callback on UI thread error."};
                Logger.instance.warn(throwable, "[SecPure] ==>%s", objects);
            }
        }

    }

    /**
     * These static bridges let the callback classes reach this instance's private steps.
     */
    public static void dispatchPreScript(OperatorVerifier verifier, VerifySession tracker, ResultCallback callback) {
        verifier.operatorImpl.preVerify(new OperatorVerifyCallback(verifier, callback, tracker));
    }

    public static void dispatchError(OperatorVerifier verifier, ResultCallback callback, SdkError error) {
        verifier.notifyError(callback, error);
    }

    public static void dispatchVerify(OperatorVerifier verifier, OperatorAuthResult result, ResultCallback callback) {
        verifier.doVerify(result, callback);
    }

    /**
     * Clears SdkConfig's enabled flag, then passes the result and callback to a CachedVerifyTask
     * through the cache manager's load.
     */
    private void doVerify(OperatorAuthResult result, ResultCallback callback) {
        SdkConfig.getInstance().setEnabled(false);
        CacheManager cacheManager = this.cacheManager;
        boolean var3 = true;
        CachedVerifyTask verifyResultTask = new CachedVerifyTask(this, result, callback);
        cacheManager.load(var3, verifyResultTask);
    }

    private void runPreScript(VerifySession tracker, ResultCallback<AuthResult> callback) {
        OperatorImpl operatorImpl = this.operatorImpl;
        operatorImpl.preVerify(new OperatorVerifyCallback(this, callback, tracker));
    }

    /**
     * Sets waiting to false so the next resolveOperatorImpl skips its wait(); the flag argument is
     * ignored and the method always returns false.
     */
    public static boolean clearWaiting(OperatorVerifier operatorVerifier, boolean boolean_set) {
        operatorVerifier.waiting = false;
        return false;

    }

    public static void dispatchInvokeVerify(OperatorVerifier verifier, VerifySession tracker, ResultCallback callback) {
        verifier.invokeVerify(tracker, callback);
    }

    private void invokeVerify(VerifySession tracker, ResultCallback<OperatorAuthResult> callback) {
        Log.d("", "invoke verify");
        operatorImpl.verify(new VerifyTask(this, callback, tracker));
    }

    /**
     * Records the extra preVerify stage, then runs preVerify with a PreVerifyTask that carries the
     * original verify callback.
     */
    private void preVerifyThenVerify(VerifySession tracker, ResultCallback<OperatorAuthResult> callback) {
        tracker.appendStage("preVerify");
        Log.d("", "invoke preverify");
        preVerify(new PreVerifyTask(this, tracker, callback));
    }

    /**
     * Locking the class serialises operator resolution across all instances. The method returns
     * false when resolution failed, in which case the callback has already had an error, and also
     * when the array held a null implementation.
     */
    private boolean prepareOperator(VerifySession tracker, ResultCallback callback) {
        synchronized (OperatorVerifier.class) {
            OperatorImpl[] impls = this.resolveOperatorImpl(tracker, callback);
            if (impls == null) {
                return false;
            }

            this.operatorImpl = impls[0];
        }

        return operatorImpl != null;
    }
}
