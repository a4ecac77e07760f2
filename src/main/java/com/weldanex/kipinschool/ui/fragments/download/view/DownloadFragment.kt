/*
 * Shows the app-wide Fetch download queue as a list and turns finished downloads into stored
 * library entries. setUp attaches the presenter, fills FileAdapter with the current downloads and
 * connects it to the RecyclerView. After that, fetchListener pushes each status change into the
 * adapter. A completed pdf or video is saved through the presenter from metadata carried in its
 * request headers, then removed from Fetch. Row buttons come back through ActionListener and map
 * directly onto Fetch calls by download id.
 */
package com.weldanex.kipinschool.ui.fragments.download.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldanex.kipinschool.BaseApp
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.ui.base.view.BaseFragment
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadMVPInteractor
import com.weldanex.kipinschool.ui.fragments.download.presenter.DownloadMVPPresenter
import com.weldanex.kipinschool.utils.CommonUtil
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func
import kotlinx.android.synthetic.main.fragment_download.view.*
import javax.inject.Inject

class DownloadFragment : BaseFragment(), DownloadMVPView, ActionListener {

    /**
     * Holds the shared instance from BaseApp. It is null until initFetch runs and is replaced only
     * after the held one has been closed.
     */
    private var fetch: Fetch? = null
    private var fileAdapter: FileAdapter? = null

    @Inject
    internal lateinit var presenter: DownloadMVPPresenter<DownloadMVPView, DownloadMVPInteractor>

    /**
     * These values are passed to FileAdapter.update for events that carry no progress figures: -1
     * for the remaining time and 0 for bytes per second.
     */
    private val UNKNOWN_REMAINING_TIME: Long = -1
    private val UNKNOWN_DOWNLOADED_BYTES_PER_SECOND: Long = 0

    /**
     * initFetch registers this listener on Fetch and onDestroy drops it. Most events only refresh
     * the download's row, and while fileAdapter is still null they update nothing.
     */
    private val fetchListener = object : FetchListener {
        override fun onAdded(download: Download) {

        }

        override fun onCancelled(download: Download) {

        }

        override fun onCompleted(download: Download) {
            fileAdapter?.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND)

            // For a pdf or video, every one of these headers must be present, or the !! calls
            // below throw NullPointerException.
            val title = download.headers["title"]
            val filename = download.headers["filename"]
            val identifier = download.headers["identifier"]
            val url = download.headers["url"]
            val kurikulum = download.headers["kurikulum"]
            val type = download.headers.get("type")

            // The type comparison is case-sensitive. Any other type, or a missing type header, saves
            // nothing.
            if (type.equals("pdf", false)) {
                presenter.onSaveBook(title!!, filename!!, identifier!!, kurikulum!!, url!!)
                // Only pdf downloads get a thumbnail, keyed by the same identifier just saved.
                CommonUtil.createThumbnailPlugpdf(requireContext(), identifier, "")
            } else if (type.equals("video", false)) {
                presenter.onSaveVideo(title!!, filename!!, identifier!!, kurikulum!!, url!!)
            }

            // Fetch then reports onRemoved, which refreshes the row and the empty label. setUp
            // replays completed downloads through this method, so an entry still left in Fetch is
            // saved again; the interactor's identifier check keeps that from adding a second row.
            fetch?.remove(download.id)

        }

        override fun onDeleted(download: Download) {
            fileAdapter?.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND)
        }

        override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {

        }

        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            fileAdapter?.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND)
        }

        override fun onPaused(download: Download) {
            fileAdapter?.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND)
        }

        override fun onProgress(
            download: Download,
            etaInMilliSeconds: Long,
            downloadedBytesPerSecond: Long
        ) {
            // Only progress events carry a real ETA in milliseconds and a real speed.
            fileAdapter?.update(download, etaInMilliSeconds, downloadedBytesPerSecond)
        }

        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            fileAdapter?.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND)
        }

        override fun onRemoved(download: Download) {
            fileAdapter?.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND)
            // For example, after the last entry goes, itemCount is 0 and 0 < 1 shows the label;
            // with 3 entries left it stays hidden. A null adapter counts as 0.
            view?.empty_list_label?.visibility = if ((fileAdapter?.itemCount ?: 0) < 1) View.VISIBLE else View.GONE
        }

        override fun onResumed(download: Download) {
            fileAdapter?.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND)
        }

        override fun onStarted(
            download: Download,
            downloadBlocks: List<DownloadBlock>,
            totalBlocks: Int
        ) {

        }

        override fun onWaitingNetwork(download: Download) {
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Connecting at attach time means the listener is registered before setUp creates the
        // adapter.
        initFetch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_download, container, false)
    }

    override fun setUp() {
        presenter.onAttach(this)

        // The view must already exist here, because view!! throws otherwise.
        view!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        fileAdapter = FileAdapter(this)

        // When onAttach has already opened Fetch, this call returns at once, so the listener is
        // not added twice.
        initFetch()
        // The callback can run after setUp returns, which is why the adapter set below still
        // receives these rows. The view!! calls inside it assume the view still exists when the
        // callback runs.
        fetch?.getDownloads(object : Func<List<Download>> {
            override fun call(downloads: List<Download>) {
                downloads.forEach {
                    fileAdapter!!.addDownload(it)
                    // One that finished while this list was closed is recorded as onCompleted does.
                    if (it.status == Status.COMPLETED) fetchListener.onCompleted(it)
                }

                view!!.empty_list_label.visibility = if (fileAdapter!!.itemCount < 1) View.VISIBLE else View.GONE
            }
        })

        view!!.recyclerView.adapter = fileAdapter
    }

    private fun initFetch() {
        // An instance that is held and still open is reused as is. Otherwise, any held instance is
        // closed, and the shared BaseApp.fetch is taken and given the listener.
        if (fetch != null && !fetch!!.isClosed) return

        fetch?.close()
        fetch = BaseApp.fetch
        fetch!!.addListener(fetchListener)
    }

    override fun onPauseDownload(id: Int) {
        // Fetch answers these calls through fetchListener, which redraws the affected row.
        fetch?.pause(id)
    }

    override fun onResumeDownload(id: Int) {
        fetch?.resume(id)
    }

    override fun onRemoveDownload(id: Int) {
        // Fetch reports the removal later through onRemoved, which updates the empty label.
        fetch?.remove(id)
    }

    override fun onRetryDownload(id: Int) {
        fetch?.retry(id)
    }

    override fun onEmptyStateRetry() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed before closing so this fragment stops receiving events.
        fetch?.removeListener(fetchListener)
        fetch?.close()
    }
}
