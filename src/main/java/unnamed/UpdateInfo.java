package unnamed;

/** A required app update: the version to install and where its package is (null when not known yet). */
public final class UpdateInfo {
    public final String version;
    public final String downloadUrl;

    public UpdateInfo(String version, String downloadUrl) {
        this.version = version;
        this.downloadUrl = downloadUrl;
    }
}
