package unnamed

import android.net.Uri
import org.mozilla.geckoview.WebResponse
import java.io.File

/** One pending export from the page: the temp file its chunks grow, its name, MIME type and announced size. */
class ExportEntry(val file: File, val name: String, val mime: String, val size: Long)

/** The finished export as a response the download path saves: its name, type and length in the headers, the file as body. */
fun exportWait(entry: ExportEntry): WebResponse = WebResponse(
    Uri.fromFile(entry.file).toString(),
    mapOf(
        "Content-Disposition" to "attachment; filename*=UTF-8''" + Uri.encode(entry.name),
        "Content-Type" to entry.mime,
        "Content-Length" to entry.file.length().toString(),
    ),
    entry.file.inputStream(),
)
