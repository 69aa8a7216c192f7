/*
 * Binds the prompt text item layout: a short description with copy and send image buttons under a
 * ConstraintLayout root. Either inflate method creates the layout and delegates to bind, which
 * resolves the copy button, the send button and then the description in that order and stops at
 * the first id it cannot find. The returned binding keeps the root private behind getRoot and
 * exposes the children as final fields.
 */
package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

public final class ItemPromptTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCopyPrompt;

  @NonNull
  public final ImageButton buttonSendPrompt;

  @NonNull
  public final TextView textShortDesc;

  private ItemPromptTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCopyPrompt, @NonNull ImageButton buttonSendPrompt,
      @NonNull TextView textShortDesc) {
    this.rootView = rootView;
    this.buttonCopyPrompt = buttonCopyPrompt;
    this.buttonSendPrompt = buttonSendPrompt;
    this.textShortDesc = textShortDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root; attaching to the parent is
    // done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prompt_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the shared throw below name the right view;
      // moving an assignment after its lookup would report the previous id instead.
      id = R.id.buttonCopyPrompt;
      ImageButton buttonCopyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyPrompt == null) {
        break missingId;
      }

      id = R.id.buttonSendPrompt;
      ImageButton buttonSendPrompt = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendPrompt == null) {
        break missingId;
      }

      id = R.id.textShortDesc;
      TextView textShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (textShortDesc == null) {
        break missingId;
      }

      return new ItemPromptTextBinding((ConstraintLayout) rootView, buttonCopyPrompt,
          buttonSendPrompt, textShortDesc);
    }
    // getResourceName turns the int id into its full resource name, for example the entry for
    // buttonSendPrompt when the copy button is present but the send button is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
