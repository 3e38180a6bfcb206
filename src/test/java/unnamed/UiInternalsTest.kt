/*
 * Exercises internal UI classes of the app's own view and composition layer under Robolectric.
 * DispatchingFunction picks its behaviour from its arguments and a trailing int. Other tests cover
 * view attach listeners, packed layout sizes and shader painting, insets and pager titles, and
 * suspend tasks run by TaskCoroutine. Each test appends results to the shared log and compares it
 * with one expected list, so the order of appends matters. record appends its argument to log;
 * window is an Activity built on first use.
 */
package unnamed

import android.app.Activity
import android.graphics.*
import android.view.*
import android.widget.FrameLayout
import androidx.compose.ui.platform.*
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.viewpager.widget.*
import java.io.File
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class UiInternalsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val log = mutableListOf<Any?>()
    private val record = object : ObjectFunction { override fun invoke(a: Any?) = log.add(a) }
    private val window by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun dispatchingKinds() {
        lateinit var h: ViewFactoryHolder
        // lateinit lets the draw override read the holder's own H when draw runs.
        h = object : ViewFactoryHolder(app) { override fun draw(c: Canvas) { log += h.H } }
        h.k = View(app)
        // Drawing through the dispatcher calls draw, which logs H as true.
        DispatchingFunction(h, ComposeNode().apply { owner = AndroidComposeView(app) }, h).invoke(DrawingScope { DrawContext { ComposeCanvas(Canvas()) } })
        val anim = Animator(0f, 1f)
        val frame = AnimScope(1.5f) { log.add("stop") }
        // Kind 1 steps the animator with the frame, whose stop callback logs "stop".
        DispatchingFunction(anim, AnimState(), BoolRef(), 1).invoke(frame)
        val (start, root, other) = List(3) { FocusNode() }
        val step = DispatchingFunction(start, FocusOwner(root), record, 2)
        // record receives other while this list is built, so other lands in log before these
        // items. Drawing has left H false, the animator at 1f and the frame stopped; start gives
        // false and other true.
        log.addAll(listOf(h.H, anim.internalState.valueState.value, frame.runningState.value, step.invoke(start), step.invoke(other)))
        // Kind 2 throws when invoked on the focus owner's root.
        assertThrows(IllegalStateException::class.java) { step.invoke(root) }
        val packed = ScopeEntry()
        val map = ScopeMap().apply { scopes[1] = start; scopes[2] = PackedSet(arrayOf(packed), longArrayOf(-0x7F7F7F7F7F7F8000, -0x7F7F7F7F7F7F7F80, 0)) }
        val got = ObjRef()
        // Kind 5 gathers the scopes stored under key 2 into got, here a list holding packed.
        DispatchingFunction(setOf(2), map, got, 5).invoke(2)
        assertEquals(listOf(true, "stop", other, false, 1f, false, false, true, listOf(packed)), log + got.value)
    }

    @Test
    fun attachStates() {
        val v = View(app)
        val callbacks = AttachStateListener(CallbacksRegistration(object : AppComponentCallbacks {
            override fun onConfigurationChanged(c: android.content.res.Configuration) {}
            override fun onLowMemory() { log += "low" }
        }), 0)
        // The callback is registered on attach and removed on detach. Attaching twice still gives
        // one "low" per low-memory call, so the sequence logs two.
        for (attach in listOf(false, true, true, false)) {
            if (attach) callbacks.onViewAttachedToWindow(v) else callbacks.onViewDetachedFromWindow(v)
            app.onLowMemory()
        }
        val compose = object : AbstractComposeView(app) { override fun disposeComposition() { log += "disposed" } }
        val pool = FrameLayout(app).apply { addView(FrameLayout(app).apply { addView(compose) }) }
        // With the pooling tag true on an ancestor, detaching keeps the composition; once the tag
        // is null, detaching disposes it, giving one "disposed".
        for (pooling in listOf(true, null)) {
            pool.setTag(PoolingContainerTags.IS_POOLING_CONTAINER_TAG, pooling)
            AttachStateListener(compose, 1).onViewDetachedFromWindow(compose)
        }
        val job = Job()
        window.setContentView(v)
        // Kind 2 cancels the job when v leaves the window through setContentView.
        v.addOnAttachStateChangeListener(AttachStateListener(CancellableJob(job), 2))
        window.setContentView(View(app))
        assertEquals(listOf("low", "low", "disposed", true), log + job.isCancelled)
    }

    @Test
    fun layoutAndDrawing() {
        val m = object : MeasuredLayout() {
            override fun getData() = null
            override fun draw(position: Long, z: Float, f: ObjectFunction) {}
        }
        // Each long packs one value in the high 32 bits and another in the low. The measured size
        // becomes 80 by 40, and the offset centres the 100 by 50 size: (80 − 100) / 2 = −10 and
        // (40 − 50) / 2 = −5.
        m.setAlignment((80L shl 32) or 40)
        m.setPackedSize((100L shl 32) or 50)
        val shader = LinearGradient(0f, 0f, 1f, 1f, 0, -1, Shader.TileMode.CLAMP)
        val paint = PaintWrapper().apply { nativePaint.color = Color.RED }
        // With size 10 the shader is set; with the second size it is cleared. Colour reads black
        // both times, and alpha 0.5 gives 128, from 127.5 rounded.
        for ((alpha, size) in listOf(1f to 10L, 0.5f to 0x7FC000007FC00000L)) {
            ShaderPainter(shader).applyToPaint(alpha, size, paint)
            log.addAll(listOf(paint.nativePaint.shader, paint.nativePaint.color, paint.nativePaint.alpha))
        }
        // Printing, equals and hashCode all work by value.
        log.addAll(listOf("${ReflectiveQuadTo(1f, 2f)}", ReflectiveQuadTo(1f, 2f) == ReflectiveQuadTo(1f, 2f) && ReflectiveQuadTo(1f, 2f).hashCode() == ReflectiveQuadTo(1f, 2f).hashCode()))
        // The updater sets 3 by 4 and then calls onDimensionsChanged.
        DimensionsUpdater(object : SizedComponent() { override fun onDimensionsChanged() { log += "${width}x$height" } }, 3, 4).run()
        ValueSetterNode.INSTANCE.apply(OperationArgs("v", TwoArgFunction { n, v -> log.add("$n=$v") }), NodeApplier("node"), null, null, null)
        val child = object : ChildNode() {
            override fun handle(p: Payload) {}
            override fun getScope() = record
        }
        // register hands the child to its scope, record, so the child is logged last.
        child.register()
        assertEquals(listOf(80, 40, (-10L shl 32) or 0xFFFFFFFB, shader, Color.BLACK, 255, null, Color.BLACK, 128,
            "ReflectiveQuadTo(x=1.0, y=2.0)", true, "3x4", "node=v", child), listOf<Any>(m.measuredWidth, m.measuredHeight, m.offset) + log)
    }

    @Test
    fun insetsPagerColours() {
        // Gesture insets of 1, 2, 3, 4 give bottom 4; inset(1, 1, 1, 1) reduces it to 3.
        val builder = WindowInsets.Builder().apply { WindowInsetsHelper.setInsets(this, WindowInsets.Type.systemGestures(), Insets.of(1, 2, 3, 4)) }
        val gestures = GestureWindowInsets(null, builder.build())
        val content = window.findViewById<View>(android.R.id.content)!!
        // An attached view yields root insets, while a detached View yields null.
        val root = RootInsetsHelper.computeRootInsets(content)!!
        val controller = window.window.insetsController!!
        // The light status bar flag 8 plus the light navigation bar flag 16 give an appearance of
        // 24.
        WindowInsetsHelper.setLightStatusBars(controller, 8)
        WindowInsetsHelper.setLightNavigationBars(controller, 16)
        val adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun getPageTitle(i: Int) = "p$i"
        }
        val strip = PagerTitleStrip(app)
        strip.mPager = ViewPager(app).apply { setAdapter(adapter); currentItem = 1 }
        adapter.registerDataSetObserver(PagerTitleObserver(strip))
        // The change notice refreshes the titles around item 1, giving p0, p1, p2, and sets the
        // offset to 0.
        adapter.notifyDataSetChanged()
        val conditions = ColorViewingConditions.DEFAULT
        assertSame(gestures.getSystemGestureInsets(), gestures.getSystemGestureInsets())
        assertEquals(listOf(4, 3, null, content.rootView, root, 24, "p0p1p2", 0f, "0.184 29.98"), listOf(gestures.getSystemGestureInsets().bottom,
            (gestures.inset(1, 1, 1, 1).impl as GestureWindowInsets).getSystemGestureInsets().bottom,
            RootInsetsHelper.computeRootInsets(View(app)), root.impl.rootView, root.impl.rootInsets, controller.systemBarsAppearance,
            "${strip.mPrevText.text}${strip.mCurrText.text}${strip.mNextText.text}", strip.mLastKnownPositionOffset,
            "%.3f %.2f".format(conditions.adaptingLuminance, conditions.achromaticResponse)))
    }

    @Test
    fun tasks() = runBlocking {
        // Builds a TaskCoroutine from an id and two arguments and calls it with the input. bg
        // starts one undispatched so it runs up to its first suspension before the next line.
        suspend fun t(id: Int, r: Any?, a: Any?, input: Any? = null) = TaskCoroutine(id, r, a)(input)
        fun bg(id: Int, r: Any?, a: Any?) = launch(start = CoroutineStart.UNDISPATCHED) { t(id, r, a, this) }
        val events = InteractionEvents()
        val tracker = InteractionTracker()
        val observer = InteractionObserver(events)
        val press = InteractionStart()
        val sink = ValueSink()
        val stream = StateStream("s")
        // Task 4 tracks interactions into tracker, task 10 feeds the observer and task 9 copies
        // the stream into sink.
        val running = listOf(bg(4, events, tracker), bg(10, null, observer), bg(9, stream, sink))
        // Task 0 emits the press, which the tracker then holds.
        t(0, events, press)
        delay(20)
        log.addAll(tracker.active)
        // Task 1 ends the press, leaving the tracker empty and the observer with two handled
        // events; the sink picks up "t".
        t(1, events, InteractionEnd(press))
        stream.state.value = "t"
        delay(20)
        running.forEach { it.cancel() }
        val loader = FileLoader(kotlin.io.path.createTempDirectory().toFile())
        File(loader.dir, "a").writeText("x")
        // Task 2 loads an existing file as LoadedFile; the missing "b" gives LoadFailed.
        t(2, loader, "a")
        log.addAll(listOf(tracker.active.size, observer.handled.size, sink.value, (loader.state.value as LoadedFile).file.name))
        t(2, loader, "b")
        val host = CallbackHost()
        // Task 3 adds one callback to the host.
        t(3, host, CallbackTarget())
        log.addAll(listOf(loader.state.value, host.callbacks.size))
        // Task 5 passes each list item to the scope, logging 1 and 2.
        t(5, null, listOf(1, 2), ProcessScope { log += it })
        val block: suspend (Any?) -> Any? = { it }
        // Task 6 runs the block on the holder's 3 and returns it.
        log += t(6, block, ValueHolder(3))
        log.addAll(channelFlow<Any?> { t(7, null, ChannelSource(Channel<Any?>(1).apply { send(4); close() }), this) }.toList())
        // Task 7 forwards the channel's 4 into the flow; task 12 hands 5 to the collector.
        t(12, null, ValueCollector { log += it }, 5)
        val animation = FloatAnimation(1f)
        // Task 11 drives the animation, whose value ends at 0f.
        t(11, AnimatedItem(animation), AnimationTiming(32))
        val runner = CompositionRunner()
        val tag = R.id.androidx_compose_ui_view_composition_context
        val views = listOf(runner, "other").map { View(app).apply { setTag(tag, it) } }
        // Task 13 waits on each view. The view tagged with the runner reports it as composition
        // owner. After the runner's context is cancelled, that view's tag is null while the other
        // keeps "other".
        val waiting = views.map { bg(13, runner, it) }
        log += ViewTags.compositionOwner(views[0])
        runner.context.cancel()
        waiting.joinAll()
        assertEquals(listOf(press, 0, 2, "t", "a", LoadFailed, 1, 1, 2, 3, 4, 5, runner, 0f, null, "other"),
            log + animation.value + views.map { it.getTag(tag) })
    }
}
