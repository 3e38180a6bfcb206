package unnamed;

/** The view holders' shared callback (AndroidViewHolder.J). */
public final class HolderCallback {
}
