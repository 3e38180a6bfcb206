package unnamed;

/** Statics of the browser screen: the back handler and a response's file info. */
public final class bv0 {
    private bv0() {
    }
}
