package unnamed;

/** A class reference with Kotlin-style names. */
public final class ClassReference {
    final Class<?> javaClass;

    ClassReference(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    /** The qualified name; null for local and anonymous classes. */
    public String qualifiedName() {
        return javaClass.getCanonicalName();
    }

    /** The simple name; null for anonymous classes. */
    public String simpleName() {
        return javaClass.isAnonymousClass() ? null : javaClass.getSimpleName();
    }
}
