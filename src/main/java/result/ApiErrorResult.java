/*
 * Immutable value set once in the constructor; callers read the server's message through
 * getMessage.
 */
package result;

/**
 * An error the server answered with: a code for the kind of request and the server's message.
 */
public class ApiErrorResult {
    private final int code;
    private final String message;

    public ApiErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
