package bd.com.robi.redcube.ui.youtube_player

import bd.com.robi.redcube.core.BaseViewModel

/**
 * Has no members of its own and exists to supply the view-model type for YoutubePlayerActivity.
 */
class YoutubePlayerViewModel : BaseViewModel()
