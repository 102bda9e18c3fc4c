package app.logging;

/**
 * How much HttpLogger writes: NONE nothing, BASIC the request line and the response status.
 */
public enum LogLevel {
    NONE, BASIC
}
