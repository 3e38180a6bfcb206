/*
 * Handles export commands sent as JSON from a GeckoView page and answers each one by completing a
 * GeckoResult with a small JSON string. The "op" field picks the branch. An export begins with
 * "start", which creates a file and records an entry under a random id in the delegate's shared
 * pending map; "chunk" appends text to that file, and "end" or "abort" then removes the entry.
 * "end" hands the finished WebResponse to the delegate, and "config" returns the stored FCM token.
 * Any exception in any branch is logged and answered with {"ok":false}.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.webkit.MimeTypeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebResponse
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * Runs as a suspend function of a CoroutineScope; every path ends by completing result, either in
 * its branch or in the outer catch.
 */
class ExportCommandHandler(
    private val request: JSONObject,
    private val delegate: FcmBridgeMessageDelegate,
    private val result: GeckoResult<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delegate owns this map and it outlives one call, so an id returned by "start" can be
        // found by later "chunk", "end" and "abort" requests.
        val exports = delegate.pending
        try {
            when (request.getString("op")) {
                "config" -> {
                    // When no token is stored, token is null, and org.json's put drops the
                    // "fcmToken" key rather than writing a value.
                    val token = delegate.context
                        .getSharedPreferences("fcm", Context.MODE_PRIVATE)
                        .getString("token", null)

                    result.complete(
                        JSONObject()
                            .put("ok", true)
                            .put("fcmToken", token)
                            .toString()
                    )
                }

                "start" -> {
                    // Allows at most four pending exports; a fifth start throws
                    // IllegalStateException, which is answered with ok false.
                    check(exports.size < 4)

                    val size = request.getLong("size")
                    // Accepts 0 to 536870912 bytes, both ends included.
                    require(size in 0..512 * 1024 * 1024)

                    val name = request.optString("name", "download")
                    // A supplied type is kept only if it contains '/' and is not the generic type.
                    // Otherwise it comes from the extension, so "Report.PDF" gives "pdf" and then
                    // "application/pdf". A name with no dot is looked up whole, and an unknown
                    // extension ends at application/octet-stream.
                    val mime = request.optString("mime").trim()
                        .takeIf { '/' in it && it != "application/octet-stream" }
                        ?: name.substringAfterLast('.', name)
                            .lowercase(Locale.ROOT)
                            .let {
                                MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(it)
                            }
                        ?: "application/octet-stream"

                    val file: File = withContext(Dispatchers.IO) {
                        delegate.createExportFile()
                    }
                    val id = UUID.randomUUID().toString()

                    exports[id] = ExportEntry(
                        file = file,
                        name = name,
                        mime = mime,
                        size = size,
                    )

                    delegate.exportStarted(id, name, mime, size)

                    result.complete(
                        JSONObject()
                            .put("ok", true)
                            .put("id", id)
                            .toString()
                    )
                }

                "chunk" -> {
                    // getValue throws for an id that was never started or has already been
                    // removed, so such a chunk gets ok false.
                    val entry = exports.getValue(request.getString("id"))

                    val data = request.getString("data")
                    // The limit counts characters, but appendText writes UTF-8, so the byte length
                    // that is reported next can grow by more than data.length.
                    require(data.length <= 64 * 1024)

                    withContext(Dispatchers.IO) {
                        entry.file.appendText(data)
                    }

                    delegate.sizes(request.getString("id"), entry.file.length())

                    result.complete(
                        JSONObject()
                            .put("ok", true)
                            .toString()
                    )
                }

                "end" -> {
                    val id = request.getString("id")

                    // Removing the entry before waiting means a repeated "end" or a late "chunk"
                    // for this id finds nothing and fails.
                    val entry = checkNotNull(exports.remove(id)) { "Unknown export" }
                    try {
                        val response: WebResponse = withContext(Dispatchers.IO) {
                            exportWait(entry)
                        }

                        delegate.responses(id, response)
                    } catch (exception: Exception) {
                        // A failed export leaves no file or pending state behind
                        entry.file.delete()
                        // On failure the id goes to gate, as in "abort", and the rethrow below
                        // makes the reply ok false.
                        delegate.gate.invoke(id)
                        throw exception
                    }

                    result.complete(
                        JSONObject()
                            .put("ok", true)
                            .toString()
                    )
                }

                "error" -> {
                    delegate.handler.invoke()

                    result.complete(
                        JSONObject()
                            .put("ok", true)
                            .toString()
                    )
                }

                "abort" -> {
                    val id = request.getString("id")

                    // An unknown id is tolerated here: remove returns null, no file is deleted,
                    // and gate is still called and still answers ok.
                    exports.remove(id)?.file?.delete()
                    delegate.gate.invoke(id)

                    result.complete(
                        JSONObject()
                            .put("ok", true)
                            .toString()
                    )
                }

                else ->
                    throw IllegalStateException("Unknown export operation")
            }
        } catch (exception: Exception) {
            Log.e("ERPDownload", "Client export failed", exception)
            result.complete("{\"ok\":false}")
        }
    }
}
