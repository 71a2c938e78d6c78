package app.support;

import android.view.MotionEvent;
import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Claims a touch gesture as a horizontal drag and reports it as nested scrolling on the wrapped
 * view.
 */
public final class TouchSlopDetector {
    public boolean isDragging;
    public float downY;
    public final View view;
    public float downX;

    public final float touchSlop;

    public TouchSlopDetector(View view, float touchSlop) {
        this.view = view;
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        // Nested scrolling must be enabled, or the later start and stop calls have no effect on
        // this view.
        ViewCompat.Api21Impl.setNestedScrollingEnabled(view, true);
        this.touchSlop = touchSlop;
    }

    /**
     * Action codes are the MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
     */
    public final void handleTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != 0) {
            View view = this.view;
            // Up or cancel ends the gesture; isDragging is reset only here.
            if (action == 1 || action == 3) {
                this.isDragging = false;
                WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                ViewCompat.Api21Impl.stopNestedScroll(view);
                return;
            }
            if (action != 2) {
                return;
            }
            float abs = Math.abs(motionEvent.getX() - this.downX);
            float abs2 = Math.abs(motionEvent.getY() - this.downY);
            // A drag starts only when horizontal travel reaches the slop and strictly exceeds
            // vertical travel. With slop 8, dx 10 and dy 4 starts a drag; dx 10 and dy 10 does
            // not.
            if (this.isDragging || abs < this.touchSlop || abs <= abs2) {
                return;
            }
            this.isDragging = true;
            WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap2 = ViewCompat.sViewPropertyAnimatorMap;
            // Axis 1 is the horizontal scroll axis. Because isDragging stays true until up or
            // cancel, this runs at most once per gesture.
            ViewCompat.Api21Impl.startNestedScroll(view, 1);
            return;
        }
        // Down only records the start point used by later moves.
        this.downX = motionEvent.getX();
        this.downY = motionEvent.getY();
    }
}
