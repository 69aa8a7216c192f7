/*
 * Holds typed references to the views of the personality list item layout: a selection icon, a
 * short description and a title, all under a ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or hand an already
 * inflated view straight to bind. bind resolves each child by id and fails fast with the missing
 * view's resource name instead of returning a partly filled binding.
 */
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

public final class ItemPersonalityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSelectedIcon;

  @NonNull
  public final TextView textShortDesc;

  @NonNull
  public final TextView textTitle;

  private ItemPersonalityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSelectedIcon, @NonNull TextView textShortDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageSelectedIcon = imageSelectedIcon;
    this.textShortDesc = textShortDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params and the returned
    // view is the item root, which bind needs; attaching is done separately, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_personality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageSelectedIcon;
      ImageView imageSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedIcon == null) {
        break missingId;
      }

      id = R.id.textShortDesc;
      TextView textShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (textShortDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemPersonalityBinding((ConstraintLayout) rootView, imageSelectedIcon,
          textShortDesc, textTitle);
    }
    // If both textShortDesc and textTitle are missing, id still holds R.id.textShortDesc because
    // the block was left at that check, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
