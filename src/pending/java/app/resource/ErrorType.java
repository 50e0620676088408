/*
 * Kinds of failure that an error DataResource can report.
 */
package app.resource;

public enum ErrorType {
    NETWORK,
    IO,
    UNKNOWN,
    API
}
