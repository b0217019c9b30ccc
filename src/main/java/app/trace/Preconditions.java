/*
 * Static guards that throw on a null reference or a false state condition.
 */
package app.trace;

public final class Preconditions {
    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf renders a null message as "null".
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
