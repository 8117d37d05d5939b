// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * One stage of the flow (init, pre-verify, verify) as it is reported: steps, times, codes. The
 * report's own names (type, method, resCode...) read the fields the session sets.
 */
public final class LoginRecord {
    public String process;
    public String steps;
    public boolean completed;
    public boolean submitted;
    public boolean error;
    public boolean cache;
    public boolean removeTelcom;
    public int code;
    public String message;
    public int operatorCode;
    public String operatorMessage;
    public int originCode;
    public String originDetail;
    public String originMessage;
    public long costTime;
    public long totalTime;
    public long reportTime;

    public void setProcess(String process) { this.process = process; }
    public String getProcess() { return process; }
    public void setSteps(String steps) { this.steps = steps; }
    public String getSteps() { return steps; }
    public void setCompleted(boolean completed) { this.completed = completed; }
    public void setSubmitted(boolean submitted) { this.submitted = submitted; }
    public void setError(boolean error) { this.error = error; }
    public boolean isError() { return error; }
    public boolean isCache() { return cache; }
    public boolean isRemoveTelcom() { return removeTelcom; }
    public void setCode(int code) { this.code = code; }
    public int getCode() { return code; }
    public void setMessage(String message) { this.message = message; }
    public void setOperatorCode(int operatorCode) { this.operatorCode = operatorCode; }
    public void setOperatorMessage(String operatorMessage) { this.operatorMessage = operatorMessage; }
    public int getOriginCode() { return originCode; }
    public String getOriginDetail() { return originDetail; }
    public String getOriginMessage() { return originMessage; }
    public void setCostTime(long costTime) { this.costTime = costTime; }
    public long getCostTime() { return costTime; }
    public void setTotalTime(long totalTime) { this.totalTime = totalTime; }
    public void setReportTime(long reportTime) { this.reportTime = reportTime; }

    public String getType() { return process; }
    public String getMethod() { return steps; }
    public long getTime() { return reportTime; }
    public long getStepTime() { return totalTime; }
    public int getResCode() { return code; }
    public String getResDesc() { return message; }
    public int getInnerCode() { return operatorCode; }
    public String getInnerDesc() { return operatorMessage; }
}
