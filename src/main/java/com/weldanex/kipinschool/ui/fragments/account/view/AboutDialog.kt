package com.weldanex.kipinschool.ui.fragments.account.view

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldanex.kipinschool.R

/**
 * A simple [Fragment] subclass.
 * Use the [AboutDialog.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class AboutDialog : BottomSheetDialogFragment() {

    /**
     * The dialog is built with the theme from getTheme, so the bottom sheet picks up
     * BottomSheetDialogTheme rather than the default dialog style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The about text is an HTML string resource, parsed here so its links and markup render as
        // styled text.
        requireView().findViewById<TextView>(R.id.txtAbout).text =
            Html.fromHtml(resources.getString(R.string.txt_about))
        // Without LinkMovementMethod the parsed links would display but not respond to taps.
        requireView().findViewById<TextView>(R.id.txtAbout).movementMethod = LinkMovementMethod()
        requireView().findViewById<TextView>(R.id.txtVersion).text = "v4.0"
    }

    /**
     * Read both by onCreateDialog and by the fragment itself, so changing the style here changes
     * the whole sheet.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment AboutDialog.
         */
        fun newInstance() =
            AboutDialog()
    }
}
