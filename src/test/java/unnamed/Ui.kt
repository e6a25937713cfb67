package unnamed

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Drives MainActivity's Compose screen the way a user does: read texts, click, type (semantics, merged tree). */
class Ui(val activity: MainActivity) {
    val vm: SessionViewModel get() = activity.viewModel

    /** This activity's window and its dialogs', the topmost last (earlier tests' activities stay in the global list). */
    fun windows(): List<android.view.View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return listOf(activity.window.decorView) + views.filterIsInstance<android.view.View>()
            .filter { view -> generateSequence(view.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity } }
    }

    /** The Compose roots of every window (the activity's and its dialogs'). */
    private fun roots(): List<SemanticsNode> {
        idle()
        // None yet while the new window's first traversal (which attaches the Compose view) is still queued: the waits go on.
        return windows().mapNotNull { MainActivityTest.composeRoot(it) }.map { it.semanticsOwner.rootSemanticsNode }
    }

    private fun all(): List<SemanticsNode> = roots().flatMap { all(it) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun SemanticsNode.words(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map(AnnotatedString::text) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text on screen, one per node. */
    fun texts(): List<String> = all().map { it.words().joinToString(" ") }.filter { it.isNotEmpty() }

    fun shows(text: String) = texts().any { text in it }

    /** Waits (main looper idled, background work given real time) until [text] shows. */
    fun waitFor(text: String, timeoutMs: Long = 10_000): Ui {
        val end = System.currentTimeMillis() + timeoutMs
        while (!shows(text)) {
            if (System.currentTimeMillis() > end) fail("\"$text\" not shown; screen:\n" + texts().joinToString("\n"))
            Thread.sleep(20)
        }
        return this
    }

    /** Waits (as [waitFor]) until [done] holds. */
    fun waitUntil(done: () -> Boolean): Ui {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out; screen:\n" + texts().joinToString("\n"))
            Thread.sleep(20)
            idle()
        }
        return this
    }

    /** The node that shows [text] and takes [action], waited for until it is enabled (as a user waits for a busy screen). */
    private fun node(text: String, action: Any, exact: Boolean = false): SemanticsNode {
        waitFor(text)
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The topmost window (a dialog over the activity) takes the touch: what lies behind it is out of reach.
            val found = roots().lastOrNull()?.let { matches(it, text, action, exact) }.orEmpty()
            found.firstOrNull { SemanticsProperties.Disabled !in it.config }?.let { return it }
            if (found.isEmpty() || System.currentTimeMillis() > end) error("no enabled node \"$text\" with $action; screen:\n" + texts().joinToString("\n"))
            Thread.sleep(20)
        }
    }

    private fun matches(root: SemanticsNode, text: String, action: Any, exact: Boolean = false) =
        all(root).filter { n -> n.words().any { if (exact) it == text else text in it } && n.config.contains(action as androidx.compose.ui.semantics.SemanticsPropertyKey<*>) }

    /** Clicks the clickable node that shows [text] (or, [exact], only that text). */
    fun click(text: String, exact: Boolean = false): Ui {
        node(text, SemanticsActions.OnClick, exact).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        return this
    }

    /** Clicks the clickable node that shows [text] in the card showing [card]: the first such node after a [card] text. */
    fun click(text: String, card: String): Ui {
        waitFor(card)
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // In screen order; of the controls that follow a card text, the nearest one.
            val nodes = roots().takeLast(1).flatMap { all(it) }
            val found = nodes.indices.filter { i -> nodes[i].words().any { card in it } }.mapNotNull { from ->
                (from until nodes.size).firstOrNull { i -> nodes[i].words().any { text in it } && SemanticsActions.OnClick in nodes[i].config }?.let { it - from to nodes[it] }
            }.minByOrNull { it.first }?.second
            if (found != null && SemanticsProperties.Disabled !in found.config) {
                found.config[SemanticsActions.OnClick].action!!.invoke()
                idle()
                return this
            }
            if (System.currentTimeMillis() > end) error("no enabled \"$text\" in \"$card\"; screen:\n" + texts().joinToString("\n"))
            Thread.sleep(20)
        }
    }

    /** Clicks the control (a radio button) just before the text [label] in its row. */
    fun select(label: String): Ui {
        waitFor(label)
        val text = roots().takeLast(1).flatMap { all(it) }.first { n -> n.words().any { label in it } }
        val siblings = text.parent!!.children
        siblings.subList(0, siblings.indexOfFirst { it.id == text.id }).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        return this
    }

    /** Whether the clickable node that shows [text] is enabled. */
    fun enabled(text: String): Boolean =
        waitFor(text).roots().flatMap { matches(it, text, SemanticsActions.OnClick) }.any { SemanticsProperties.Disabled !in it.config }

    /** The system back button. */
    fun back(): Ui {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        return this
    }

    /** Types [value] into the text field labelled [label] (its whole text replaced). */
    fun type(label: String, value: String): Ui {
        node(label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
        return this
    }

    /** The map view on screen (the activity's window or a dialog's), as the user sees it. */
    fun map(): MapOverlayView {
        fun find(view: android.view.View): MapOverlayView? =
            view as? MapOverlayView ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            Ui.idle()
            // The topmost window (a dialog) first.
            windows().reversed().firstNotNullOfOrNull { find(it) }?.takeIf { it.map != null && it.style != null && !it.destroyed }?.let { return it }
            check(System.currentTimeMillis() < end) { "no map shown" }
            Thread.sleep(20)
        }
    }

    /** The user's tap at [point], shown on the map (the stand-in draws nothing: the point is found through its camera). */
    fun tapMap(point: org.maplibre.android.geometry.LatLng): Ui {
        val map = map()
        val at = map.map.projection.toScreenLocation(point)
        check(at.x in 0f..map.width.toFloat() && at.y in 0f..map.height.toFloat()) { "$point is not on the map's screen" }
        val time = android.os.SystemClock.uptimeMillis()
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 10, android.view.MotionEvent.ACTION_UP, at.x, at.y, 0))
        Ui.idle()
        return this
    }

    /** The activity the app started last (a browser, a viewer), waited for while the app's task runs. */
    fun startedIntent(): android.content.Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
            idle()
        }
        error("no activity started")
    }

    companion object {
        private val http = java.net.http.HttpClient.newHttpClient()

        /** One call to the backend stand-in as another party makes it (a customer, a shop, a runner, the back office). */
        fun call(method: String, path: String, token: String?, body: String? = null): kotlinx.serialization.json.JsonElement {
            val request = java.net.http.HttpRequest.newBuilder(java.net.URI("http://127.0.0.1:18080$path"))
                .method(method, body?.let { java.net.http.HttpRequest.BodyPublishers.ofString(it) } ?: java.net.http.HttpRequest.BodyPublishers.noBody())
                .header("Content-Type", "application/json").header("Idempotency-Key", java.util.UUID.randomUUID().toString())
            if (token != null) request.header("Authorization", "Bearer $token")
            val text = http.send(request.build(), java.net.http.HttpResponse.BodyHandlers.ofString()).body()
            return kotlinx.serialization.json.Json.parseToJsonElement(text.ifEmpty { "[]" })
        }

        fun kotlinx.serialization.json.JsonElement.str(key: String) = jsonObject[key]!!.jsonPrimitive.content

        /** A sign-in over HTTP (another party's); its bearer token. */
        fun login(email: String, password: String, role: String) =
            call("POST", "/v1/auth/login", null, """{"email":"$email","password":"$password","role":"$role"}""").str("token")

        /**
         * Compose's main-thread dispatchers live across tests in one JVM. When a test ends while one has a dispatch
         * posted, the looper reset drops the message but the dispatcher still counts it as posted, so nothing it is
         * handed later (recomposition included) runs: mark none posted and post afresh.
         */
        private fun unstickUiDispatchers() {
            for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
                val dispatcher = context[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
                for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                    dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
                }
                dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
            }
        }

        /** Runs the main looper's due tasks, at most a few hundred: a running animation (a progress indicator) posts a
         *  new frame on every frame, so an unbounded idle would never end. */
        fun idle() {
            val looper = ShadowLooper.shadowMainLooper()
            var tasks = 0
            while (!looper.isIdle && tasks++ < 300) looper.runOneTask()
        }

        private val started = mutableListOf<MainActivity>()

        /** FileProvider keeps each authority's roots in a static for the whole JVM, but every test has its own data dir. */
        fun freshFileProviderRoots() =
            (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

        /** A first start: no role or biometric session remembered by an earlier test (the preferences outlive a test here). */
        fun firstStart(): Ui {
            for (prefs in listOf("login-role", "biometric-session")) RuntimeEnvironment.getApplication().getSharedPreferences(prefs, 0).edit().clear().commit()
            return start()
        }

        /** The backend stand-in up, then MainActivity started as the program starts it. */
        fun start(): Ui {
            MainActivityTest.startBackend()
            // An earlier test's screen still composes on the shared dispatchers (an endless pulse would keep the new
            // start from ever idling): its composition ends first.
            for (earlier in started) (earlier.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0) as? androidx.compose.ui.platform.AbstractComposeView)?.disposeComposition()
            started.clear()
            // A touch screen, as a user taps it: out of touch mode a closed dialog hands focus to a control, and the
            // tooltip its focus shows animates on.
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
            // System animations off, as on a test device: an active stage's endless pulse would keep setup from idling.
            android.animation.ValueAnimator::class.java.getMethod("setDurationScale", Float::class.java).invoke(null, 0f)
            unstickUiDispatchers()
            freshFileProviderRoots()
            // The view model factory keeps the first test's Application in a static: each start gets the current one.
            androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
                .apply { isAccessible = true }.set(null, null)
            return Ui(Robolectric.buildActivity(MainActivity::class.java).setup().get().also { started += it })
        }
    }
}
