package fr.galrelor.presentation

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as Android does: the manifest's application is already created by Robolectric, then the
 * launcher activity that the package manager names is launched. Reads the texts that the screen shows and
 * draws it into a PNG.
 */
object AppStarter {
    fun launch(): ActivityScenario<Activity> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return ActivityScenario.launch<Activity>(intent).also { ShadowLooper.idleMainLooper() }
    }

    /** The activity in front: the launched one, or the one it started. */
    fun front(scenario: ActivityScenario<Activity>): Activity {
        var activity: Activity? = null
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        if (started == null) {
            scenario.onActivity { activity = it }
            return activity!!
        }
        val next = ActivityScenario.launch<Activity>(started)
        ShadowLooper.idleMainLooper()
        next.onActivity { activity = it }
        return activity!!
    }

    fun visibleTexts(activity: Activity): List<String> = buildList { collect(activity.window.decorView, this) }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.isNotBlank()) out += it.text }
        node.children.forEach { collect(it, out) }
    }

    /**
     * Clicks the first Compose node that shows [text] and is clickable (itself or its nearest clickable parent), as a
     * tap would; where none is, touches the last one that shows it (a pointer handler without a click action). A
     * read-only field (its text input disabled, wrapped in a click of its own) is touched too: its click answers the
     * touch as it answers a finger. A disabled control can't be tapped: the test fails there, naming it.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun click(activity: Activity, text: String) {
        val found = findAll(activity, text).ifEmpty { error("no node shows '$text'") }
        val hit = clickable(found)
        val readOnlyField = hit != null && SemanticsProperties.EditableText in hit.second.config && SemanticsProperties.Disabled in hit.second.config
        if (hit != null && !readOnlyField) tap(hit.second, "'$text'") else {
            val (root, touched) = hit ?: found.last()
            root.measureAndLayoutForTest() // a screen not laid out since it changed is, as a frame would before the touch
            val at = touched.boundsInRoot.center
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val event = MotionEvent.obtain(time, time + action * 50L, action, at.x, at.y, 0)
                root.view.dispatchTouchEvent(event)
                event.recycle()
            }
        }
        ShadowLooper.idleMainLooper()
    }

    /** Taps the clickable Compose [node] ([name] in the failure) as a finger does: a disabled one fails the test. */
    fun tap(node: SemanticsNode, name: String = node.config.toString()) {
        assertTrue("$name is disabled: a finger can't tap it", node.config.getOrNull(SemanticsProperties.Disabled) == null)
        node.config[SemanticsActions.OnClick].action!!()
    }

    /** Taps [view] as a finger does: a disabled view fails the test, named by its id or its text. */
    fun tap(view: View) {
        val name = (view as? TextView)?.text?.takeIf { it.isNotBlank() } ?: runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        assertTrue("'$name' is disabled: a finger can't tap it", view.isEnabled)
        view.performClick()
    }

    /** Taps the item [id] of [menu] as a finger does: a disabled or hidden item fails the test. */
    fun tap(menu: Menu, id: Int) {
        val item = menu.findItem(id)!!
        assertTrue("menu item '${item.title}' is disabled or hidden: a finger can't tap it", item.isEnabled && item.isVisible)
        menu.performIdentifierAction(id, 0)
    }

    /**
     * Waits up to 15 s for [done], idling the main looper. With [draw], the window is drawn each round as the display
     * does each frame: Robolectric has no display to draw on, and Compose lays out what a screen composed (the rows of
     * a lazy list, such as the country picker's) only when drawn. (Drawn into a software canvas, some screens stop
     * updating: the benefits list, the notification offer; so only the waits that need it draw.)
     */
    fun waitUntil(activity: Activity, draw: Boolean = false, done: () -> Boolean) =
        assertTrue(visibleTexts(activity).toString(), await(activity.takeIf { draw }, done))

    /** Idles the main looper until [done] holds, up to 15 s (drawing [drawn]'s window each round); whether it holds. */
    fun await(drawn: Activity? = null, done: () -> Boolean): Boolean {
        repeat(150) {
            if (!done()) {
                Thread.sleep(100)
                ShadowLooper.idleMainLooper()
                drawn?.window?.decorView?.let { it.draw(Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
            }
        }
        return done()
    }

    /** Waits until the screen shows [text] (see [waitUntil]). */
    fun waitFor(activity: Activity, text: String) = waitUntil(activity) { text in visibleTexts(activity) }

    /** From the dashboard's "Start a consultation", [patient] chosen on the who-for step: the description step. */
    fun descriptionStep(activity: Activity, patient: String = "Ana Roux") {
        waitFor(activity, "Start a consultation")
        click(activity, "Start a consultation")
        waitFor(activity, patient)
        click(activity, patient)
        click(activity, activity.getString(fr.galrelor.R.string.consultation_family_description))
        waitFor(activity, "Describe your problem")
    }

    /** Whether the Compose node that shows [text] (or its nearest selectable parent) is selected. */
    fun isSelected(activity: Activity, text: String): Boolean {
        var node: SemanticsNode? = find(activity, text) ?: error("no node shows '$text'")
        while (node != null && node.config.getOrNull(SemanticsProperties.Selected) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsProperties.Selected) == true
    }

    /** Whether the clickable Compose node that shows [text] (or its nearest clickable parent) is enabled. */
    fun isEnabled(activity: Activity, text: String): Boolean {
        val node = clickable(findAll(activity, text).ifEmpty { error("no node shows '$text'") })?.second
        return node!!.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** The first of [found] that is clickable, itself or through its nearest clickable parent (a title may show an entry's text too), with its root. */
    private fun clickable(found: List<Pair<ViewRootForTest, SemanticsNode>>): Pair<ViewRootForTest, SemanticsNode>? =
        found.firstNotNullOfOrNull { (root, node) -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }?.let { root to it } }

    /** Types [value] into the text field labelled [label] (the first node showing it that lies in a field), as the keyboard would. */
    fun type(activity: Activity, label: String, value: String) {
        val node = findAll(activity, label).firstNotNullOfOrNull { (_, found) -> generateSequence(found) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
            ?: error("no field shows '$label'")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }

    private fun find(activity: Activity, text: String): SemanticsNode? = findAll(activity, text).firstOrNull()?.second

    /** Every Compose node that shows [text] (a field's value too), in the order the screen's tree holds them, with its root. */
    private fun findAll(activity: Activity, text: String): List<Pair<ViewRootForTest, SemanticsNode>> {
        fun roots(view: View): List<ViewRootForTest> = when {
            view is ViewRootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun search(node: SemanticsNode): List<SemanticsNode> {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            return listOfNotNull(node.takeIf { text in texts }) + node.children.flatMap { search(it) }
        }
        return roots(activity.window.decorView).flatMap { root -> search(root.semanticsOwner.unmergedRootSemanticsNode).map { root to it } }
    }

    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
