/*
 * The three states a DataResource can be in: success, error or loading.
 */
package app.resource;

public enum Status2 {
    SUCCESS,
    ERROR,
    LOADING
}
