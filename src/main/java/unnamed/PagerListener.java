package unnamed;

/** Marker of the listeners a pager title strip installs. */
public interface PagerListener {
}
