package unnamed;

/** The empty immutable list n. */
public final class wq1 extends cs0 {
    public static final wq1 n = new wq1();

    private wq1() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }
}
