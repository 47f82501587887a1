/*
 * Checks under Robolectric that ExpandableHeader keeps its answer hidden until its question is
 * tapped. The test owns the expanded flag as Compose state and passes a callback that flips it, so
 * a tap recomposes the header with the answer and a collapse marker.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpandableHeaderTest {
    @Test
    fun tappingTheHeaderShowsTheSubtitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The flag lives outside setContent so the header only reads it; flipping it from the
        // click callback schedules a recomposition.
        val expanded = mutableStateOf(false)
        activity.setContent {
            ExpandableHeader(
                "Can I cancel anytime?", "Yes, from Settings.", 2, expanded.value,
                { expanded.value = !expanded.value }, currentComposer as Composer, 0,
            )
        }
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val before = view.printTree()
        // The index 2 shows up as the label "Q2."; the message argument prints the whole tree if
        // the check fails.
        assertTrue(before, before.contains("Text \"Q2.\"") && before.contains("[Expand]"))
        assertFalse(before, before.contains("Yes, from Settings."))

        assertTrue(view.click("Can I cancel anytime?"))
        // Runs the queued main-looper work so the flipped state recomposes before the tree is
        // printed again.
        shadowOf(Looper.getMainLooper()).idle()

        val after = view.printTree()
        assertTrue(after, after.contains("Text \"Yes, from Settings.\"") && after.contains("[Collapse]"))
    }
}
