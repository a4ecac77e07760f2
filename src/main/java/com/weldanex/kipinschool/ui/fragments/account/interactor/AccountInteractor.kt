/*
 * Account data access, with the stored user in the preference helper and profile changes sent to
 * the API. The presenter calls update first and calls saveProfile only after the server accepts
 * the change, so local profile data changes only after a successful reply.
 */
package com.weldanex.kipinschool.ui.fragments.account.interactor

import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.data.net.AuthRequest
import com.weldanex.kipinschool.data.net.AuthResponse
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper
import com.weldanex.kipinschool.data.pref.PreferenceHelper
import com.weldanex.kipinschool.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class AccountInteractor @Inject internal constructor(
        preferenceHelper: PreferenceHelper,
        apiHelper: ApiHelper,
        dbHelper: AppDatabase
) : BaseInteractor(preferenceHelper, apiHelper, dbHelper), AccountMVPInteractor {

    /**
     * Returns the preference helper's map as it is, without copying or filtering keys.
     */
    override fun getUser(): HashMap<String, String> = preferenceHelper.getUser()

    override fun saveAvatar(path: String) {
        // The avatar is stored as a plain path string under KEY_AVATAR_URI.
        preferenceHelper.setUser(mapOf(AppPreferenceHelper.KEY_AVATAR_URI to path))
    }

    override fun logout() {
        preferenceHelper.clearUser()
    }

    override fun update(fullname: String, tlahir: String, hp: String): Observable<AuthResponse.UpdateResponse> {
        // The token is read from the stored user at call time, so it reflects the latest login.
        return apiHelper.update(AuthRequest.Update(
                preferenceHelper.getUser()[AppPreferenceHelper.KEY_TOKEN] ?: "", fullname, tlahir, hp))
    }

    override fun saveProfile(fullname: String?, tlahir: String?, hp: String?) {
        // The values may be null because the presenter passes the server's value or the entered
        // one.
        preferenceHelper.setUser(mapOf(
                AppPreferenceHelper.KEY_FULLNAME to fullname,
                AppPreferenceHelper.KEY_DOB to tlahir,
                AppPreferenceHelper.KEY_PHONE to hp))
    }
}
