/*
 * Reads and writes tagged sections within one Parcel region, from startPosition up to endPosition.
 * Each section is an int size, an int tag and a payload, and the size counts from the section's
 * own start, so adding it to that start reaches the next header. startSection writes headers and
 * back-fills the previous section's size, and findTag scans forward over those headers. slice
 * hands out a nested buffer over the same parcel and caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSectionBuffer extends VersionedParcelBase {
    public final Parcel parcel;
    public final int startPosition;

    public final int endPosition;
    public int position;

    public final String prefix;

    public final SparseIntArray offsets = new SparseIntArray();
    public int openTag = -1;
    public int readTag = -1;

    public ParcelSectionBuffer(Parcel p, int s, int e, String str, SmallArrayMap readCache, SmallArrayMap writeCache, SmallArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = p;
        this.startPosition = s;
        this.endPosition = e;
        this.position = s;
        this.prefix = str;
    }

    public ParcelSectionBuffer(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SmallArrayMap(0), new SmallArrayMap(0), new SmallArrayMap(0));
    }

    @Override
    public final ParcelSectionBuffer slice() {
        int p = this.parcel.dataPosition();
        int e = this.position;
        // A buffer that has not advanced has no section end yet, so the slice runs to this
        // buffer's own end.
        if (e == this.startPosition) e = this.endPosition;
        // Each nesting level adds two spaces to the prefix.
        return new ParcelSectionBuffer(this.parcel, p, e, StringBuilders.concat(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.parcelizerCache);
    }

    @Override
    public final boolean findTag(int tag) {
        while (true) {
            int position = this.position;
            int currentTag = this.readTag;
            if (position >= this.endPosition) {
                // Past the region, only the tag of the last header read can still match.
                return currentTag == tag;
            }
            if (currentTag == tag) {
                return true;
            }
            // Stops early once the last tag read sorts after the wanted one as decimal text.
            // Reading 2 while seeking 10 stops, since "2" sorts after "10"; the starting tag -1
            // never stops the scan against a non-negative tag.
            if (String.valueOf(currentTag).compareTo(String.valueOf(tag)) > 0) {
                return false;
            }
            // After these two reads, the parcel sits just past the header, at the payload of the
            // section whose tag was read.
            this.parcel.setDataPosition(this.position);
            int sectionSize = this.parcel.readInt();
            this.readTag = this.parcel.readInt();
            this.position += sectionSize;
        }
    }

    @Override
    public final void startSection(int tag) {
        int oldTag = this.openTag;
        final SparseIntArray writeOffsets = this.offsets;
        Parcel parcel = this.parcel;
        // Closes the open section by writing the current position minus the section's start at
        // that start, e.g. 100 - 40 = 60, then returns to the write point.
        if (oldTag >= 0) {
            final int size = writeOffsets.get(oldTag);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(size);
            parcel.writeInt(dataPosition - size);
            parcel.setDataPosition(dataPosition);
        }
        this.openTag = tag;
        // get the current offset
        final int offset = parcel.dataPosition();
        writeOffsets.put(tag, offset);
        // write the size placeholder - fill in
        parcel.writeInt(0);
        parcel.writeInt(tag);
    }
}
