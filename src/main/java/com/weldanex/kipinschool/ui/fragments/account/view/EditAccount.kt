/*
 * Lets the user edit their full name, birth date and phone number, working as the view side of an
 * account presenter. setUp attaches the presenter, wires the progress bar and the date picker, and
 * then asks the presenter to load the user; loadCurrentUser fills the fields from the map it is
 * given. On a valid submit the three values go to presenter.update, and the result arrives through
 * onUpdateSuccess or onUpdateFailed. myCalendar is shared by the picker dialog and the date label.
 * setUp reads the fragment view with view!!, so it must run only after onCreateView has inflated
 * the layout.
 */
package com.weldanex.kipinschool.ui.fragments.account.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar

import androidx.navigation.Navigation

import com.afollestad.vvalidator.form
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper
import com.weldanex.kipinschool.ui.base.view.BaseFragment
import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor
import com.weldanex.kipinschool.ui.fragments.account.presenter.AccountMVPPresenter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

class EditAccount : BaseFragment(), AccountMVPView {

    @Inject internal lateinit var presenter: AccountMVPPresenter<AccountMVPView, AccountMVPInteractor>

    override fun onUpdateSuccess() {
        showMessage("Berhasil disimpan")
        // On success it pops this screen off the nav host's back stack and returns to the previous
        // destination.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigateUp()
    }

    override fun onUpdateFailed(msg:String) {
        showMessage(msg)
    }

    override fun onEmptyStateRetry() {
    }

    override fun onLogout() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_account, container, false)
    }

    override fun setUp() {
        // The presenter is attached before loadUser is called, so the presenter has this view
        // attached when user data comes back.
        presenter.onAttach(this)

        val pBar = view!!.findViewById<ProgressBar>(R.id.progressBar)
        attachProgress(pBar)

        view!!.findViewById<EditText>(R.id.txtDob).setOnClickListener {
            // The dialog opens on the date held in myCalendar, which is today at first and the
            // last picked date after that.
            DatePickerDialog(requireContext(),
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        presenter.loadUser()
        form {
            input(id = R.id.first_name, name = "fullname") {
                isNotEmpty()
                length().atLeast(3)
                // Because this assertion always returns true, the only checks on the field are
                // non-empty and minimum length.
                assert("Nama lengkap") {true}
            }
            input(id = R.id.txtDob, name = "tlahir") {
                isNotEmpty()
                length().atLeast(3)
                assert("Tanggal lahir") {true}
            }
            input(id = R.id.noHp, name = "noHp") {
                isNotEmpty()
                length().atLeast(5)
                assert("No Handphone") {true}
            }

            // vvalidator calls this block only when every input passes, so the !! below rely on
            // all three named fields being in the result.
            submitWith(R.id.email_sign_in_button) { result ->
                var fullname = result["fullname"]?.asString()
                var tlahir = result["tlahir"]?.asString()
                var noHp = result["noHp"]?.asString()
                Log.w("Update", "result ${tlahir}, ${fullname}, ${noHp}")
                presenter.update(fullname!!, tlahir!!, noHp!!)
            }
        }
    }

    /**
     * monthOfYear is 0-based, like Calendar.MONTH, so it is stored as given. For example, picking
     * 5 March 2010 gives month 2 and the label "2010-03-05".
     */
    private var date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, monthOfYear)
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateLabel()
    }

    private fun updateLabel() {
        val myFormat = "yyyy-MM-dd"
        // A fixed locale keeps the stored date format the same on every device locale.
        val sdf = SimpleDateFormat(myFormat, Locale.UK)
        view!!.findViewById<EditText>(R.id.txtDob).setText(sdf.format(myCalendar.time))
    }


    /**
     * Name and phone are set only when present and non-empty. A missing dob key leaves that field
     * unchanged, and an empty dob clears it.
     */
    override fun loadCurrentUser(hashMap: HashMap<String, String>) {
        var fullname = hashMap[AppPreferenceHelper.KEY_FULLNAME]
        var phone = hashMap[AppPreferenceHelper.KEY_PHONE]
        var dob = hashMap[AppPreferenceHelper.KEY_DOB]
        if (fullname != null) {
            if (fullname.length > 0) {
                view!!.findViewById<EditText>(R.id.first_name).setText(fullname)
            }
        }
        if (phone != null) {
            if (phone.length > 0) {
                view!!.findViewById<EditText>(R.id.noHp).setText(phone)
            }
        }
        if (dob != null) {
            if (dob.length > 0) {
                view!!.findViewById<EditText>(R.id.txtDob).setText(dob)
            } else {
                view!!.findViewById<EditText>(R.id.txtDob).setText("")
            }
        }
    }

    /**
     * It is declared after date, which does no harm because the listener reads it only when it is
     * invoked.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

}
