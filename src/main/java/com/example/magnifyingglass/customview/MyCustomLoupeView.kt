/*
 * Draws a magnifier over the image: onTouchEvent records where the finger is and whether it is
 * down, then redraws, and onDraw fills a circle there with a shader that paints the bitmap as the
 * view draws it, scaled about the finger. Lifting or cancelling the touch hides the loupe.
 */
package com.example.magnifyingglass.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows its image and, while it is touched, a round loupe at the touch point with the part of the
 * image under it magnified mFactor times.
 */
class MyCustomLoupeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var mFactor = 2
    private var radius = 150f
    private var touchX = 0f
    private var touchY = 0f
    private var touching = false
    private val loupePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y
        touching = event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
        // The scrolling screen must not take the drag away from the loupe.
        parent?.requestDisallowInterceptTouchEvent(touching)
        invalidate()
        // Consuming every event, ACTION_DOWN included, keeps the following moves coming to this
        // view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only a BitmapDrawable gets a loupe; other drawables are drawn plain.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return
        if (!touching) return
        // The image as drawn (its matrix within the padding), scaled about the touch point.
        val matrix = Matrix(imageMatrix)
        matrix.postTranslate(paddingLeft.toFloat(), paddingTop.toFloat())
        // Below 1 is taken as 1. With 2 and a touch at (100, 100), the image point drawn at (110,
        // 100) shows at (120, 100), while the point under the finger stays put.
        val factor = mFactor.coerceAtLeast(1).toFloat()
        matrix.postScale(factor, factor, touchX, touchY)
        // CLAMP repeats the edge pixels where the circle reaches past the bitmap.
        loupePaint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(matrix) }
        canvas.drawCircle(touchX, touchY, radius, loupePaint)
        // Drawn after the fill on the same circle, so the white ring sits on top of the loupe's
        // edge.
        canvas.drawCircle(touchX, touchY, radius, borderPaint)
    }
}
