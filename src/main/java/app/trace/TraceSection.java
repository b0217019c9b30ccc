/*
 * Wraps Tracer section calls and truncates every name first. beginScope returns an AutoCloseable
 * that opens a section when built and ends it on close, which pairs the two under
 * try-with-resources.
 */
package app.trace;

import androidx.annotation.NonNull;
import tracing.Tracer;

public final class TraceSection implements AutoCloseable {

    private TraceSection(final String sectionName) {
        beginSection(sectionName);
    }

    public static void beginSection(@NonNull final String sectionName) {
        Tracer.beginSection(truncateName(sectionName));
    }

    public static void beginAsyncSection(final String methodName, final int cookie) {
        Tracer.beginAsyncSection(truncateName(methodName), cookie);
    }

    // Long names are cut to 124 characters and marked with "..."
    private static String truncateName(@NonNull final String input) {
        final int MAX_SECTION_NAME_LEN = 124;
        // A 130-character name becomes its first 124 characters plus "...", 127 in total. A
        // 124-character name passes unchanged.
        return input.length() > MAX_SECTION_NAME_LEN ? input.substring(0, MAX_SECTION_NAME_LEN) + "..." : input;
    }

    public static void endSection() {
        Tracer.endSection();
    }

    public static void endAsyncSection(final String methodName, final int cookie) {
        // The name is truncated as in beginAsyncSection, so the same input name gives Tracer
        // matching names.
        Tracer.endAsyncSection(truncateName(methodName), cookie);
    }

    public static TraceSection beginScope(final String sectionName) {
        return new TraceSection(sectionName);
    }

    @Override
    public void close() {
        endSection();
    }
}
