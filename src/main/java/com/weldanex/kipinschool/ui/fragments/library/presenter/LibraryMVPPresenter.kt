/*
 * Declares one load action per library content type, each taking a page and a refresh flag that
 * the presenter passes on to the view with the loaded items.
 */
package com.weldanex.kipinschool.ui.fragments.library.presenter

import com.weldanex.kipinschool.ui.base.presenter.MVPPresenter
import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryMVPInteractor
import com.weldanex.kipinschool.ui.fragments.library.view.LibraryMVPView

interface LibraryMVPPresenter<V : LibraryMVPView, I: LibraryMVPInteractor>: MVPPresenter<V, I>{

    fun onLoadBookUmum(page: Int, refresh: Boolean)

    fun onLoadKomik(page: Int, refresh: Boolean)

    fun onLoadBook2006(page: Int, refresh: Boolean)

    fun onLoadBook13(page: Int, refresh: Boolean)

    fun onLoadPaketSoal(page: Int, refresh: Boolean)

    fun onLoadVideo(page: Int, refresh: Boolean)

}
