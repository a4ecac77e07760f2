package com.weldanex.kipinschool.data.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldanex.kipinschool.data.net.models.Video

class VideoResponse {

    /**
     * Every parameter has a default, so a key missing from the reply leaves false, 0 or a null
     * data list. Callers must null-check data before reading it.
     */
    data class DefaultResponse(
        @SerializedName("error") @Expose
        var isError: Boolean = false,
        @SerializedName("total_data") @Expose
        var totalData: Int = 0,
        @SerializedName("data_per_page") @Expose
        var dataPerPage: Int = 0,
        @SerializedName("current_page") @Expose
        var currentPage: Int = 0,
        @SerializedName("total_page") @Expose
        var totalPage: Int = 0,
        @SerializedName("current_total") @Expose
        var currentTotal: Int = 0,
        @SerializedName("data") @Expose
        var data: MutableList<Video>? = null
    )

    /**
     * A reply that lacks one resolution gives null for that link, not an empty object.
     */
    data class VideoResolution(
        @SerializedName("error") @Expose
        var error: Boolean = false,
        @SerializedName("video_link_hd") @Expose
        var videoHD: VideoResolutionUrl? = null,
        @SerializedName("video_link_med") @Expose
        var videoMED : VideoResolutionUrl? = null,
        @SerializedName("video_link_low") @Expose
        var videoLOW: VideoResolutionUrl? = null
    )

    /**
     * Size values are kept as the strings received and are never parsed here.
     */
    data class VideoResolutionUrl(
        @SerializedName("url") @Expose
        var url: String? = null,
        @SerializedName("ukuran") @Expose
        var ukuran: String? = null,
        @SerializedName("formated_size") @Expose
        var formated_size: String? = null
    )

}
