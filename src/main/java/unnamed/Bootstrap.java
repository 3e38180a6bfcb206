package unnamed;

public final class Bootstrap implements bh1 {
    // Triggers one-time setup when this class is first loaded.
    static {
        GlobalSetup.run();
    }
}
