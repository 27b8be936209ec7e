// Stand-in for Cloud Storage for Firebase's StorageException (not served).
package com.google.firebase.storage;

public class StorageException extends Exception {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;
    /**
     * Firebase exposes it through getErrorCode(); this stub has no getter.
     */
    private final int errorCode;

    StorageException(Throwable cause) {
        super(cause.getMessage(), cause);
        errorCode = ERROR_UNKNOWN;
    }

    private StorageException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    static StorageException notFound() {
        return new StorageException(ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.");
    }
}
