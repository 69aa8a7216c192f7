package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

/**
 * Layout binding class for item_conversation_introduction_message.xml
 */
public final class ItemConversationIntroductionMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // ImageView to display an icon for the conversation item
  @NonNull
  public final ImageView imageItemIcon;

  // TextView to display the subtitle of the conversation item
  @NonNull
  public final TextView textViewSubTitle;

  // TextView to display the title of the conversation item
  @NonNull
  public final TextView textViewTitle;

  /**
   * Private so that instances come only from bind, after the icon, subtitle and title have all
   * been found.
   */
  private ItemConversationIntroductionMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageItemIcon, @NonNull TextView textViewSubTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageItemIcon = imageItemIcon;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout for the ItemConversationIntroductionMessageBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The ItemConversationIntroductionMessageBinding instance.
   */
  @NonNull
  public static ItemConversationIntroductionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for the ItemConversationIntroductionMessageBinding.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view that the layout will attach to (optional).
   * @param attachToParent Whether to attach the inflated layout to the parent view.
   * @return The ItemConversationIntroductionMessageBinding instance.
   */
  @NonNull
  public static ItemConversationIntroductionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so that bind
    // receives the inflated root and not the parent. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_conversation_introduction_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the layout to create an instance of ItemConversationIntroductionMessageBinding.
   *
   * @param rootView The root view of the inflated layout.
   * @return The ItemConversationIntroductionMessageBinding instance.
   */
  @NonNull
  public static ItemConversationIntroductionMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups break out of this block on the first null. Order here is icon, subtitle, title,
    // so with several views missing only the first is named.
    missingId: {
      id = R.id.imageItemIcon;
      ImageView imageItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageItemIcon == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root itself must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ItemConversationIntroductionMessageBinding((ConstraintLayout) rootView,
          imageItemIcon, textViewSubTitle, textViewTitle);
    }
    // If any required view is missing, throw a NullPointerException
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that failed, so the message names that view by resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
