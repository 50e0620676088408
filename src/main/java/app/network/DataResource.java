/*
 * Wraps a request's outcome as a status of success, error or loading, plus optional data, error
 * category, numeric code and message. The static methods and the Factory share one construction
 * path, and each sets fields its state does not use to null or zero. Equality, hashing and
 * toString cover all five fields, so two resources with the same content compare equal.
 */
package app.network;

import java.util.Objects;

public final class DataResource<T> {
    
    public static final DataResource.Factory FACTORY = new Factory();

    /**
     * Same object as FACTORY, reachable under a second name.
     */
    public static final DataResource.Factory factory = FACTORY;
    
    private final Status2 status;
    
    private final T data;
    
    private final String message;
    
    /**
     * Zero when the caller supplied none, including a null code passed to error.
     */
    private final int code;
    
    private final ErrorType errorType;
    
    public DataResource(Status2 status, T data, ErrorType errorType, int code, String message) {
        super();
        this.status = status;
        this.data = data;
        this.errorType = errorType;
        this.code = code;
        this.message = message;
    }
    
    public final Status2 getStatus() {
        return status;
    }
    
    public final T getData() {
        return data;
    }
    
    public final String getMessage() {
        return message;
    }
    
    public final int getCode() {
        return code;
    }
    
    public final ErrorType getErrorType() {
        return errorType;
    }

    /**
     * Code defaults to 0, so success(x) equals success(x, 0).
     */
    public static <T> DataResource<T> success(T data) {
        return FACTORY.success(data, 0);
    }

    public static <T> DataResource<T> success(T data, int code) {
        return FACTORY.success(data, code);
    }

    /**
     * Data is null here; use the four-argument form to keep partial data alongside the error.
     */
    public static <T> DataResource<T> error(ErrorType errorType, Integer code, String message) {
        return FACTORY.error(errorType, code, message, null);
    }

    public static <T> DataResource<T> error(ErrorType errorType, Integer code, String message, T data) {
        return FACTORY.error(errorType, code, message, data);
    }

    public static <T> DataResource<T> loading(T data) {
        return FACTORY.loading(data);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataResource)) {
            return false;
        }
        DataResource<?> that = (DataResource<?>) other;
        if (status != that.status) {
            return false;
        }
        if (!Objects.equals(data, that.data)) {
            return false;
        }
        if (errorType != that.errorType) {
            return false;
        }
        if (code != that.code) {
            return false;
        }
        return Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Relies on status being non-null, as every factory method sets it; the multiply-by-31
        // chain mixes the same five fields equals compares.
        int result = status.hashCode();
        result = result * 31 + (data == null ? 0 : data.hashCode());
        result = result * 31 + (errorType == null ? 0 : errorType.hashCode());
        result = result * 31 + code;
        result = result * 31 + (message == null ? 0 : message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DataResource(status=" + status + ", data=" + data + ", errorType=" + errorType
                + ", code=" + code + ", message=" + message + ")";
    }
    
    // Creates resources for the error, loading and success states.
    public static final class Factory {
        
        private Factory() {
            super();
        }

        public final <T> DataResource<T> error(ErrorType errorType, Integer code, String message, T data) {
            // A null code becomes 0, so error(API, null, "m") equals error(API, 0, "m").
            int resolvedCode = code != null ? code.intValue() : 0;
            return new DataResource<>(Status2.ERROR, data, errorType, resolvedCode, message);
        }

        public final <T> DataResource<T> loading(T data) {
            // Loading carries only data; error type and message are null and the code is 0.
            return new DataResource<>(Status2.LOADING, data, null, 0, null);
        }

        public final <T> DataResource<T> success(T data, int code) {
            // Message and error type stay null on success; only data and code carry information.
            return new DataResource<>(Status2.SUCCESS, data, null, code, null);
        }

        public final <T> DataResource<T> success(T data) {
            return success(data, 0);
        }
    }
}
