/*
 * Storage contract the download presenter calls once a file finishes; duplicate handling is left
 * to implementations.
 */
package com.weldanex.kipinschool.ui.fragments.download.interactor

import com.weldanex.kipinschool.data.db.repo.book.BookDb
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.ui.base.interactor.MVPInteractor

interface DownloadMVPInteractor : MVPInteractor {

    fun saveBook(book: BookDb)
    fun saveVideo(video: VideoDb)
}
