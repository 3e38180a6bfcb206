package unnamed;

/** A media codec, known by its name (e.g. "c2.android.aac.decoder"). */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
