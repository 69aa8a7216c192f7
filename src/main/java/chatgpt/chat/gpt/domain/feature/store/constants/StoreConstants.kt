/*
 * Holds three subscription product id strings; the weekly and monthly ids extend the base id with
 * a suffix.
 */
package chatgpt.chat.gpt.domain.feature.store.constants

object StoreConstants {
    const val SUBSCRIPTION = "com.chatai.access"
    const val SUBSCRIPTION_WEEKLY = "com.chatai.access.weekly"
    const val SUBSCRIPTION_MONTHLY = "com.chatai.access.monthly"
}
