/*
 * Stand-in for the host platform's Log: hands each call on to SLF4J, which fills the {}
 * placeholders and prints a trailing Throwable argument with its stack trace.
 */
package kd.bos.logging;

import org.slf4j.Logger;

public class Log {

    private final Logger logger;

    Log(Logger logger) {
        this.logger = logger;
    }

    public void info(String message, Object... arguments) {
        logger.info(message, arguments);
    }

    public void error(String message, Object... arguments) {
        logger.error(message, arguments);
    }

    public void error(Throwable throwable) {
        logger.error(String.valueOf(throwable), throwable);
    }
}
