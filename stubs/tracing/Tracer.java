// Stand-in for the platform tracer: prints each event it is given to standard output.
package tracing;

public final class Tracer {
    public static void beginSection(String sectionName) {
        System.out.println("begin " + sectionName);
    }

    public static void endSection() {
        System.out.println("end");
    }

    public static void beginAsyncSection(String methodName, int cookie) {
        System.out.println("beginAsync " + methodName + " " + cookie);
    }

    public static void endAsyncSection(String methodName, int cookie) {
        System.out.println("endAsync " + methodName + " " + cookie);
    }
}
