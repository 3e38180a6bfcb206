package unnamed;

import java.io.File;

/** Where the update download stands: idle, finished (file set), failed; BusyState while it runs. */
public class UpdateState {
    public static final UpdateState IDLE = new UpdateState(null, false);

    public final File file;
    public final boolean failed;

    public UpdateState(File file, boolean failed) {
        this.file = file;
        this.failed = failed;
    }
}
