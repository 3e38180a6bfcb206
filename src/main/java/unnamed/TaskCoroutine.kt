/*
 * Runs one of thirteen suspend operations chosen by taskId, treating receiver and argument as the
 * typed objects that operation needs. Each branch casts them at run time, so a task id paired with
 * the wrong objects fails with ClassCastException. Operations range from emitting interaction
 * events and loading a file on the IO dispatcher to guarded preference edits, animation and
 * clearing a view's composition context.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class TaskCoroutine(
    private val taskId: Int,
    private val receiver: Any?,
    private val argument: Any?
) : suspend (Any?) -> Any? {
    /**
     * Only tasks 5, 7, 10 and 12 read input. Task 6 returns the block's result, 8 what updateData
     * returns, 4 and 10 what collect returns; 9 ends by throwing, and the others return Unit.
     */
    override suspend fun invoke(input: Any?): Any? {
        // Any id outside 0 to 12, including a negative one, falls to the final branch.
        return when (taskId) {
            0 -> {
                (receiver as InteractionEvents).emit(argument as InteractionStart)
                Unit
            }

            1 -> {
                (receiver as InteractionEvents).emit(argument as InteractionEnd)
                Unit
            }

            2 -> {
                val loader = receiver as FileLoader
                val loaded: Result<File> = withContext(
                    Dispatchers.IO,
                    LoadFileTask(loader, argument as String, 0)
                )
                // A success becomes LoadedFile holding the file, and any failure becomes
                // LoadFailed, so the state always receives a value.
                loader.state.value = loaded.fold({ LoadedFile(it) }, { LoadFailed })
                Unit
            }

            3 -> {
                registerCallback(
                    receiver as CallbackHost,
                    TargetCallback(argument as CallbackTarget, 4)
                )
                Unit
            }

            // Collecting a shared stream never completes normally
            4 -> EventStream.collect(
                (receiver as InteractionEvents).events,
                ForwardingCollector(argument as InteractionTracker, 0)
            )

            5 -> {
                Processors.shared.process(argument as List<*>, input as ProcessScope)
                Unit
            }

            6 -> {
                // The receiver is taken to be a one-argument suspend function and is called with
                // the holder's current value.
                @Suppress("UNCHECKED_CAST")
                val block = receiver as suspend (Any?) -> Any?
                block((argument as ValueHolder).value)
            }

            7 -> {
                (argument as ChannelSource).collectTo(input as ChannelScope)
                Unit
            }

            8 -> {
                val preferences = receiver as PreferenceStore
                // The flag marks that an edit is in progress; it wraps the whole updateData call.
                val editing = preferences.editing
                // Nested edits on the same thread would deadlock
                if (editing.get() == true) {
                    error(
                        "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                    )
                }
                editing.set(true)
                try {
                    preferences.dataStore.updateData(
                        UpdateTask(EditTask(argument as EditBlock, 3), 1)
                    )
                } finally {
                    // Clearing the flag in finally keeps a failed update from making every later
                    // edit hit the error above.
                    editing.set(false)
                }
            }

            9 -> {
                (receiver as StateStream).collect(ForwardingCollector(argument as ValueSink, 4))
                // Reached only if collect returns, and it turns that return into a StopException.
                throw StopException(3)
            }

            10 -> {
                val observer = argument as InteractionObserver
                // The coroutine scope comes from input, so the collector works in the caller's
                // scope.
                EventStream.collect(
                    observer.source.events,
                    ScopedCollector(observer, input as CoroutineScope, 3)
                )
            }

            11 -> {
                // Drives the item's animation to 0f with the given timing and suspends until the
                // call returns.
                FloatAnimation.animateTo(
                    (receiver as AnimatedItem).animation as FloatAnimation,
                    0.0f,
                    argument as AnimationTiming
                )
                Unit
            }

            12 -> {
                (argument as ValueCollector).emit(input)
                Unit
            }

            else -> {
                val runner = receiver as CompositionRunner
                val view = argument as View
                try {
                    // The finally below runs even when this call throws or is cancelled.
                    CompositionSupport.runWith(runner.context, IdleTask(1))
                } finally {
                    // Detach the view's composition context only if it still belongs to this runner
                    if (ViewTags.compositionOwner(view) === runner) {
                        // Setting the tag to null removes the runner's context from the view.
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
        }
    }
}
