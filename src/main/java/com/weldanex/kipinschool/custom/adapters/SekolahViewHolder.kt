/*
 * Group row holder that shows a Sekolah's title and icon and turns its arrow when the group opens
 * or closes. The GroupViewHolder base calls expand and collapse on each toggle. Each call builds a
 * fresh 300 ms half-turn around the arrow's centre and keeps the end state through fillAfter. The
 * arrow therefore rests at 180 degrees while open and at 360, which looks the same as 0, while
 * closed.
 */
package com.weldanex.kipinschool.custom.adapters

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.weldanex.kipinschool.R
import com.weldanex.pto.custom.models.Sekolah
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class SekolahViewHolder(view: View) : GroupViewHolder(view) {
    private var sekolahName: TextView = view.findViewById(R.id.namaSekolah)
    private var arrow: ImageView = view.findViewById(R.id.arrow_down)
    private var icon: ImageView = view.findViewById(R.id.iconSekolah)

    /**
     * Non-Sekolah groups change nothing, so a recycled holder keeps the title and icon from its
     * previous bind.
     */
    fun setSekolah(sekolah: ExpandableGroup<*>) {
        if (sekolah is Sekolah) {
            sekolahName.text = sekolah.title
            icon.setImageResource(sekolah.icon)
        }
    }

    override fun expand() {
        animateExpand()
    }

    override fun collapse() {
        animateCollapse()
    }

    private fun animateExpand() {
        // Pivot values of 0.5 relative to self put the rotation centre in the middle of the arrow
        // image.
        val rotate = RotateAnimation(
            360f,
            180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 300
        rotate.fillAfter = true
        arrow.animation = rotate
    }

    private fun animateCollapse() {
        // This is the exact reverse of the expand rotation, so repeated toggles never drift the
        // arrow's angle.
        val rotate = RotateAnimation(
            180f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 300
        rotate.fillAfter = true
        arrow.animation = rotate
    }
}
