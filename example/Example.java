/*
 * Opens a trace scope named by the first argument and records one async section inside it.
 */
import app.trace.TraceSection;

public class Example {
    public static void main(String[] args) {
        try (TraceSection scope = TraceSection.beginScope(args[0])) {
            TraceSection.beginAsyncSection("load", 1);
            TraceSection.endAsyncSection("load", 1);
        }
    }
}
