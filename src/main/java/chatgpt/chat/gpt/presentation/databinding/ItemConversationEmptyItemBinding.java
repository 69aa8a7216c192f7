package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chatgpt.chat.gpt.presentation.R;

/**
 * A view binding class for the layout item_conversation_empty_item.xml.
 */
public final class ItemConversationEmptyItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the root, because this layout binds no child views.
   */
  private ItemConversationEmptyItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new ItemConversationEmptyItemBinding instance.
   */
  @NonNull
  public static ItemConversationEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to attach the layout if needed.
   * @param attachToParent If true, the layout will be attached to the parent view.
   * @return A new ItemConversationEmptyItemBinding instance.
   */
  @NonNull
  public static ItemConversationEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to create the binding instance.
   * @param rootView The root view of the layout.
   * @return A new ItemConversationEmptyItemBinding instance.
   */
  @NonNull
  public static ItemConversationEmptyItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root view that is not a ConstraintLayout throws ClassCastException here.
    return new ItemConversationEmptyItemBinding((ConstraintLayout) rootView);
  }
}
