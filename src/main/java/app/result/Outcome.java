package app.result;

import java.util.Objects;

import util.NumberCompare;

public abstract class Outcome<T> {
    /**
     * Shared factory instance; the null marker is ignored.
     */
    public static final OutcomeFactory Companion = new OutcomeFactory(null);

    public Outcome(NumberCompare marker) {
    }

    public Outcome() {
    }

    public static final class OutcomeFactory {
        public OutcomeFactory() {
        }

        public OutcomeFactory(NumberCompare marker) {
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
    }
}
