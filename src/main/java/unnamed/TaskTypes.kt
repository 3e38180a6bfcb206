package unnamed

import android.view.View
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The receivers and arguments of TaskCoroutine's tasks (task 8's are PreferenceStore's).

sealed class Interaction
class InteractionStart : Interaction()
class InteractionEnd(val start: InteractionStart) : Interaction()

class InteractionEvents {
    val events = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    suspend fun emit(interaction: Interaction) = events.emit(interaction)
}

/** The interactions started and not yet ended. */
class InteractionTracker {
    val active = mutableListOf<Interaction>()
}

class ValueSink {
    @Volatile
    var value: Any? = null
}

/** Kind 0 tracks interactions in an InteractionTracker; kind 4 keeps the last value in a ValueSink. */
class ForwardingCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 0) {
            (target as ValueSink).value = value
        } else if (value is InteractionEnd) {
            (target as InteractionTracker).active.remove(value.start)
        } else {
            (target as InteractionTracker).active.add(value as Interaction)
        }
    }
}

object EventStream {
    suspend fun collect(flow: Flow<Any?>, collector: FlowCollector<Any?>): Any? = flow.collect(collector)
}

/** Handles each interaction in a coroutine of scope (kind 3, the only one used). */
class ScopedCollector(private val observer: InteractionObserver, private val scope: CoroutineScope, kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.launch { observer.handled += value as Interaction }
    }
}

class InteractionObserver(val source: InteractionEvents) {
    val handled = mutableListOf<Interaction>()
}

sealed class FileState
class LoadedFile(val file: File) : FileState()
object LoadFailed : FileState()

class FileLoader(val dir: File) {
    val state = MutableStateFlow<FileState?>(null)
}

/** Finds a readable file of the loader's folder (kind 0, the only one used). */
class LoadFileTask(private val loader: FileLoader, private val path: String, kind: Int) :
    suspend (CoroutineScope) -> Result<File> {
    override suspend fun invoke(scope: CoroutineScope) = runCatching {
        File(loader.dir, path).also { if (!it.canRead() || it.isDirectory) throw FileNotFoundException(it.path) }
    }
}

class CallbackTarget
class TargetCallback(val target: CallbackTarget, val kind: Int)

class CallbackHost {
    val callbacks = mutableListOf<TargetCallback>()
}

fun registerCallback(host: CallbackHost, callback: TargetCallback) {
    host.callbacks += callback
}

class Processors {
    suspend fun process(items: List<*>, scope: ProcessScope) = items.forEach { scope.handle(it) }

    companion object {
        val shared = Processors()
    }
}

class ProcessScope(val handle: suspend (Any?) -> Unit)

class ValueHolder(var value: Any?)

typealias ChannelScope = ProducerScope<Any?>

class ChannelSource(private val channel: ReceiveChannel<Any?>) {
    suspend fun collectTo(scope: ChannelScope) {
        for (element in channel) scope.send(element)
    }
}

class StateStream(initial: Any?) {
    val state = MutableStateFlow(initial)

    suspend fun collect(collector: FlowCollector<Any?>): Nothing = state.collect(collector)
}

/** Thrown where a collect that never returns has returned. */
class StopException(code: Int) : IllegalStateException("collect returned ($code)")

class AnimationTiming(val durationMillis: Long)

class AnimatedItem(val animation: Any)

/** A float animated in 16 ms frames. */
class FloatAnimation(@Volatile var value: Float) {
    companion object {
        suspend fun animateTo(animation: FloatAnimation, target: Float, timing: AnimationTiming) {
            val start = animation.value
            val frames = maxOf(1L, timing.durationMillis / 16)
            for (frame in 1..frames) {
                delay(16)
                animation.value = start + (target - start) * frame / frames
            }
        }
    }
}

class ValueCollector(private val out: FlowCollector<Any?>) {
    suspend fun emit(value: Any?) = out.emit(value)
}

/** Runs compositions while context, its job, is active. */
class CompositionRunner(val context: Job = Job())

/** Waits until a runner's job has ended (kind 1, the only one used). */
class IdleTask(kind: Int) : suspend (Job) -> Unit {
    override suspend fun invoke(runner: Job) = runner.join()
}

object CompositionSupport {
    suspend fun runWith(context: Job, task: IdleTask) = task(context)
}

/** The composition context that a view holds under R.id.androidx_compose_ui_view_composition_context. */
object ViewTags {
    fun compositionOwner(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
