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

/**
 * Class for binding the layout of item_conversation_sent_message.xml to the corresponding view.
 */
public final class ItemConversationSentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The FrameLayout containing the text content in the sent conversation item. */
  @NonNull
  public final FrameLayout containerTextContent;

  /** The ImageView displaying the Jarvis icon for the sent conversation item. */
  @NonNull
  public final ImageView imageJarvisIcon;

  /** The TextView displaying the sent text message in the conversation item. */
  @NonNull
  public final TextView textViewTextMessage;

  /** The ConstraintLayout containing the text message in the sent conversation item. */
  @NonNull
  public final ConstraintLayout textViewTextMessageContainer;

  /**
   * Private so that instances come only from bind, once all four views are found. Unlike the
   * received-message binding, there is no waiting animation.
   */
  private ItemConversationSentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerTextContent, @NonNull ImageView imageJarvisIcon,
      @NonNull TextView textViewTextMessage,
      @NonNull ConstraintLayout textViewTextMessageContainer) {
    this.rootView = rootView;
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
   * Inflates the layout hierarchy and returns the generated binding instance.
   *
   * @param inflater The layout inflater used to inflate the layout hierarchy.
   * @return The generated binding instance.
   */
  @NonNull
  public static ItemConversationSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout hierarchy and returns the generated binding instance.
   *
   * @param inflater The layout inflater used to inflate the layout hierarchy.
   * @param parent The parent view for the root of the inflated hierarchy. This may be used to set
   *               layout params.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   * @return The generated binding instance.
   */
  @NonNull
  public static ItemConversationSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach set to true would return the parent rather than the item root, so
    // attaching is done by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to the corresponding binding instance.
   *
   * @param rootView The root view of the XML layout file.
   * @return The generated binding instance.
   */
  @NonNull
  public static ItemConversationSentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw below. Views are checked in the order
    // written, and only the first missing one is reported.
    missingId: {
      id = R.id.containerTextContent;
      FrameLayout containerTextContent = ViewBindings.findChildViewById(rootView, id);
      if (containerTextContent == null) {
        break missingId;
      }

      // The view with this id must be an ImageView. Another class with the same id throws
      // ClassCastException at this assignment.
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

      id = R.id.textViewTextMessageContainer;
      ConstraintLayout textViewTextMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextMessageContainer == null) {
        break missingId;
      }

      // Reached only when every view was found. The root must itself be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemConversationSentMessageBinding((ConstraintLayout) rootView,
          containerTextContent, imageJarvisIcon, textViewTextMessage, textViewTextMessageContainer);
    }
    // id is the failed lookup's id. Its resource name, in the form package:id/name, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
