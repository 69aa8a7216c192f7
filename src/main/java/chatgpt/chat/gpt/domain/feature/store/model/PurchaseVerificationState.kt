/*
 * Models purchase verification as a closed set of six states: in progress, success and failed,
 * each split into a gems case and a subscription case. Because the class is sealed, an exhaustive
 * when must handle all six.
 */
package chatgpt.chat.gpt.domain.feature.store.model

sealed class PurchaseVerificationState {
    object PurchaseGemsVerificationInProgress : PurchaseVerificationState()
    object PurchaseSubscriptionVerificationInProgress : PurchaseVerificationState()
    object PurchaseGemsVerificationSuccess : PurchaseVerificationState()
    object PurchaseSubscriptionVerificationSuccess : PurchaseVerificationState()
    object PurchaseGemsVerificationFailed : PurchaseVerificationState()
    object PurchaseSubscriptionVerificationFailed : PurchaseVerificationState()
}
