package unnamed;

/**
 * A versioned parcel: tagged sections, and slices for nested objects that share its caches
 * (read methods, write methods, parcelizer classes).
 */
public abstract class VersionedParcelBase {
    public final SmallArrayMap readCache;
    public final SmallArrayMap writeCache;
    public final SmallArrayMap parcelizerCache;

    public VersionedParcelBase(SmallArrayMap readCache, SmallArrayMap writeCache, SmallArrayMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract VersionedParcelBase slice();

    public abstract boolean findTag(int tag);

    public abstract void startSection(int tag);

    /** Ends the writing: fills in the size of the last section (startSection does the others). */
    public static void closeSection(ParcelSectionBuffer buffer) {
        if (buffer.openTag >= 0) {
            int start = buffer.offsets.get(buffer.openTag);
            int end = buffer.parcel.dataPosition();
            buffer.parcel.setDataPosition(start);
            buffer.parcel.writeInt(end - start);
            buffer.parcel.setDataPosition(end);
        }
    }
}
