/*
 * Runnable that copies a fixed width and height onto a SizedComponent and then calls its
 * onDimensionsChanged hook, so the hook sees both new values together.
 */
package unnamed;

public final class DimensionsUpdater implements Runnable {
    public final int height;
    public final SizedComponent owner;
    public final int width;

    public DimensionsUpdater(SizedComponent owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SizedComponent owner = this.owner;
        owner.width = this.width;
        owner.height = this.height;
        owner.onDimensionsChanged();
    }
}
