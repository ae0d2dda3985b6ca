/*
 * Process-wide singleton that creates one AndroidLoggerFactory when the class loads and returns
 * that same factory, and its class name, to every caller.
 */
package app.logging;

import logging.LoggerFactory;

public class LoggerProvider {
    private static final LoggerProvider ourInstance = new LoggerProvider();
    public static String version = "1.6.99";
    private static final String loggerFactoryClassName = AndroidLoggerFactory.class.getName();
    private final LoggerFactory loggerFactory = new AndroidLoggerFactory();

    public static LoggerProvider getInstance() {
        return ourInstance;
    }

    /**
     * The private constructor leaves getInstance as the only way to reach the instance.
     */
    private LoggerProvider() {
    }

    public LoggerFactory getLoggerFactory() {
        return this.loggerFactory;
    }

    public String getLoggerFactoryClassName() {
        return loggerFactoryClassName;
    }
}
