package unnamed;

/** The one-time global setup that Bootstrap runs when it loads; the app has nothing to set up. */
public final class GlobalSetup {
    public static void run() {
    }
}
