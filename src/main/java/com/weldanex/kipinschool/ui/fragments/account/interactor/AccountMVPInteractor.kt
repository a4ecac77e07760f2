/*
 * The account operations the presenter relies on: read the stored user, keep an avatar path, clear
 * the user, send a profile update and store the profile locally.
 */
package com.weldanex.kipinschool.ui.fragments.account.interactor

import com.weldanex.kipinschool.data.net.AuthResponse
import com.weldanex.kipinschool.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface AccountMVPInteractor : MVPInteractor {

    fun getUser(): HashMap<String, String>

    fun saveAvatar(path: String)

    fun logout()

    /**
     * Sends the new profile with the stored token.
     */
    fun update(fullname: String, tlahir: String, hp: String): Observable<AuthResponse.UpdateResponse>

    fun saveProfile(fullname: String?, tlahir: String?, hp: String?)
}
