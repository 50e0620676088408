/*
 * Categories a failed DataResource can record in its errorType field.
 */
package app.network;

public enum ErrorType {
    NETWORK,
    IO,
    UNKNOWN,
    API;
}
