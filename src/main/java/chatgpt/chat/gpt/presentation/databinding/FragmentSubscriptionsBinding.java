/*
 * Binds the fragment_subscriptions layout: a ConstraintLayout root and 25 typed child views
 * covering a toolbar, two plan cards with title and price, three numbered benefit rows, a progress
 * bar and several text views. inflate creates the view tree and passes it to bind. bind looks up
 * each child by ID in a fixed order, then either builds the binding through the private
 * constructor or throws naming the first missing ID. The fields are final and set once, so a
 * binding refers to the same view objects for its whole lifetime.
 */
package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout class.
 */
public final class FragmentSubscriptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, so if the view carrying R.id.containerButton is a different
   * widget class, the assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final AppCompatButton containerButton;

  /**
   * The long and short plan cards are ConstraintLayouts; the title and price text views for each
   * plan are separate fields and are not checked to lie inside their card.
   */
  @NonNull
  public final ConstraintLayout containerLongPlan;

  @NonNull
  public final ConstraintLayout containerShortPlan;

  /**
   * The benefit rows are numbered 1 to 3, and each number links a LinearLayout with one image, one
   * title and one subtitle field that carry the same suffix.
   */
  @NonNull
  public final LinearLayout containerSubscriptionBenefit1;

  @NonNull
  public final LinearLayout containerSubscriptionBenefit2;

  @NonNull
  public final LinearLayout containerSubscriptionBenefit3;

  /**
   * Bound on its own, apart from the toolbar field; bind does not check that this FrameLayout
   * actually contains the toolbar.
   */
  @NonNull
  public final FrameLayout containerToolbar;

  @NonNull
  public final ImageView imageSubscriptionBenefit1;

  @NonNull
  public final ImageView imageSubscriptionBenefit2;

  @NonNull
  public final ImageView imageSubscriptionBenefit3;

  /**
   * Required like every other field here, so a layout variant without this ProgressBar makes bind
   * throw instead of leaving the field null.
   */
  @NonNull
  public final ProgressBar progressLoadingInfo;

  @NonNull
  public final TextView textBestOffer;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView textLongPlanPrice;

  @NonNull
  public final TextView textLongPlanTitle;

  @NonNull
  public final TextView textShortPlanPrice;

  @NonNull
  public final TextView textShortPlanTitle;

  @NonNull
  public final TextView textSubscriptionBenefitSubtitle1;

  @NonNull
  public final TextView textSubscriptionBenefitSubtitle2;

  @NonNull
  public final TextView textSubscriptionBenefitSubtitle3;

  @NonNull
  public final TextView textSubscriptionBenefitTitle1;

  @NonNull
  public final TextView textSubscriptionBenefitTitle2;

  @NonNull
  public final TextView textSubscriptionBenefitTitle3;

  @NonNull
  public final TextView textTitle;

  /**
   * Uses the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout element with
   * this ID must be that class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes one parameter per field, in the same order bind looks them up; adding a view means
   * changing this signature, the field list and the lookup chain together.
   */
  private FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton containerButton, @NonNull ConstraintLayout containerLongPlan,
      @NonNull ConstraintLayout containerShortPlan,
      @NonNull LinearLayout containerSubscriptionBenefit1,
      @NonNull LinearLayout containerSubscriptionBenefit2,
      @NonNull LinearLayout containerSubscriptionBenefit3, @NonNull FrameLayout containerToolbar,
      @NonNull ImageView imageSubscriptionBenefit1, @NonNull ImageView imageSubscriptionBenefit2,
      @NonNull ImageView imageSubscriptionBenefit3, @NonNull ProgressBar progressLoadingInfo,
      @NonNull TextView textBestOffer, @NonNull TextView textDisclaimer,
      @NonNull TextView textLongPlanPrice, @NonNull TextView textLongPlanTitle,
      @NonNull TextView textShortPlanPrice, @NonNull TextView textShortPlanTitle,
      @NonNull TextView textSubscriptionBenefitSubtitle1,
      @NonNull TextView textSubscriptionBenefitSubtitle2,
      @NonNull TextView textSubscriptionBenefitSubtitle3,
      @NonNull TextView textSubscriptionBenefitTitle1,
      @NonNull TextView textSubscriptionBenefitTitle2,
      @NonNull TextView textSubscriptionBenefitTitle3, @NonNull TextView textTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerButton = containerButton;
    this.containerLongPlan = containerLongPlan;
    this.containerShortPlan = containerShortPlan;
    this.containerSubscriptionBenefit1 = containerSubscriptionBenefit1;
    this.containerSubscriptionBenefit2 = containerSubscriptionBenefit2;
    this.containerSubscriptionBenefit3 = containerSubscriptionBenefit3;
    this.containerToolbar = containerToolbar;
    this.imageSubscriptionBenefit1 = imageSubscriptionBenefit1;
    this.imageSubscriptionBenefit2 = imageSubscriptionBenefit2;
    this.imageSubscriptionBenefit3 = imageSubscriptionBenefit3;
    this.progressLoadingInfo = progressLoadingInfo;
    this.textBestOffer = textBestOffer;
    this.textDisclaimer = textDisclaimer;
    this.textLongPlanPrice = textLongPlanPrice;
    this.textLongPlanTitle = textLongPlanTitle;
    this.textShortPlanPrice = textShortPlanPrice;
    this.textShortPlanTitle = textShortPlanTitle;
    this.textSubscriptionBenefitSubtitle1 = textSubscriptionBenefitSubtitle1;
    this.textSubscriptionBenefitSubtitle2 = textSubscriptionBenefitSubtitle2;
    this.textSubscriptionBenefitSubtitle3 = textSubscriptionBenefitSubtitle3;
    this.textSubscriptionBenefitTitle1 = textSubscriptionBenefitTitle1;
    this.textSubscriptionBenefitTitle2 = textSubscriptionBenefitTitle2;
    this.textSubscriptionBenefitTitle3 = textSubscriptionBenefitTitle3;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller has to add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the inflater gets the parent only for layout params; attachment
    // happens in the next step, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name, and only the first missing ID is reported.
   * For example, if both textDisclaimer and toolbar are absent, the exception names the
   * textDisclaimer resource and toolbar is never searched.
   */
  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call, leaving
    // id set to the ID that was being searched so the throw below can name it.
    missingId: {
      id = R.id.containerButton;
      AppCompatButton containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.containerLongPlan;
      ConstraintLayout containerLongPlan = ViewBindings.findChildViewById(rootView, id);
      if (containerLongPlan == null) {
        break missingId;
      }

      id = R.id.containerShortPlan;
      ConstraintLayout containerShortPlan = ViewBindings.findChildViewById(rootView, id);
      if (containerShortPlan == null) {
        break missingId;
      }

      id = R.id.containerSubscriptionBenefit1;
      LinearLayout containerSubscriptionBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscriptionBenefit1 == null) {
        break missingId;
      }

      id = R.id.containerSubscriptionBenefit2;
      LinearLayout containerSubscriptionBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscriptionBenefit2 == null) {
        break missingId;
      }

      id = R.id.containerSubscriptionBenefit3;
      LinearLayout containerSubscriptionBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscriptionBenefit3 == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      FrameLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.imageSubscriptionBenefit1;
      ImageView imageSubscriptionBenefit1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSubscriptionBenefit1 == null) {
        break missingId;
      }

      id = R.id.imageSubscriptionBenefit2;
      ImageView imageSubscriptionBenefit2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSubscriptionBenefit2 == null) {
        break missingId;
      }

      id = R.id.imageSubscriptionBenefit3;
      ImageView imageSubscriptionBenefit3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSubscriptionBenefit3 == null) {
        break missingId;
      }

      id = R.id.progressLoadingInfo;
      ProgressBar progressLoadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingInfo == null) {
        break missingId;
      }

      id = R.id.textBestOffer;
      TextView textBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (textBestOffer == null) {
        break missingId;
      }

      id = R.id.textDisclaimer;
      TextView textDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDisclaimer == null) {
        break missingId;
      }

      id = R.id.textLongPlanPrice;
      TextView textLongPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textLongPlanPrice == null) {
        break missingId;
      }

      id = R.id.textLongPlanTitle;
      TextView textLongPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLongPlanTitle == null) {
        break missingId;
      }

      id = R.id.textShortPlanPrice;
      TextView textShortPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textShortPlanPrice == null) {
        break missingId;
      }

      id = R.id.textShortPlanTitle;
      TextView textShortPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textShortPlanTitle == null) {
        break missingId;
      }

      id = R.id.textSubscriptionBenefitSubtitle1;
      TextView textSubscriptionBenefitSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionBenefitSubtitle1 == null) {
        break missingId;
      }

      id = R.id.textSubscriptionBenefitSubtitle2;
      TextView textSubscriptionBenefitSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionBenefitSubtitle2 == null) {
        break missingId;
      }

      id = R.id.textSubscriptionBenefitSubtitle3;
      TextView textSubscriptionBenefitSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionBenefitSubtitle3 == null) {
        break missingId;
      }

      id = R.id.textSubscriptionBenefitTitle1;
      TextView textSubscriptionBenefitTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionBenefitTitle1 == null) {
        break missingId;
      }

      id = R.id.textSubscriptionBenefitTitle2;
      TextView textSubscriptionBenefitTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionBenefitTitle2 == null) {
        break missingId;
      }

      id = R.id.textSubscriptionBenefitTitle3;
      TextView textSubscriptionBenefitTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionBenefitTitle3 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all 25 child views were found
      // under rootView.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is not looked up by ID; this cast throws ClassCastException if the caller
      // passed a view that is not a ConstraintLayout.
      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, containerButton,
          containerLongPlan, containerShortPlan, containerSubscriptionBenefit1,
          containerSubscriptionBenefit2, containerSubscriptionBenefit3, containerToolbar,
          imageSubscriptionBenefit1, imageSubscriptionBenefit2, imageSubscriptionBenefit3,
          progressLoadingInfo, textBestOffer, textDisclaimer, textLongPlanPrice, textLongPlanTitle,
          textShortPlanPrice, textShortPlanTitle, textSubscriptionBenefitSubtitle1,
          textSubscriptionBenefitSubtitle2, textSubscriptionBenefitSubtitle3,
          textSubscriptionBenefitTitle1, textSubscriptionBenefitTitle2, textSubscriptionBenefitTitle3,
          textTitle, toolbar);
    }
    // getResourceName turns the integer ID into its package, type and entry name, so the message
    // identifies the missing view readably; it is reported as a NullPointerException because the
    // non-null field could not be filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
