/*
 * Unwraps a Compose Canvas into the platform android.graphics.Canvas it draws on, and holds one
 * shared platform Canvas instance.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidCanvas;

public abstract class CanvasAccess {
    public static final Canvas sharedCanvas = new Canvas();

    /**
     * Only AndroidCanvas holders work; any other implementation throws ClassCastException.
     */
    public static final Canvas asCanvas(androidx.compose.ui.graphics.Canvas canvasHolder) {
        // A null holder fails here with NullPointerException, before the cast.
        canvasHolder.getClass();
        return ((AndroidCanvas) canvasHolder).getInternalCanvas();
    }
}
