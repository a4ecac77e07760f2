/*
 * Shows the signed-in user's profile and lets the user change the avatar, log out, edit the
 * account or open the about and privacy dialogs. setUp attaches the injected presenter, wires the
 * avatar tap to the image cropper and the logout button to the presenter, and then asks the
 * presenter to load the user. The presenter answers through loadCurrentUser and onLogout. A crop
 * result comes back through onActivityResult, where the Uri is handed to the presenter and shown
 * at once.
 */
package com.weldanex.kipinschool.ui.fragments.account.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.Navigation

import com.bumptech.glide.Glide
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper
import com.weldanex.kipinschool.ui.base.view.BaseFragment
import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor
import com.weldanex.kipinschool.ui.fragments.account.presenter.AccountMVPPresenter
import com.weldanex.kipinschool.ui.onboard.StepForm
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.util.HashMap

import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class Account : BaseFragment(), AccountMVPView {

    /**
     * Filled by injection; setUp is the first to use it, so injection must happen before setUp
     * runs.
     */
    @Inject internal lateinit var presenter: AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>

    override fun onUpdateSuccess() {
        TODO("not implemented")
    }

    override fun onUpdateFailed(msg: String) {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_account, container, false)

        return view
    }

    override fun setUp() {
        // Attaching before loadUser at the end of setUp gives the presenter a view to call back
        // into.
        presenter.onAttach(this)
        requireView().findViewById<ImageView>(R.id.imgAvatar).setOnClickListener {
            // Keeps the cropped result between 100x100 and 500x500 pixels; passing this fragment
            // to start sends the result to this fragment's onActivityResult.
            CropImage.activity()
                .setMinCropResultSize(100, 100)
                .setMaxCropResultSize(500, 500)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setBorderLineColor(resources.getColor(R.color.colorPrimaryDark))
                .setGuidelinesColor(resources.getColor(R.color.white))
                .start(requireContext(), this)
        }
        requireView().findViewById<Button>(R.id.btnLogout).setOnClickListener {
            presenter.logout()
        }
        presenter.loadUser()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.account, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The same id is used both as the menu item and as the navigation target.
        if (item.itemId == R.id.editAccount) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.editAccount)
        } else if (item.itemId == R.id.about) {
            AboutDialog.newInstance().show(requireFragmentManager(), "about")
        } else if (item.itemId == R.id.privpol) {
            PrivPolDialog.newInstance().show(requireFragmentManager(), "privpol")
        }
        return super.onOptionsItemSelected(item)
    }

    override fun loadCurrentUser(hashMap: HashMap<String, String>) {
        // The stored value is treated as a file path: Glide loads it as a File, and the parsed Uri
        // is only logged.
        val avatar = hashMap.get(AppPreferenceHelper.KEY_AVATAR_URI)
        // A null or empty avatar skips loading, so the image view keeps what the layout shows.
        if (avatar != null && avatar.isNotEmpty()) {
            val uri = Uri.parse(avatar)
            val file = File(avatar)
            Log.w("Avatar", "loading ${uri.path}")
            Glide.with(requireContext())
                .load(file)
                .into(requireView().findViewById<ImageView>(R.id.imgAvatar))
        }
        val email = hashMap.get(AppPreferenceHelper.KEY_EMAIL)
        val username = hashMap.get(AppPreferenceHelper.KEY_FULLNAME)
        val dob = hashMap.get(AppPreferenceHelper.KEY_DOB)

        Log.w("Avatar", "loading $email $username $dob")
        // Email and username are set only when present and non-empty; otherwise the old text
        // stays.
        if (email != null && email.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.txtEmail).text = email
        }
        if (username != null && username.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.txtUsername).text = username
        }
        // A null date of birth leaves the text untouched, while an empty one clears it to "".
        if (dob != null) {
            if (dob.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.txtDOB).text = dob
            } else {
                requireView().findViewById<TextView>(R.id.txtDOB).text = ""
            }
        }
    }

    override fun onLogout() {
        // The new intent is still started from the finishing activity, which replaces the account
        // screen with StepForm.
        requireActivity().finish()
        requireActivity().startActivity(StepForm.getIntent(requireContext()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes get only the superclass handling.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                Log.w("Account", "uri ${resultUri.path}")
                // The presenter stores the new avatar, and Glide shows the Uri right away without
                // reloading the user.
                presenter.saveAvatar(resultUri)
                Glide.with(requireContext()).load(resultUri).into(requireView().findViewById<ImageView>(R.id.imgAvatar))
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // When the crop fails, the error's localized message is shown to the user.
                val error = result.error
                showMessage(error.localizedMessage)
            }
        }
    }

    override fun onEmptyStateRetry() {
    }
}
