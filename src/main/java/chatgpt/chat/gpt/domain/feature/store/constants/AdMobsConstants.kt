/*
 * Holds the ad unit id strings for banner, rewarded video and interstitial ads, plus a fixed gem
 * reward amount of 10.
 */
package chatgpt.chat.gpt.domain.feature.store.constants

object AdMobsConstants {
    const val AD_ID_MATCHMAKING_BANNER = "YOUR_APP_ID_YOUR_BANNER_PLACEMENT_ID"
    const val AD_ID_MATCHMAKING_REWARD_VIDEO = "YOUR_APP_ID_YOUR_REWARD_VIDEO_PLACEMENT_ID"
    const val AD_ID_VIDEO_INTERSTITIAL = "YOUR_APP_ID_YOUR_INTERSTITIAL_PLACEMENT_ID" //interstitial video ad id
    const val AD_REWARD_GEMS_AMOUNT = 10
}
