/*
 * Keeps a list of DownloadData keyed by download id and tells the RecyclerView exactly which row
 * changed. addDownload inserts only ids it has not seen. update inserts, replaces or removes a row
 * depending on the id and the status, so callbacks can arrive in any order without duplicating
 * rows. Each bound row shows a status label and progress, plus speed and ETA only while
 * downloading. Its buttons report the download id to ActionListener.
 */
package com.weldanex.kipinschool.ui.fragments.download.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Status
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.utils.CommonUtil
import kotlinx.android.synthetic.main.item_download.view.*
import java.io.File

/**
 * One row per Fetch download, with its progress and the action its status allows; a removed or
 * deleted download leaves the list.
 */
class FileAdapter(private val actionListener: ActionListener) : RecyclerView.Adapter<FileAdapter.ViewHolder>() {

    /**
     * An ETA of −1 and a speed of 0 are the defaults for a row added without progress figures;
     * those figures are shown only while downloading.
     */
    class DownloadData(val download: Download, val eta: Long = -1, val downloadedBytesPerSecond: Long = 0)

    /**
     * Row order is insertion order; positions passed to notify calls are indexes into this list.
     */
    private val downloads = mutableListOf<DownloadData>()

    fun addDownload(download: Download) {
        /**
         * An id already present is ignored, so adding the same download twice leaves one row.
         */
        if (downloads.none { it.download.id == download.id }) {
            downloads.add(DownloadData(download))
            notifyItemInserted(downloads.size - 1)
        }
    }

    fun update(download: Download, eta: Long, downloadedBytesPerSecond: Long) {
        val index = downloads.indexOfFirst { it.download.id == download.id }
        // A removed or deleted download loses its row, and one that was never listed is not added.
        if (download.status == Status.REMOVED || download.status == Status.DELETED) {
            if (index != -1) {
                downloads.removeAt(index)
                notifyItemRemoved(index)
            }
        } else if (index == -1) {
            // An update for an unknown id is appended, so a download first seen through update
            // still gets a row.
            downloads.add(DownloadData(download, eta, downloadedBytesPerSecond))
            notifyItemInserted(downloads.size - 1)
        } else {
            // A new DownloadData replaces the old one, carrying the latest ETA and speed.
            downloads[index] = DownloadData(download, eta, downloadedBytesPerSecond)
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int = downloads.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_download, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(downloads[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBind(data: DownloadData) {
            val download = data.download
            val context = itemView.context
            // The "title" header set when the download was enqueued wins; without it the row shows
            // the file name from the path.
            itemView.txtTitle.text = download.headers["title"] ?: File(download.file).name
            // QUEUED and ADDED share one label; any status not listed falls back to the enum's
            // name.
            itemView.txtStatus.text = when (download.status) {
                Status.QUEUED, Status.ADDED -> "Menunggu"
                Status.DOWNLOADING -> "Mengunduh"
                Status.PAUSED -> "Dijeda"
                Status.COMPLETED -> "Selesai"
                Status.FAILED -> "Gagal"
                else -> download.status.name
            }
            // A negative progress is shown as 0; for example, −1 displays "0%".
            val progress = if (download.progress < 0) 0 else download.progress
            itemView.progressBar.progress = progress
            itemView.txtProgress.text = "$progress%"
            val downloading = download.status == Status.DOWNLOADING
            // ETA and speed are blank for every status except DOWNLOADING.
            itemView.txtEta.text = if (downloading) CommonUtil.getETAString(context, data.eta) else ""
            itemView.txtSpeed.text =
                if (downloading) CommonUtil.getDownloadSpeedString(context, data.downloadedBytesPerSecond) else ""

            // Visibility is reset first because a recycled row may have had the button hidden for
            // an earlier download.
            itemView.btnAction.visibility = View.VISIBLE
            // Pause is offered for downloading or queued items, resume for paused ones and retry
            // for failed or cancelled ones. Any other status, such as COMPLETED or ADDED, hides
            // the button.
            when (download.status) {
                Status.DOWNLOADING, Status.QUEUED -> {
                    itemView.btnAction.text = "Jeda"
                    itemView.btnAction.setOnClickListener { actionListener.onPauseDownload(download.id) }
                }
                Status.PAUSED -> {
                    itemView.btnAction.text = "Lanjut"
                    itemView.btnAction.setOnClickListener { actionListener.onResumeDownload(download.id) }
                }
                Status.FAILED, Status.CANCELLED -> {
                    itemView.btnAction.text = "Ulangi"
                    itemView.btnAction.setOnClickListener { actionListener.onRetryDownload(download.id) }
                }
                else -> itemView.btnAction.visibility = View.GONE
            }
            // Remove is wired in every status.
            itemView.btnRemove.setOnClickListener { actionListener.onRemoveDownload(download.id) }
        }
    }
}
