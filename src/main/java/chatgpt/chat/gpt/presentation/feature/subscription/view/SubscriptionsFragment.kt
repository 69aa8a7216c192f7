/*
 * Shows a paywall screen with a short (weekly) and a long (yearly) plan, up to three benefit rows
 * and a purchase button, all fed by the activity-scoped StoreViewModel. The view setup runs the
 * toolbar, back handling, disclaimer, click listeners and observers in turn, then preselects the
 * long plan. The selected plan is kept only as the activated state of the two plan containers, and
 * the product list is cached in storeSubscriptionItemList. A purchase tap reads both to pick a
 * product, and the screen closes only when the view model reports that the purchase was verified.
 */
package chatgpt.chat.gpt.presentation.feature.subscription.view

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import chatgpt.chat.gpt.domain.feature.store.model.BillingPeriod
import chatgpt.chat.gpt.domain.feature.store.model.PurchaseVerificationState
import chatgpt.chat.gpt.domain.feature.store.model.StoreSubscriptionItem
import chatgpt.chat.gpt.domain.feature.store.model.SubscriptionBenefit
import chatgpt.chat.gpt.presentation.R
import chatgpt.chat.gpt.presentation.codebase.util.showErrorMessage
import chatgpt.chat.gpt.presentation.codebase.util.showToast
import chatgpt.chat.gpt.presentation.codebase.view.BaseBindingFragment
import chatgpt.chat.gpt.presentation.databinding.FragmentSubscriptionsBinding
import chatgpt.chat.gpt.presentation.feature.common.ext.loadImage
import chatgpt.chat.gpt.presentation.feature.store.event.PurchaseEvent
import chatgpt.chat.gpt.presentation.feature.store.event.StoreVipEvent
import chatgpt.chat.gpt.presentation.feature.store.viewmodel.StoreViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SubscriptionsFragment :
    BaseBindingFragment<FragmentSubscriptionsBinding>(R.layout.fragment_subscriptions) {

    /**
     * Scoped to the hosting activity through Koin, so the same StoreViewModel instance and its
     * observed data outlive this fragment's view.
     */
    private val viewModel by activityViewModel<StoreViewModel>()

    // List of different subscription
    private var storeSubscriptionItemList: List<StoreSubscriptionItem> = emptyList()

    /**
     * SHORT is matched to BillingPeriod.Weekly and LONG to BillingPeriod.Yearly, both when prices
     * are shown and when a product is picked for purchase.
     */
    private enum class Plan {
        SHORT,
        LONG
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSubscriptionsBinding {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return FragmentSubscriptionsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireBinding().toolbar)
        setNavigationBehavior()
        initComponents()
        setupButtons()
        registerPurchaseEvents()
        // Preselecting a plan makes sure one container is activated before any tap, so
        // getSelectedSubscription does not reach its throwing branch.
        selectPlan(Plan.LONG)
    }

    private fun initComponents() = withBinding {
        textDisclaimer.text = Html.fromHtml(
            getString(R.string.store_billing_privacy_policy),
            Html.FROM_HTML_MODE_LEGACY
        )
        // Without this movement method, the links in the HTML disclaimer would render but not
        // respond to taps.
        textDisclaimer.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setNavigationBehavior() = with(requireBinding()) {
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view; while
        // registered, system back navigates up the same way the toolbar arrow does.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    private fun setupButtons() = withBinding {
        containerLongPlan.setOnClickListener { selectPlan(Plan.LONG) }
        containerShortPlan.setOnClickListener { selectPlan(Plan.SHORT) }
        containerButton.setOnClickListener { purchaseVip() }
    }

    /**
     * Exactly one container is activated after each call, and that flag is the only record of the
     * user's choice.
     */
    private fun selectPlan(plan: Plan) = withBinding {
        containerLongPlan.isActivated = plan == Plan.LONG
        containerShortPlan.isActivated = plan == Plan.SHORT
    }

    /**
     * #################################################################################################
     *
     * Observe purchase data
     *
     * #################################################################################################
     */

    private fun registerPurchaseEvents() = with(viewModel) {
        purchaseEvent.observe(viewLifecycleOwner) {
            when (it) {
                is PurchaseEvent.PurchaseProductSuccess -> {

                }

                // Failures show a fixed message, and the screen stays open so the user can retry.
                PurchaseEvent.PurchaseProductFailed -> {
                    showErrorMessage("Purchase process failed")
                }
            }
        }
        // Only a successful verification closes the screen; any other verification state falls to
        // the else branch and changes nothing.
        purchaseVerificationEvent.observe(viewLifecycleOwner) {
            when (it) {
                PurchaseVerificationState.PurchaseSubscriptionVerificationFailed -> {
                    showErrorMessage(getString(R.string.error_store_purchase_verification_failed))
                }

                PurchaseVerificationState.PurchaseSubscriptionVerificationSuccess -> {
                    showToast(getString(R.string.store_vip_activation_success))
                    findNavController().navigateUp()
                }

                else -> {}
            }
        }
        subscriptionsEvent.observe(viewLifecycleOwner) {
            when (it) {
                is StoreVipEvent.StoreSubscriptionListUpdated -> {
                    // The list is cached because the purchase button resolves the product later.
                    // Until the first update it is empty, so a tap finds no product and does
                    // nothing.
                    storeSubscriptionItemList = it.storeSubscriptions
                    updateSubscriptions(it.storeSubscriptions)
                }
            }
        }
        subscriptionBenefitsState.observe(viewLifecycleOwner) {
            updateSubscriptionsBenefit(it)
        }
    }

    /**
     * #################################################################################################
     *
     * UI updates
     *
     * #################################################################################################
     */

    private fun updateSubscriptionsBenefit(benefits: List<SubscriptionBenefit>) = withBinding {
        // The first benefits update doubles as the signal that loading is finished, so the spinner
        // is hidden and the toolbar revealed.
        progressLoadingInfo.visibility = View.GONE
        toolbar.visibility = View.VISIBLE
        // First benefit
        val benefit1 = benefits.getOrNull(0)
        // The layout has three fixed slots filled by index. For a list of two benefits, slots 1
        // and 2 are filled and slot 3 is hidden. Any benefits beyond the third are not shown.
        if (benefit1 != null) {
            imageSubscriptionBenefit1.loadImage(benefit1.iconUrl)
            textSubscriptionBenefitTitle1.text = benefit1.title
            textSubscriptionBenefitSubtitle1.text = benefit1.description
            containerSubscriptionBenefit1.isVisible = true
        } else {
            containerSubscriptionBenefit1.isVisible = false
        }
        // Second benefit
        val benefit2 = benefits.getOrNull(1)
        if (benefit2 != null) {
            imageSubscriptionBenefit2.loadImage(benefit2.iconUrl)
            textSubscriptionBenefitTitle2.text = benefit2.title
            textSubscriptionBenefitSubtitle2.text = benefit2.description
            containerSubscriptionBenefit2.isVisible = true
        } else {
            containerSubscriptionBenefit2.isVisible = false
        }
        // Third benefit
        val benefit3 = benefits.getOrNull(2)
        if (benefit3 != null) {
            imageSubscriptionBenefit3.loadImage(benefit3.iconUrl)
            textSubscriptionBenefitTitle3.text = benefit3.title
            textSubscriptionBenefitSubtitle3.text = benefit3.description
            containerSubscriptionBenefit3.isVisible = true
        } else {
            containerSubscriptionBenefit3.isVisible = false
        }
    }

    /**
     * #################################################################################################
     *
     * User interactions
     *
     * #################################################################################################
     */

    private fun purchaseVip() {
        val selectedSubscription = getSelectedSubscription()
        // The result is null when no product list has arrived or when it has no product with the
        // chosen period, and then the tap is ignored without feedback.
        if (selectedSubscription != null) {
            viewModel.purchaseProductById(selectedSubscription)
        }
    }

    /**
     * The plan is read back from the activated flags. If several products share a billing period,
     * the first one in the list wins, which is the same rule updateSubscriptions uses for the
     * displayed price.
     */
    private fun getSelectedSubscription(): StoreSubscriptionItem? = with(requireBinding()) {
        if (containerShortPlan.isActivated) {
            storeSubscriptionItemList.firstOrNull { it.billingPeriod == BillingPeriod.Weekly }
        } else if (containerLongPlan.isActivated) {
            storeSubscriptionItemList.firstOrNull { it.billingPeriod == BillingPeriod.Yearly }
        } else {
            // This branch is reached only if neither container is activated, which the initial
            // selectPlan call in onViewCreated prevents.
            throw IllegalStateException("No subscription selected - should never happen")
        }
    }

    /**
     * #################################################################################################
     *
     * Data updates
     *
     * #################################################################################################
     */

    /**
     * Update the displayed plan prices from the store subscriptions
     */
    private fun updateSubscriptions(storeSubscriptions: List<StoreSubscriptionItem>) {
        // Short plan - weekly
        val shortSubscription =
            storeSubscriptions.firstOrNull { it.billingPeriod == BillingPeriod.Weekly }
        // If no weekly product is present, the short plan text keeps whatever the layout or an
        // earlier update set.
        if (shortSubscription != null) {
            withBinding {
                // A positive trial count selects the trial format, which receives the day count
                // first and the price second. For example, with 3 trial days the arguments are (3,
                // price); a count of 0 falls back to the plain weekly price.
                if (shortSubscription.trialDaysCount > 0) {
                    textShortPlanPrice.text =
                        getString(
                            R.string.store_price_per_month_with_trial,
                            shortSubscription.trialDaysCount, shortSubscription.price
                        )
                } else {
                    textShortPlanPrice.text =
                        getString(R.string.store_price_per_week, shortSubscription.price)
                }
            }
        }

        // Long plan - yearly
        val longSubscription =
            storeSubscriptions.firstOrNull { it.billingPeriod == BillingPeriod.Yearly }
        if (longSubscription != null) {
            withBinding {
                // The same rule applies to the yearly product: trial days greater than zero add
                // the trial wording ahead of the price, otherwise the plain per-year string is
                // used.
                if (longSubscription.trialDaysCount > 0) {
                    textLongPlanPrice.text =
                        getString(
                            R.string.store_price_per_year_with_trial,
                            longSubscription.trialDaysCount,
                            longSubscription.price
                        )
                } else {
                    textLongPlanPrice.text =
                        getString(R.string.store_price_per_year, longSubscription.price)
                }
            }
        }
    }
}
