/*
 * Wraps an argument array and returns its elements by index. An out-of-range index throws; an
 * array passed directly is stored without copying.
 */
package unnamed;

public final class OperationArgs {
    private final Object[] objects;

    OperationArgs(Object... objects) {
        this.objects = objects;
    }

    Object getObject(int index) {
        return objects[index];
    }
}
