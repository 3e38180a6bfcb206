/*
 * An immutable value describing what a load was for: the data and track types, the track format,
 * the selection reason and data, and the loaded media's start and end times in ms.
 */
package unnamed;

/** The media a load was for; track type -1 = unknown, times in ms. */
public final class MediaLoadInfo {
    public final int dataType;
    public final int trackType;
    public final Object trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    /**
     * Stores every argument as given, with no range checks.
     */
    public MediaLoadInfo(int dataType, int trackType, Object trackFormat, int trackSelectionReason,
            Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
