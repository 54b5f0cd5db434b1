package app.zenrevex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Each animation end reposts the runnable, so the animation repeats.
 */
class BreedSelectAnimationEndListener(private val activity: ActivityBreedSelect) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Post the animation runnable again once the animation has ended
        activity.handler.post(activity.animationRunnable)
    }

}
