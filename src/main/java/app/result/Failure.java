/*
 * Outcome variant holding an integer code and a message that may be null.
 */
package app.result;

public final class Failure<T> extends Outcome<T> {
    public final int code;
    public final String message;

    public Failure(int code, String message) {
        super(null);
        this.code = code;
        this.message = message;
    }
}
