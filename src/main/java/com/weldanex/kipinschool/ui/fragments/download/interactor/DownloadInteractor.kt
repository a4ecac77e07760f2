/*
 * Writes finished books and videos into the local database held by BaseInteractor, skipping any
 * item whose identifier is already stored.
 */
package com.weldanex.kipinschool.ui.fragments.download.interactor

import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.db.repo.book.BookDb
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.data.pref.PreferenceHelper
import com.weldanex.kipinschool.ui.base.interactor.BaseInteractor
import javax.inject.Inject

class DownloadInteractor @Inject constructor(
    preferenceHelper: PreferenceHelper,
    apiHelper: ApiHelper,
    dbHelper: AppDatabase
) : BaseInteractor(preferenceHelper, apiHelper, dbHelper), DownloadMVPInteractor {

    override fun saveBook(book: BookDb) {
        // The lookup by identifier makes repeat saves harmless. When the same book completes a
        // second time, one row is found and nothing is inserted.
        val items = dbHelper.booksDao().loadByIdentifier(book.identifier)

        if (items.isEmpty()) {
            dbHelper.booksDao().insert(book)
        }
    }

    override fun saveVideo(video: VideoDb) {
        // The identifier is nullable here, and a null one makes !! throw NullPointerException
        // before any lookup.
        val items = dbHelper.videoDao().loadByIdentifier(video.identifier!!)

        if (items.isEmpty()) {
            dbHelper.videoDao().insert(video)
        }
    }

}
