/*
 * Watches one touch gesture at a time on a view and starts a horizontal nested scroll once the
 * finger moves mostly sideways by at least the touch slop. A down event records the start point,
 * and move events measure offsets from that point. Up or cancel clears the drag flag and stops the
 * nested scroll.
 */
package app.support;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class TouchSlopDetector {
    public boolean isDragging;
    public float downY;
    public final View view;
    public float downX;

    public final float touchSlop;

    public TouchSlopDetector(View view, float touchSlop) {
        this.view = view;
        ViewCompat.Api21Impl.setNestedScrollingEnabled(view, true);
        this.touchSlop = touchSlop;
    }

    public final void handleTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            View view = this.view;
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                this.isDragging = false;
                ViewCompat.Api21Impl.stopNestedScroll(view);
                return;
            }
            if (action != MotionEvent.ACTION_MOVE) {
                return;
            }
            float dx = Math.abs(motionEvent.getX() - this.downX);
            float dy = Math.abs(motionEvent.getY() - this.downY);
            // Horizontal travel must reach the slop and also exceed vertical travel. With a slop
            // of 8, dx 10 and dy 4 starts a drag, while dx 10 with dy 10 does not, and neither
            // does dx 7.
            if (this.isDragging || dx < this.touchSlop || dx <= dy) {
                return;
            }
            this.isDragging = true;
            // Because isDragging stays true until up or cancel, this runs at most once per gesture.
            ViewCompat.Api21Impl.startNestedScroll(view, View.SCROLL_AXIS_HORIZONTAL);
            return;
        }
        this.downX = motionEvent.getX();
        this.downY = motionEvent.getY();
    }
}
