/*
 * A bottom sheet that shows the privacy policy string resource in a single text view. newInstance
 * returns a plain instance with no arguments.
 */
package com.weldanex.kipinschool.ui.fragments.account.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldanex.kipinschool.R

/**
 * Bottom sheet with the privacy policy, opened from the account menu like [AboutDialog].
 */
class PrivPolDialog : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet is built with getTheme(), which returns BottomSheetDialogTheme, so the
        // fragment's style applies.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_priv_pol, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is set after inflation, once the view exists.
        requireView().findViewById<TextView>(R.id.txtPrivPol).text = resources.getString(R.string.privpol)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        fun newInstance() =
            PrivPolDialog()
    }
}
