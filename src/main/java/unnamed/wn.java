package unnamed;

/** A class reference with Kotlin-style names. */
public final class wn {
    final Class<?> c;

    wn(Class<?> c) {
        this.c = c;
    }

    /** The qualified name; null for local and anonymous classes. */
    public String a() {
        return c.getCanonicalName();
    }

    /** The simple name; null for anonymous classes. */
    public String b() {
        return c.isAnonymousClass() ? null : c.getSimpleName();
    }
}
