/*
 * Child row view holder for an expandable list that shows a Kelas name and reports taps on the row
 * to the optional SekolahListener.
 */
package com.weldanex.kipinschool.custom.adapters

import android.util.Log
import android.view.View
import android.widget.TextView
import com.weldanex.kipinschool.R
import com.weldanex.pto.custom.models.Kelas
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

class KelasViewHolder(
    itemView: View?,
    var listener: SekolahAdapter.SekolahListener?
) : ChildViewHolder(itemView) {

    /**
     * Looked up once per holder; itemView is declared nullable but must be non-null here, or
     * construction throws.
     */
    private val kelasName: TextView = itemView!!.findViewById(R.id.kelas_name)

    fun onBind(kelas: Kelas) {
        kelasName.text = kelas.name
        itemView.apply {
            listener?.let { listener ->
                setOnClickListener {
                    listener.onItemKelasClick(kelas)
                    Log.w("Kelas", "clicking the fucking ${kelas.id}")
                }
            }
        }
    }
}
