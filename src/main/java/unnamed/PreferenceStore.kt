package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException

/** Preferences in a file of the app's files folder ("JavaDataStorage"); edits run as TaskCoroutine 8. */
class PreferenceStore(context: Context, name: String) {
    val editing = ThreadLocal<Boolean>()
    val dataStore = FileStore(File(context.filesDir, "datastore/$name.preferences"))

    /** Runs block on a copy of the stored preferences; returns the kept copy. */
    fun edit(block: ObjectFunction): Any? =
        runBlocking { TaskCoroutine(8, this@PreferenceStore, EditBlock(block)).invoke(null) }

    /** One update at a time, written to the file before it is kept. */
    class FileStore(private val file: File) {
        private val mutex = Mutex()
        private var current: MutablePrefs? = null

        suspend fun updateData(transform: UpdateTask): Any? = mutex.withLock {
            val copy = MutablePrefs()
            (current ?: read()).asMap().forEach { (key, value) -> copy.set(key, value) }
            val updated = transform(copy)
            write(updated)
            current = updated
            updated
        }

        private fun read(): MutablePrefs {
            val prefs = MutablePrefs()
            val json = if (file.exists()) JSONObject(file.readText()) else JSONObject()
            for (name in json.keys()) {
                val value = json.get(name)
                prefs.set(PrefKey(name), when (value) {
                    is JSONArray -> (0 until value.length()).mapTo(HashSet()) { value.getString(it) }
                    is Number -> value.toLong()
                    else -> value
                })
            }
            return prefs
        }

        private fun write(prefs: MutablePrefs) {
            val json = JSONObject()
            prefs.asMap().forEach { (key, value) -> json.put(key.name, if (value is Set<*>) JSONArray(value) else value) }
            file.parentFile?.mkdirs()
            val tmp = File("$file.tmp")
            tmp.writeText(json.toString())
            if (!tmp.renameTo(file)) throw IOException("Cannot write $file")
        }
    }
}

/** updateData's transform (kind 1): applies the edit to the copy. */
class UpdateTask(private val task: EditTask, kind: Int) {
    init { require(kind == 1) }

    suspend operator fun invoke(prefs: MutablePrefs): MutablePrefs {
        task(prefs)
        return prefs
    }
}

/** The suspend form of the caller's edit (kind 3). */
class EditTask(private val block: EditBlock, kind: Int) {
    init { require(kind == 3) }

    suspend operator fun invoke(prefs: MutablePrefs) {
        block.edit(prefs)
    }
}

/** The caller's edit callback, e.g. DispatchingFunction kind 4. */
class EditBlock(private val function: ObjectFunction) {
    fun edit(prefs: MutablePrefs) {
        function.invoke(prefs)
    }
}
