/*
 * Row actions the download list reports back, each by Fetch id.
 */
package com.weldanex.kipinschool.ui.fragments.download.view

interface ActionListener {
    fun onPauseDownload(id: Int)
    fun onResumeDownload(id: Int)
    fun onRemoveDownload(id: Int)
    fun onRetryDownload(id: Int)
}
