/*
 * Wraps the result of a data operation as a status (loading, success or error) with optional data,
 * an error kind, a numeric code and a message. Instances are immutable and are made through the
 * static factory, whose loading, success and error methods fill unused fields with null or 0
 * through the masked constructor. equals, hashCode and toString cover all five fields, so two
 * results with the same contents compare equal.
 */
package app.resource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataResource<T> {
    public static final Factory factory = new Factory(null);

    private final T data;
    private final ErrorType errorType;
    private final int code;
    private final String message;
    private final Status2 status;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public entry to the private constructor; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Bit 8 of the mask replaces data with its default (null).
        public static DataResource errorWithDefaults(Factory factory, ErrorType errorType, Integer code, String message, Object data, int mask, Object marker) {
            // Only bit 8 is consulted, so errorType, code and message pass through as given, and a
            // null code still becomes 0 inside error.
            return factory.error(errorType, code, message, (mask & 8) != 0 ? null : data);
        }

        // Bit 2 of the mask replaces code with its default (0).
        public static DataResource successWithDefaults(Factory factory, Object data, int code, int mask, Object marker) {
            // Example: mask 2 with code 200 yields success(data, 0), while mask 0 keeps 200.
            return factory.success(data, (mask & 2) != 0 ? 0 : code);
        }

        public final <T> DataResource<T> loading(T data) {
            // Mask 28 is 4 + 8 + 16, so errorType, code and message take their defaults (null, 0,
            // null) while data is kept.
            return new DataResource<>(Status2.LOADING, data, null, 0, null, 28, null);
        }


        public final <T> DataResource<T> success(T data, int code) {
            // Mask 20 is 4 + 16, so errorType and message default to null while data and the given
            // code are kept.
            return new DataResource<>(Status2.SUCCESS, data, null, code, null, 20, null);
        }


        public final <T> DataResource<T> error(ErrorType errorType, Integer code, String message, T data) {
            Status2 status = Status2.ERROR;
            // A null code is stored as 0, matching the default used by the other factory methods.
            int codeValue = code != null ? code.intValue() : 0;
            return new DataResource<>(status, data, errorType, codeValue, message);
        }
    }

    public DataResource(Status2 status, T data, ErrorType errorType, int code, String message) {
        this.status = status;
        this.data = data;
        this.errorType = errorType;
        this.code = code;
        this.message = message;
    }

    // Each set bit of mask makes the matching argument fall back to its default.
    public DataResource(Status2 status, Object data, ErrorType errorType, int code, String message, int mask, DefaultConstructorMarker marker) {
        // Bit 2 clears data, 4 clears errorType, 8 clears code and 16 clears message. Status is
        // always taken as given.
        this(status, (T) ((mask & 2) != 0 ? null : data), (mask & 4) != 0 ? null : errorType, (mask & 8) != 0 ? 0 : code, (mask & 16) != 0 ? null : message);
    }

    public final Status2 getStatus() {
        return this.status;
    }

    public final T getData() {
        return this.data;
    }

    public final ErrorType getErrorType() {
        return this.errorType;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataResource)) {
            return false;
        }
        DataResource other2 = (DataResource) other;
        if (this.status != other2.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other2.data)) {
            return false;
        }
        if (this.errorType != other2.errorType) {
            return false;
        }
        if (this.code != other2.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other2.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based combination over the same five fields that equals compares, with null fields
        // contributing 0, so equal resources get equal hashes.
        int result = this.status.hashCode() * 31;
        T data = this.data;
        int result2 = (result + (data == null ? 0 : data.hashCode())) * 31;
        ErrorType errorType = this.errorType;
        int result3 = (((result2 + (errorType == null ? 0 : errorType.hashCode())) * 31) + this.code) * 31;
        String message = this.message;
        return result3 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        Status2 status = this.status;
        T data = this.data;
        ErrorType errorType = this.errorType;
        int code = this.code;
        String message = this.message;
        return "DataResource(status=" + status + ", data=" + data + ", errorType=" + errorType + ", code=" + code + ", message=" + message
                + ")";
    }
}
