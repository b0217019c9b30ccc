/*
 * Checks the precondition helpers and TraceSection by capturing standard output before each test
 * and comparing the exact event lines printed.
 */
package app.trace;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TraceTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;
    /**
     * At 124 characters this name is expected to print whole, while name plus "b" is expected as
     * these 124 characters followed by "...".
     */
    private final String name = "a".repeat(124);

    /**
     * Autoflush is on so each printed line reaches the buffer before assertions read it.
     */
    @Before public void capture() { System.setOut(new PrintStream(out, true)); }

    @After public void restore() { System.setOut(console); }

    @Test public void requireNonNull() {
        Object reference = new Object();
        assertSame(reference, Preconditions.requireNonNull(reference));
        assertThrows(NullPointerException.class, () -> Preconditions.requireNonNull(null));
    }

    @Test public void checkState() {
        Preconditions.checkState(true, "x");
        assertEquals("bad", assertThrows(IllegalStateException.class, () -> Preconditions.checkState(false, "bad")).getMessage());
        // A null message is expected to come back as the text "null".
        assertEquals("null", assertThrows(IllegalStateException.class, () -> Preconditions.checkState(false, null)).getMessage());
    }

    @Test public void sectionCutsLongNames() {
        TraceSection.beginSection(name);
        TraceSection.beginSection(name + "b");
        TraceSection.endSection();
        assertEquals("begin " + name + "\nbegin " + name + "...\nend\n", out.toString());
    }

    @Test public void asyncSectionEndsUnderSameCutName() {
        TraceSection.beginAsyncSection(name + "b", 7);
        TraceSection.endAsyncSection(name + "b", 7);
        // Both events must show the same cut name and cookie 7 to pair up.
        assertEquals("beginAsync " + name + "... 7\nendAsync " + name + "... 7\n", out.toString());
    }

    @Test public void scopeEndsWhenBlockThrows() {
        try (TraceSection scope = TraceSection.beginScope("s")) {
            throw new IllegalStateException();
        } catch (IllegalStateException expected) {
        }
        // Closing the scope prints end even though the block threw.
        assertEquals("begin s\nend\n", out.toString());
    }
}
