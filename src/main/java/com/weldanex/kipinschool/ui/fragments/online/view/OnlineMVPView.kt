package com.weldanex.kipinschool.ui.fragments.online.view

import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.data.net.VideoResponse
import com.weldanex.kipinschool.ui.base.view.MVPView

interface OnlineMVPView: MVPView {
    /**
     * A null items list is allowed; refresh mirrors the flag passed to the presenter's load call.
     */
    fun onLoad(items: List<DisplayableItem>?, refresh: Boolean)

    /**
     * Called with the token and the download link that the server gave.
     */
    fun onAllowedDownload(item: DisplayableItem, token: String, realPath: String)
    fun onNotAllowedDownload(msg: String)
    fun showVideoResolution(item: DisplayableItem, resolution: VideoResponse.VideoResolution)
}
