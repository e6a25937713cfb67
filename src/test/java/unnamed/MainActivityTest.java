package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.Lifecycle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The program's start (the README's start command runs this class): MainActivity and what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void dump(SemanticsNode node, String indent, StringBuilder out) {
        out.append(indent).append(node.getConfig()).append('\n');
        for (SemanticsNode child : node.getChildren()) dump(child, indent + "  ", out);
    }

    /** Everything the activity's Compose content shows, one semantics node a line. */
    static String screen(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        assertNotNull("no Compose content", root);
        StringBuilder out = new StringBuilder();
        dump(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "", out);
        return out.toString();
    }

    /** The backend stand-in on the port of the app's backend_api_url, unless one already answers there. */
    static void startBackend() throws java.io.IOException {
        try {
            BackendStandIn.start(18080);
        } catch (java.net.BindException running) {
            // Another run's stand-in holds the port.
        }
    }

    @Test
    public void startsAndShowsItsScreen() throws java.io.IOException {
        MainActivity activity = Ui.Companion.firstStart().getActivity();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        String shown = screen(activity);
        System.out.println("SCREEN\n" + shown);
        // A first start shows the role selection.
        org.junit.Assert.assertTrue(shown.contains("Customer") && shown.contains("Merchant") && shown.contains("Runner"));
    }
}
