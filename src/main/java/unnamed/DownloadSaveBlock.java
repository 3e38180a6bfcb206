package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.mozilla.geckoview.WebResponse;

/**
 * Suspend block that saves a response's body into the app's downloads folder off the main thread,
 * keeping row downloadId of vm.downloads up to date: bytes as they land, then the file or failed.
 * blobUri, when a file: address, is the local source removed once it has been copied.
 */
public final class DownloadSaveBlock implements TwoArgFunction {
    private final BrowserViewModel vm;
    private final long downloadId;
    private final Uri blobUri;
    private final Context context;
    private final WebResponse response;

    public DownloadSaveBlock(BrowserViewModel vm, long downloadId, Uri blobUri, Context context, WebResponse response, Object continuation) {
        this.vm = vm;
        this.downloadId = downloadId;
        this.blobUri = blobUri;
        this.context = context;
        this.response = response;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (TwoArgFunction) (ioScope, c) -> save((CoroutineScope) ioScope),
                (Continuation<Object>) continuation);
    }

    private Object save(CoroutineScope scope) {
        Handler main = new Handler(Looper.getMainLooper());
        File dir = downloadsDir(context);
        dir.mkdirs();
        String name = BrowserSupport.fileInfo(response).fileName;
        File file = new File(dir, name);
        for (int n = 1; !claim(file); n++) {
            file = new File(dir, name.replaceFirst("(\\.[^.]*)?$", " (" + n + ")$1"));
        }
        long written = 0;
        boolean saved = false;
        try (InputStream in = response.body; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            for (int read; (read = in.read(buffer)) >= 0 && CoroutineScopeKt.isActive(scope); ) {
                out.write(buffer, 0, read);
                written += read;
                long bytes = written;
                main.post(() -> setRow(vm, downloadId, bytes, null, false));
            }
            saved = CoroutineScopeKt.isActive(scope);
        } catch (Exception e) {
            Log.e("ERPDownload", "Download failed", e);
        }
        if (blobUri != null && "file".equals(blobUri.getScheme())) {
            new File(blobUri.getPath()).delete();
        }
        if (!saved) {
            file.delete();
        }
        long bytes = written;
        Uri fileUri = saved ? FileShareProvider.uri(context, "downloads/" + file.getName()) : null;
        main.post(() -> setRow(vm, downloadId, bytes, fileUri, fileUri == null));
        return UnitValue.INSTANCE;
    }

    /** Creates the file if its name is free, so two downloads never share one (an I/O error fails the write). */
    private static boolean claim(File file) {
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return true;
        }
    }

    /** The app's downloads folder, which FileShareProvider serves the finished files from. */
    static File downloadsDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
    }

    /** On the main thread: replaces row id, if still listed, by a copy with these bytes (never fewer), file and flag. */
    static void setRow(BrowserViewModel vm, long id, long bytes, Uri fileUri, boolean failed) {
        List<DownloadEntry> rows = vm.downloads;
        for (int i = 0; i < rows.size(); i++) {
            DownloadEntry row = rows.get(i);
            if (row.id == id) {
                rows.set(i, new DownloadEntry(id, row.title, row.mimeType, row.totalBytes,
                        Math.max(bytes, row.downloadedBytes), fileUri, failed));
                return;
            }
        }
    }
}
