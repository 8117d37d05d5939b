package com.geetest.onelogin.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Logging sink that forwards formatted lines, by reflection, to a one-argument String method on an
 * object set up by init. Levels are verbose 1, debug 2, info 3, warn 4 and error 5. A call is
 * written only when logLevel is at or below its level.
 */
public class Logger2 {

    public static boolean enabled = false;

    public static String tag = "";

    public static int logLevel = 1;

    public static Object logTarget = null;

    public static Method logMethod = null;

    /**
     * Debug logging.
     *
     * @param message the message to log
     */
    public static void debug(String message) {
        debug(tag, message);
    }

    /**
     * Debug logging.
     *
     * @param component the component to include in the log message
     * @param message   the message to log
     */
    public static void debug(String component, String message) {
        if (logLevel <= 2) {
            write("D", component, message);
        }
    }

    /**
     * Информационные сообщения
     * @param message 信息
     */
    public static void info(String message) {
        info(tag, message);
    }

    /**
     * 信息输出
     * @param component 组件
     * @param message 信息
     */
    public static void info(String component, String message) {
        if (logLevel <= 3) {
            write("I", component, message);
        }
    }

    /**
     * Предупреждения
     * @param message 信息
     */
    public static void warn(String message) {
        warn(tag, message);
    }

    /**
     * 警告
     * @param component  组件
     * @param message 信息
     */
    public static void warn(String component, String message) {
        if (logLevel <= 4) {
            write("W", component, message);
        }
    }

    /**
     * 输出错误
     * @param message 信息
     */
    public static void error(String message) {
        error(tag, message);
    }

    /**
     * 输出错误
     * @param component 组件
     * @param message 信息
     */
    public static void error(String component, String message) {
        // At logLevel 6 or above even errors are dropped. error2 is the only way past that.
        if (logLevel <= 5) {
            write("E", component, message);
        }
    }

    public static void error2(String message){
        error2(tag, message);
    }

    /**
     * 输出错误
     * @param component 组件
     * @param message 信息
     */
    public static void error2(String component, String message) {
        write("E", component, message);
    }

    /**
     * Спецификация логирования. Используется для задания targetClass, staticFieldName, logMethodName, tag
     *
     * @param spec logging specification
     */
    public static void init(String[] spec) {
        try {
            Class<?> targetClass = Class.forName(spec[0]);
            Field field = targetClass.getDeclaredField(spec[1]);
            // For a static field the argument to get is ignored, so passing the class works.
            logTarget = field.get(targetClass);
            logMethod = logTarget.getClass().getMethod(spec[2], String.class);
            // Set only after every lookup has succeeded. Any failure leaves logging off and goes
            // to CertValidator.report.
            enabled = true;
            if (spec.length == 4) {
                tag = spec[3];
            }
        } catch (Exception e) {
            CertValidator.report(e);
        }
    }

    /**
     * 是否打开
     * @return 是否
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Готов ли механизм логирования.
     *
     * @return true когда логирование включено и готово к использованию, иначе false
     */
    public static Object isReady() {
        return enabled && logTarget != null && logMethod != null;
    }

    /**
     * Запись логов
     * @param level 日志等级
     * @param component 组件
     * @param message 信息
     */
    public static void write(String level, String component, String message) {
        if (enabled && logTarget != null && logMethod != null) {
            String logMessage = component + " [" + level + "] " + message;
            try {
                logMethod.invoke(logTarget, logMessage);
            } catch(Exception e) {
                // swallow
            }
        }
    }

    /**
     * 输出详细日志
     * @param message 信息
     */
    public static void verbose(String message) {
        verbose(tag, message);
    }

    /**
     * 输出详细日志
     * @param component 组件
     * @param message 信息
     */
    public static void verbose(String component, String message) {
        if (logLevel <= 1) {
            write("V", component, message);
        }
    }
}
