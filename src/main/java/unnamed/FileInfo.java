package unnamed;

/** A response's file info: its file name and MIME type. */
public final class FileInfo {
    public final String fileName;
    public final String mimeType;

    public FileInfo(String fileName, String mimeType) {
        this.fileName = fileName;
        this.mimeType = mimeType;
    }
}
