/*
 * Lifecycle states a DataResource reports through its status field.
 */
package app.network;

public enum Status2 {
    SUCCESS,
    ERROR,
    LOADING;
}
