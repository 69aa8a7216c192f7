/*
 * Constant string event names for the call special offer's open, expire and purchase events,
 * grouped under Call.
 */
package chatgpt.chat.gpt.domain.feature.analytics.data

object AnalyticsEventKey {

    object Call {
        const val SPECIAL_OFFER_CALL_OPEN = "call_special_offer_open"
        const val SPECIAL_OFFER_EXPIRE = "call_special_offer_expire"
        const val SPECIAL_OFFER_PURCHASE = "call_special_offer_purchase"
    }
}
