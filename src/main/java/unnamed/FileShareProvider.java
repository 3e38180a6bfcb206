/*
 * Maps two kinds of content address back to files: the fixed update path to UpdateManager's
 * package file, and downloads/<name> to a file in the folder DownloadSaveBlock writes. uri builds
 * those addresses from the package-based authority, openFile opens the resolved file, and getType
 * gives the package-archive type or guesses one from the extension. Query, insert, delete and
 * update change nothing.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Serves, read-only, the files the app hands to other apps: the update package to the installer
 * (content://<package>.files/update.apk) and finished downloads to their viewers (.../downloads/<name>).
 */
public final class FileShareProvider extends ContentProvider {
    static final String TYPE = "application/vnd.android.package-archive";

    static Uri uri(Context context, String path) {
        return Uri.parse("content://" + context.getPackageName() + ".files/" + Uri.encode(path, "/"));
    }

    private File file(Uri uri) throws FileNotFoundException {
        Context context = getContext();
        String path = uri.getPath();
        if ("/update.apk".equals(path)) {
            return UpdateManager.packageFile(context);
        }
        // Exactly two segments: "downloads" and one file name, which is looked up inside the
        // downloads folder; any other path throws FileNotFoundException.
        if (uri.getPathSegments().size() == 2 && path.startsWith("/downloads/")) {
            return new File(DownloadSaveBlock.downloadsDir(context), uri.getLastPathSegment());
        }
        throw new FileNotFoundException(path);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is opened read-only whatever mode the caller asks for.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // A download's type comes from its extension, e.g. ".../downloads/report.pdf" gives
        // application/pdf; with no known extension the result is null.
        return "/update.apk".equals(uri.getPath()) ? TYPE
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
