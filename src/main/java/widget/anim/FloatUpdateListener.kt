/*
 * Copies each animation frame's value onto the view, then asks the view to redraw.
 */
package widget.anim

import android.animation.ValueAnimator

class FloatUpdateListener (val view: AnimatedView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws unless the animator produces Float values, such as one made by
        // ValueAnimator.ofFloat.
        view.animatedValue = animation.animatedValue as Float
        view.postInvalidateOnAnimation()
    }

}
