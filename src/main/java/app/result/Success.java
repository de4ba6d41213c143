/*
 * Outcome variant that holds a value of type T.
 */
package app.result;

public final class Success<T> extends Outcome<T> {
    public final T value;

    public Success(T t) {
        super(null);
        this.value = t;
    }
}
