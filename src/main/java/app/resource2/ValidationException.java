/*
 * Unchecked exception that carries only a message, which may be null.
 */
package app.resource2;

import javax.annotation.CheckForNull;

public final class ValidationException extends RuntimeException {
    public ValidationException(@CheckForNull String errorMessage
    ) {
        super(errorMessage);
    }
}
