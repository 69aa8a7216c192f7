package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

/**
 * Binding class for the layout "item_conversation_buy_subscription.xml".
 */
public final class ItemConversationBuySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView; // Root view of the layout

  @NonNull
  public final AppCompatButton buttonBuySubscription; // Button for buying a subscription

  /**
   * Private so that instances come only from bind, after the button has been found.
   */
  private ItemConversationBuySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBuySubscription) {
    this.rootView = rootView;
    this.buttonBuySubscription = buttonBuySubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of this class by inflating the layout.
   *
   * @param inflater The LayoutInflater to use for inflating the layout.
   * @return A new instance of this class.
   */
  @NonNull
  public static ItemConversationBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new instance of this class by inflating the layout with the specified parent view.
   *
   * @param inflater The LayoutInflater to use for inflating the layout.
   * @param parent The parent view to which the inflated layout will be attached (if any).
   * @param attachToParent Whether to attach the inflated layout to the parent view.
   * @return A new instance of this class.
   */
  @NonNull
  public static ItemConversationBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by hand below because inflate
    // with attach set to true returns the parent instead of the inflated root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_conversation_buy_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified root view to create a new instance of this class.
   *
   * @param rootView The root view to bind.
   * @return A new instance of this class.
   */
  @NonNull
  public static ItemConversationBuySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so a missing button is the only way to reach the throw
      // below.
      id = R.id.buttonBuySubscription;
      AppCompatButton buttonBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuySubscription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemConversationBuySubscriptionBinding((ConstraintLayout) rootView,
          buttonBuySubscription);
    }
    // If the buttonBuySubscription view is not found, throw a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id); // Get the resource name of the missing view ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); // Throw the exception.
  }
}
