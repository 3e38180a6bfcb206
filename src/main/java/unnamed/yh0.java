package unnamed;

/** A response's file info: a = file name, b = MIME type. */
public final class yh0 {
    public final String a;
    public final String b;

    public yh0(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
