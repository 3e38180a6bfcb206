/*
 * Fetches the update package over HTTP on the IO dispatcher, keeps the result in a state holder
 * and exposes it through getState. The state goes from idle to BusyState while the fetch runs,
 * then to a state holding the file or to a failed one. Those changes are what the update screen
 * watches.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlinx.coroutines.Dispatchers;

/** Downloads the required update's package on its scope (BusyState meanwhile) and keeps the download's state. */
public final class UpdateManager {
    private final WorkScope scope;
    private final Context context;
    private final StateValue state = new StateValue(UpdateState.IDLE);

    public UpdateManager(WorkScope scope, Context context) {
        this.scope = scope;
        this.context = context;
    }

    public UpdateState getState() {
        return (UpdateState) state.getValue();
    }

    /** The update package, which FileShareProvider serves to the installer. */
    public static File packageFile(Context context) {
        return new File(context.getCacheDir(), "update.apk");
    }

    public void download(String url) {
        // A null URL, or a download already running, makes the call do nothing.
        if (url == null || getState() instanceof BusyState) {
            return;
        }
        // Busy is set before the launch, so a second call made right away already sees it and
        // returns.
        state.setValue(new BusyState());
        CoroutineLaunch.launch(scope, Dispatchers.getIO(), (TwoArgFunction) (s, c) -> {
            File file = packageFile(context);
            // Bytes go to a .part file first, so the package file only ever appears complete.
            File part = new File(file.getPath() + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    in.transferTo(out);
                } finally {
                    connection.disconnect();
                }
                // The rename is checked, since File.renameTo reports failure by returning false
                // instead of throwing.
                if (!part.renameTo(file)) {
                    throw new java.io.IOException("cannot keep " + file);
                }
                state.setValue(new UpdateState(file, false));
            } catch (Exception e) {
                part.delete();
                state.setValue(new UpdateState(null, true));
            }
            return UnitValue.INSTANCE;
        }, 1);
    }
}
