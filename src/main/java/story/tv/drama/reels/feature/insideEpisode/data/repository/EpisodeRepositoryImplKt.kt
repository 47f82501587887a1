/*
 * Declares a private file-level TAG constant.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

private const val TAG = "EpisodeRepositoryImpl"
