/*
 * The actions the account fragments trigger on their presenter: show the stored user, save a
 * chosen avatar, log out and submit profile changes.
 */
package com.weldanex.kipinschool.ui.fragments.account.presenter

import android.net.Uri
import com.weldanex.kipinschool.ui.base.presenter.MVPPresenter
import com.weldanex.kipinschool.ui.fragments.account.interactor.AccountMVPInteractor
import com.weldanex.kipinschool.ui.fragments.account.view.AccountMVPView

interface AccountMVPPresenter<V : AccountMVPView, I : AccountMVPInteractor> : MVPPresenter<V, I> {

    fun loadUser()

    fun saveAvatar(uri: Uri)

    fun logout()

    fun update(fullname: String, tlahir: String, hp: String)
}
