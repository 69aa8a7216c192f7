package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding class for the layout item_conversation_received_message.xml.
 */
public final class ItemConversationReceivedMessageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  // LottieAnimationView displayed when waiting for a response
  @NonNull
  public final LottieAnimationView animationWaitingForResponse;

  // FrameLayout that holds the content of the text message
  @NonNull
  public final FrameLayout containerTextContent;

  // ImageView displaying the Jarvis icon in the received conversation item
  @NonNull
  public final ImageView imageJarvisIcon;

  // TextView displaying the received text message in the conversation item
  @NonNull
  public final TextView textViewTextMessage;

  // ConstraintLayout containing the text message in the received conversation item
  @NonNull
  public final ConstraintLayout textViewTextMessageContainer;

  /**
   * Private so that instances come only from bind, which has verified all five views, including
   * the Lottie animation view.
   */
  private ItemConversationReceivedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationWaitingForResponse,
      @NonNull FrameLayout containerTextContent, @NonNull ImageView imageJarvisIcon,
      @NonNull TextView textViewTextMessage,
      @NonNull ConstraintLayout textViewTextMessageContainer) {
    this.rootView = rootView;
    this.animationWaitingForResponse = animationWaitingForResponse;
    this.containerTextContent = containerTextContent;
    this.imageJarvisIcon = imageJarvisIcon;
    this.textViewTextMessage = textViewTextMessage;
    this.textViewTextMessageContainer = textViewTextMessageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new ItemConversationReceivedMessageBinding instance.
   */
  @NonNull
  public static ItemConversationReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to attach the layout if needed.
   * @param attachToParent If true, the layout will be attached to the parent view.
   * @return A new ItemConversationReceivedMessageBinding instance.
   */
  @NonNull
  public static ItemConversationReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, parent must be
    // non-null, and the view is added before bind, so it remains attached if bind throws.
    View root = inflater.inflate(R.layout.item_conversation_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to create the binding instance.
   * @param rootView The root view of the layout.
   * @return A new ItemConversationReceivedMessageBinding instance.
   */
  @NonNull
  public static ItemConversationReceivedMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with this id must be a LottieAnimationView. A plain view with the same id throws
      // ClassCastException at this assignment, not a missing-view error.
      id = R.id.animationWaitingForResponse;
      LottieAnimationView animationWaitingForResponse = ViewBindings.findChildViewById(rootView, id);
      if (animationWaitingForResponse == null) {
        break missingId;
      }

      id = R.id.containerTextContent;
      FrameLayout containerTextContent = ViewBindings.findChildViewById(rootView, id);
      if (containerTextContent == null) {
        break missingId;
      }

      id = R.id.imageJarvisIcon;
      ImageView imageJarvisIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageJarvisIcon == null) {
        break missingId;
      }

      id = R.id.textViewTextMessage;
      TextView textViewTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextMessage == null) {
        break missingId;
      }

      // The lookup searches descendants of rootView, so this container must be a child and not the
      // root, even though both are ConstraintLayout.
      id = R.id.textViewTextMessageContainer;
      ConstraintLayout textViewTextMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextMessageContainer == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. Passing a root view that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemConversationReceivedMessageBinding((ConstraintLayout) rootView,
          animationWaitingForResponse, containerTextContent, imageJarvisIcon, textViewTextMessage,
          textViewTextMessageContainer);
    }
    // Reached only through a break. id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
