// Stand-in for the third-party amplitude view com.visualizer.amplitude.AudioRecordView: a small
// view that draws the latest amplitudes it is given as bars, the newest on the right.
package com.visualizer.amplitude

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class AudioRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val amplitudes = ArrayDeque<Int>()
    private val paint = Paint().apply { color = 0xFFE53935.toInt(); strokeWidth = 6f }

    /** Adds one amplitude, 0 to 30000, and redraws. */
    fun update(amplitude: Int) {
        amplitudes.addLast(amplitude)
        while (amplitudes.size * BAR_STEP > width.coerceAtLeast(BAR_STEP)) amplitudes.removeFirst()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val middle = height / 2f
        amplitudes.forEachIndexed { index, amplitude ->
            val x = width - (amplitudes.size - index) * BAR_STEP + BAR_STEP / 2f
            val half = maxOf(1f, middle * amplitude / MAX_AMPLITUDE)
            canvas.drawLine(x, middle - half, x, middle + half, paint)
        }
    }

    private companion object {
        const val BAR_STEP = 12
        const val MAX_AMPLITUDE = 30000f
    }
}
