package unnamed;

/** Ranks media codecs. */
public interface CodecScoreProvider {
    int codecPriority(Object codec);
}
