package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.*
import android.view.*
import android.widget.FrameLayout
import androidx.compose.ui.platform.*
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.viewpager.widget.*
import java.io.File
import kotlinx.coroutines.*
import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class UiInternalsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<Any?>()
    private val record = object : ObjectFunction { override fun invoke(a: Any?) = calls.add(a) }
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun dispatchingKinds() {
        lateinit var h: ViewFactoryHolder
        h = object : ViewFactoryHolder(app) { override fun draw(c: Canvas) { calls += h.H } }
        h.k = View(app)
        val draw = DispatchingFunction(h, ComposeNode().apply { owner = AndroidComposeView(app) }, h)
        val scope = DrawingScope { DrawContext { ComposeCanvas(Canvas()) } }
        draw.invoke(scope)
        h.k.visibility = View.GONE
        draw.invoke(scope)
        val anim = Animator(0f, 1f)
        val end = AnimState()
        val clamped = BoolRef()
        val frame = AnimScope(1.5f) { calls.add("cancel") }
        DispatchingFunction(anim, end, clamped, 1).invoke(frame)
        assertEquals(listOf(true, "cancel", 1f, 1f, false, true, false),
            calls + listOf(anim.internalState.valueState.value, end.valueState.value, frame.runningState.value, clamped.value, h.H))

        calls.clear()
        val (start, root, other) = List(3) { FocusNode() }
        val step = DispatchingFunction(start, FocusOwner(root), record, 2)
        assertEquals(listOf(false, true, other), listOf(step.invoke(start), step.invoke(other)) + calls)
        assertThrows(IllegalStateException::class.java) { step.invoke(root) }

        val (one, packed) = List(2) { ScopeEntry() }
        val map = ScopeMap().apply { scopes[1] = one; scopes[2] = PackedSet(arrayOf(packed), longArrayOf(0x8080808080808000UL.toLong(), 0x8080808080808080UL.toLong(), 0)) }
        val got = ObjRef()
        val collect = DispatchingFunction(setOf(1, 2), map, got, 5)
        collect.invoke(3)
        assertNull(got.value)
        collect.invoke(1)
        collect.invoke(2)
        assertEquals(listOf(one, packed), got.value)
    }

    @Test
    fun attachStates() {
        val callbacks = AttachStateListener(CallbacksRegistration(object : AppComponentCallbacks {
            override fun onConfigurationChanged(c: Configuration) {}
            override fun onLowMemory() { calls += "low" }
        }), 0)
        val v = View(app)
        callbacks.onViewDetachedFromWindow(v)
        repeat(2) { callbacks.onViewAttachedToWindow(v) }
        app.onLowMemory()
        callbacks.onViewDetachedFromWindow(v)
        app.onLowMemory()

        val compose = object : AbstractComposeView(app) {
            override fun onLayout(c: Boolean, l: Int, t: Int, r: Int, b: Int) {}
            override fun disposeComposition() { calls += "disposed" }
        }
        val pool = FrameLayout(app).apply { addView(FrameLayout(app).apply { addView(compose) }) }
        val dispose = AttachStateListener(compose, 1)
        pool.setTag(PoolingContainerTags.IS_POOLING_CONTAINER_TAG, true)
        dispose.onViewDetachedFromWindow(compose)
        pool.setTag(PoolingContainerTags.IS_POOLING_CONTAINER_TAG, null)
        dispose.onViewDetachedFromWindow(compose)
        assertEquals(listOf("low", "disposed"), calls)

        val job = Job()
        val window = activity().apply { setContentView(v) }
        v.addOnAttachStateChangeListener(AttachStateListener(CancellableJob(job), 2))
        window.setContentView(View(app))
        assertTrue(job.isCancelled)
    }

    @Test
    fun layoutAndDrawing() {
        val m = object : MeasuredLayout() {
            override fun getData() = null
            override fun draw(position: Long, z: Float, f: ObjectFunction) {}
        }
        m.setAlignment((80L shl 32) or 40)
        m.setPackedSize((100L shl 32) or 50)
        m.measuredHeight = 0
        m.setPackedSize((100L shl 32) or 50)
        assertEquals(listOf(80, 0, (-10L shl 32) or 0xFFFFFFFBL), listOf(m.measuredWidth, m.measuredHeight, m.offset))

        val shader = LinearGradient(0f, 0f, 1f, 1f, 0, -1, Shader.TileMode.CLAMP)
        val paint = PaintWrapper().apply { nativePaint.color = Color.RED }
        ShaderPainter(shader).apply { applyToPaint(1f, 10L, paint) }
        val first = listOf(paint.nativePaint.shader, paint.nativePaint.color, paint.nativePaint.alpha)
        ShaderPainter(shader).applyToPaint(0.5f, 0x7FC000007FC00000L, paint)
        assertEquals(listOf(shader, Color.BLACK, 255, null, 128), first + listOf(paint.nativePaint.shader, paint.nativePaint.alpha))

        assertEquals(listOf(vh1(1f, 2f), vh1(1f, 2f).hashCode(), "ReflectiveQuadTo(x=1.0, y=2.0)"),
            vh1(1f, 2f).let { listOf(it, it.hashCode(), "$it") })
        assertNotEquals(vh1(1f, 2f), vh1(2f, 1f))
        DimensionsUpdater(object : SizedComponent() { override fun onDimensionsChanged() { calls += "${width}x$height" } }, 3, 4).run()
        ValueSetterNode.INSTANCE.apply(OperationArgs("v", TwoArgFunction { n, v -> calls.add("$n=$v") }), NodeApplier("node"), null, null, null)
        object : ChildNode() { override fun handle(p: Payload) {} }.register()
        val child = object : ChildNode() {
            override fun handle(p: Payload) {}
            override fun getScope() = record
        }
        child.register()
        assertEquals(listOf("3x4", "node=v", child), calls)
    }

    @Test
    fun insets() {
        val builder = WindowInsets.Builder()
        WindowInsetsHelper.setInsets(builder, WindowInsets.Type.systemGestures(), Insets.of(1, 2, 3, 4))
        val gestures = GestureWindowInsets(null, builder.build())
        assertSame(gestures.systemGestureInsets, gestures.systemGestureInsets)
        assertSame(gestures.tappableElementInsets, gestures.tappableElementInsets)
        val inset = (gestures.inset(1, 1, 1, 1).impl as GestureWindowInsets).systemGestureInsets
        assertEquals(listOf(4, 3), listOf(gestures.systemGestureInsets.bottom, inset.bottom))

        assertNull(RootInsetsHelper.computeRootInsets(View(app)))
        val window = activity()
        val content = window.findViewById<View>(android.R.id.content)
        val root = RootInsetsHelper.computeRootInsets(content)
        assertEquals(listOf(content.rootView, root), listOf(root!!.impl.rootView, root.impl.rootInsets))
        val controller = window.window.insetsController!!
        WindowInsetsHelper.setLightStatusBars(controller, 8)
        WindowInsetsHelper.setLightNavigationBars(controller, 16)
        assertEquals(24, controller.systemBarsAppearance and 24)
    }

    @Test
    fun pagerTitlesAndColours() {
        val adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun getPageTitle(i: Int) = "p$i"
        }
        val strip = PagerTitleStrip(app)
        strip.mPager = ViewPager(app).apply { setAdapter(adapter); currentItem = 1 }
        adapter.registerDataSetObserver(PagerTitleObserver(strip))
        adapter.notifyDataSetChanged()
        val offset = strip.mLastKnownPositionOffset
        strip.mLastKnownPositionOffset = 0.3f
        adapter.notifyDataSetChanged()
        assertEquals("p0p1p2 0.0 0.3", "${strip.mPrevText.text}${strip.mCurrText.text}${strip.mNextText.text} $offset ${strip.mLastKnownPositionOffset}")
        assertEquals(0.184, ColorViewingConditions.DEFAULT.adaptingLuminance.toDouble(), 0.001)
        assertEquals(29.98, ColorViewingConditions.DEFAULT.achromaticResponse.toDouble(), 0.01)
    }

    @Test
    fun tasks() = runBlocking {
        suspend fun t(id: Int, receiver: Any?, arg: Any?, input: Any? = null) = TaskCoroutine(id, receiver, arg)(input)
        val events = InteractionEvents()
        val tracker = InteractionTracker()
        val observer = InteractionObserver(events)
        val collecting = listOf(launch(start = UNDISPATCHED) { t(4, events, tracker) }, launch(start = UNDISPATCHED) { t(10, null, observer, this) })
        val press = InteractionStart()
        t(0, events, press)
        delay(20)
        calls.addAll(tracker.active)
        t(1, events, InteractionEnd(press))
        delay(20)
        assertEquals(listOf(press, 0, 2), calls + tracker.active.size + observer.handled.size)
        collecting.forEach { it.cancel() }

        calls.clear()
        val loader = FileLoader(kotlin.io.path.createTempDirectory().toFile())
        File(loader.dir, "a").writeText("x")
        t(2, loader, "a")
        calls += (loader.state.value as LoadedFile).file.name
        t(2, loader, "b")
        calls += loader.state.value
        val host = CallbackHost()
        t(3, host, CallbackTarget())
        calls += host.callbacks.size
        t(5, null, listOf(1, 2), ProcessScope { calls += it })
        calls += t(6, { x: Any? -> x } as suspend (Any?) -> Any?, ValueHolder(3))
        val source = Channel<Any?>(1).apply { send(4); close() }
        calls.addAll(channelFlow<Any?> { t(7, null, ChannelSource(source), this) }.toList())
        t(12, null, ValueCollector { calls += it }, 5)
        val sink = ValueSink()
        val stream = StateStream("s")
        val following = launch(start = UNDISPATCHED) { t(9, stream, sink) }
        stream.state.value = "t"
        delay(20)
        following.cancel()
        val animation = FloatAnimation(1f)
        t(11, AnimatedItem(animation), AnimationTiming(32))
        assertEquals(listOf("a", LoadFailed, 1, 1, 2, 3, 4, 5, "t", 0f), calls + sink.value + animation.value)

        val runner = CompositionRunner()
        val tag = R.id.androidx_compose_ui_view_composition_context
        val views = listOf(runner, "other").map { View(app).apply { setTag(tag, it) } }
        val waiting = launch(start = UNDISPATCHED) { views.forEach { t(13, runner, it) } }
        assertSame(runner, ViewTags.compositionOwner(views[0]))
        runner.context.cancel()
        waiting.join()
        assertEquals(listOf(null, "other"), views.map { it.getTag(tag) })
    }
}
