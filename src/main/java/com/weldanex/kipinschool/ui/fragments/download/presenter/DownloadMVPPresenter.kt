/*
 * Contract the download fragment calls when a pdf or video finishes. It passes metadata read from
 * the download's headers, and the presenter turns it into a stored book or video.
 */
package com.weldanex.kipinschool.ui.fragments.download.presenter

import com.weldanex.kipinschool.ui.base.presenter.MVPPresenter
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadMVPInteractor
import com.weldanex.kipinschool.ui.fragments.download.view.DownloadMVPView

interface DownloadMVPPresenter<V : DownloadMVPView, I : DownloadMVPInteractor> : MVPPresenter<V, I> {

    fun onSaveBook(title: String, filename: String, identifier: String, kurikulum: String, url: String)
    fun onSaveVideo(title: String, filename: String,  identifier: String, kurikulum: String, url: String)
}
