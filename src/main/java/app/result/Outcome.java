package app.result;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class Outcome<T> permits Failure, Success {
    /**
     * Shared factory instance; the null marker is ignored.
     */
    public static final OutcomeFactory Companion = new OutcomeFactory(null);

    public Outcome(DefaultConstructorMarker marker) {
    }

    public Outcome() {
    }

    // Failure with only a code (remote data sources: server code + 1000, -2 timeout, -1 other)
    public static <T> Outcome<T> create(int code) {
        return new Failure<>(code, null);
    }

    public static <T> Outcome<T> failure(int code) {
        return new Failure<>(code, null);
    }

    public static final class OutcomeFactory {
        public OutcomeFactory() {
        }

        public OutcomeFactory(DefaultConstructorMarker marker) {
        }

        // Bit 1 of defaults resets the code to 0, bit 2 resets the message to null
        public static Outcome failure(OutcomeFactory factory, int code, String message, int defaults) {
            // Example: defaults 3 clears both, giving Failure(0, null); defaults 0 keeps both
            // arguments.
            int resolvedCode = (defaults & 1) != 0 ? 0 : code;
            String resolvedMessage = (defaults & 2) != 0 ? null : message;
            // The factory is otherwise unused; a null factory still throws NullPointerException.
            Objects.requireNonNull(factory);
            return new Failure<>(resolvedCode, resolvedMessage);
        }

        // The name the location callbacks call
        public static Outcome create(OutcomeFactory factory, int code, String message, int defaults) {
            return failure(factory, code, message, defaults);
        }
    }
}
