package com.weldanex.kipinschool.ui.onboard.step2.interactor

import com.weldanex.kipinschool.data.net.AuthResponse
import com.weldanex.kipinschool.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface Step2MVPInteractor : MVPInteractor {

    /**
     * Emits the login result. A refused login can still arrive as a normal item with isError set.
     */
    fun login(email: String, password: String, devId: String): Observable<AuthResponse.LoginResponse>

    /**
     * Keeps the signed-in user, token included, for the other screens.
     */
    fun saveUser(user: AuthResponse.LoginResponse)
}
