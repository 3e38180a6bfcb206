package unnamed;

/** A mutable value that its readers can observe. */
public interface ObservableState {
    Object getValue();

    void setValue(Object value);
}
