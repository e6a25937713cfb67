package unnamed;

import android.graphics.Canvas;

public abstract class CanvasAccess {
    public static final Canvas sharedCanvas = new Canvas();

    /**
     * Only CanvasWrapper holders work; any other implementation throws ClassCastException.
     */
    public static final Canvas asCanvas(CanvasHolder canvasHolder) {
        canvasHolder.getClass();
        return ((CanvasWrapper) canvasHolder).canvas;
    }
}
