package com.weldanex.kipinschool.ui.videoplayer

import android.os.Bundle
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.weldanex.kipinschool.R
import kotlinx.android.synthetic.main.activity_video_player.*

/**
 * Plays a downloaded video: the file path and title come in the intent's "filepath" and "title".
 */
class VideoPlayer : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        title = intent.getStringExtra("title")
        // Anchored to the video view so the play and seek controls sit over the video.
        videoView.setMediaController(MediaController(this).apply { setAnchorView(videoView) })
        // Path to a local file, taken from the extra as given.
        videoView.setVideoPath(intent.getStringExtra("filepath"))
        // Can be called before the file is prepared, because the view begins playing once
        // preparation finishes.
        videoView.start()
    }
}
