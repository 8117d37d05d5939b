/*
 * The message sits one level down, in data, so callers must check data for null before reading
 * report_msg.
 */
package com.privinia.zzkit.bean;

/**
 * Reply to a report: the message to show the reporter.
 */
public class ReportResultBean extends BaseBean {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public String report_msg;

        public String getReport_msg() {
            return report_msg;
        }
    }
}
