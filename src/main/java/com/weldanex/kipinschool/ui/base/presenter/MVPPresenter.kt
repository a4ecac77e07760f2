/*
 * The contract every presenter keeps: attach a view, which may be null, and detach to release it.
 */
package com.weldanex.kipinschool.ui.base.presenter

import com.weldanex.kipinschool.ui.base.interactor.MVPInteractor
import com.weldanex.kipinschool.ui.base.view.MVPView

interface MVPPresenter<V : MVPView, I : MVPInteractor> {

    fun onAttach(view: V?)

    fun onDetach()
}
