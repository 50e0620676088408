/*
 * Plays one YouTube video. The player view is registered as a lifecycle observer of the activity.
 * The video id is read from the launching intent, and the video is loaded once the player reports
 * it is ready, starting at second zero. A missing extra gives an empty id, which is still passed
 * to loadVideo.
 */
package bd.com.robi.redcube.ui.youtube_player

import app.binding2.YoutubePlayerBinding
import app.ui.base.BaseActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Plays the YouTube video whose id is passed in the extra VIDEO_ID; the player follows this
 * activity's lifecycle.
 */
class YoutubePlayerActivity : BaseActivity<YoutubePlayerViewModel, YoutubePlayerBinding>() {

    override fun createBinding(): YoutubePlayerBinding {
        return YoutubePlayerBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        lifecycle.addObserver(binding.youTubePlayer)
    }

    override fun initObservers() {}

    override fun initListeners() {}

    override fun initData() {
        val videoId = intent?.getStringExtra("VIDEO_ID") ?: ""
        binding.youTubePlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            // The player accepts loadVideo only once it is ready, so the id is captured here and
            // loaded in onReady rather than in initData itself.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
    }
}
