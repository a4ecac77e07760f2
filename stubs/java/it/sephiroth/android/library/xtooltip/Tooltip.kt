// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip, not available here): a small own replacement.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A text shown in a popup beside its anchor view, dismissed after the show duration. The arrow,
 * overlay and follow options are accepted but not drawn.
 */
class Tooltip private constructor(private val context: Context, private val builder: Builder) {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private var popup: PopupWindow? = null

    /** Shows the tooltip on the [gravity] side of the anchor; [parent] gives the window. */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        val anchor = builder.anchor ?: parent
        val label = TextView(context, null, 0, builder.styleId).apply { text = builder.text }
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = label.measuredWidth
        val height = label.measuredHeight

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val left = location[0] + builder.x
        val top = location[1] + builder.y
        var x = when (gravity) {
            Gravity.LEFT -> left - width
            Gravity.RIGHT -> left + anchor.width
            else -> left + (anchor.width - width) / 2
        }
        var y = when (gravity) {
            Gravity.TOP -> top - height
            Gravity.BOTTOM -> top + anchor.height
            else -> top + (anchor.height - height) / 2
        }
        // Here fitToScreen only clamps the position into the display, so the tooltip may cover its
        // anchor; the library instead tries the other sides in turn when the requested one does
        // not fit.
        if (fitToScreen) {
            val metrics = context.resources.displayMetrics
            x = x.coerceIn(0, maxOf(0, metrics.widthPixels - width))
            y = y.coerceIn(0, maxOf(0, metrics.heightPixels - height))
        }

        dismiss()
        val window = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y)
        popup = window
        if (builder.showDuration > 0) {
            label.postDelayed({ window.dismiss() }, builder.showDuration)
        }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    class Builder(private val context: Context) {
        internal var anchor: View? = null
        internal var x = 0
        internal var y = 0
        internal var text: CharSequence = ""
        internal var styleId = 0
        internal var showDuration = 0L

        fun anchor(view: View, xoff: Int, yoff: Int, follow: Boolean): Builder {
            anchor = view
            x = xoff
            y = yoff
            return this
        }

        fun text(text: CharSequence): Builder {
            this.text = text
            return this
        }

        fun arrow(value: Boolean): Builder = this

        fun overlay(value: Boolean): Builder = this

        fun styleId(styleId: Int): Builder {
            this.styleId = styleId
            return this
        }

        fun showDuration(duration: Long): Builder {
            showDuration = duration
            return this
        }

        fun create(): Tooltip = Tooltip(context, this)
    }
}
