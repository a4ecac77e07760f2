/*
 * Callbacks through which the account presenter sends user data, update results and logout to the
 * screen.
 */
package com.weldanex.kipinschool.ui.fragments.account.view

import com.weldanex.kipinschool.ui.base.view.MVPView

import java.util.HashMap

interface AccountMVPView: MVPView {
    fun onUpdateSuccess()
    fun onUpdateFailed(msg: String)
    fun loadCurrentUser(hashMap: HashMap<String, String>)
    fun onLogout()
}
