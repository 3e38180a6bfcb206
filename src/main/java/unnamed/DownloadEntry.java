package unnamed;

import android.net.Uri;

/**
 * One row of the download list. Immutable: an update replaces the row in the list.
 * totalBytes is null when unknown, otherwise positive; fileUri is set once the file is saved.
 */
public final class DownloadEntry {
    public final long id;
    public final String title;
    public final String mimeType;
    public final Long totalBytes;
    public final long downloadedBytes;
    public final Uri fileUri;
    public final boolean failed;

    public DownloadEntry(long id, String title, String mimeType, Long totalBytes, long downloadedBytes, Uri fileUri, boolean failed) {
        this.id = id;
        this.title = title;
        this.mimeType = mimeType;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.fileUri = fileUri;
        this.failed = failed;
    }
}
