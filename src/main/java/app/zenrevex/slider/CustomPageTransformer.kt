/*
 * Scales and fades ViewPager pages by their distance from the centre: a page fully off screen
 * (position below -1 or above 1) is hidden, and a page in between shrinks and fades as it moves
 * away.
 */
package app.zenrevex.slider

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs
import kotlin.math.max

class CustomPageTransformer : ViewPager.PageTransformer {
    companion object {
        private const val MIN_SCALE = 0.66f
        private const val MIN_ALPHA = 0.5f
    }

    override fun transformPage(view: View, position: Float) {
        if (position < -1) {
            view.alpha = 0f
        } else if (position > 1) {
            view.alpha = 0f
        } else {
            // At position 0.5 the scale is 0.66 and the alpha is 0.5 (both floors reached); at 0.2
            // both are 0.8.
            val scaleFactor = max(MIN_SCALE, 1 - abs(position))
            val alphaFactor = max(MIN_ALPHA, 1 - abs(position))

            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            view.alpha = alphaFactor
        }
    }
}
