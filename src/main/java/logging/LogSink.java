/*
 * Implementations receive a level and a message, with or without a throwable to record alongside
 * them.
 */
package logging;

import java.util.logging.Level;

/**
 * Destination of log messages at java.util.logging levels.
 */
public interface LogSink {

    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);
}
