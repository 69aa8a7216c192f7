/*
 * Binds the prompt list item layout: an icon with a progress bar, a free tag, a price and a title
 * inside a ConstraintLayout. The inflate methods create the layout and pass its root to bind,
 * which looks up the five child views in a fixed order and throws naming the first one not found.
 * The root itself is exposed twice, through getRoot and as containerRoot.
 */
package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

public final class ItemPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final ImageView imagePromptIcon;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final TextView textFreeTag;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  private ItemPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRoot, @NonNull ImageView imagePromptIcon,
      @NonNull ProgressBar progressImage, @NonNull TextView textFreeTag,
      @NonNull TextView textPrice, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.imagePromptIcon = imagePromptIcon;
    this.progressImage = progressImage;
    this.textFreeTag = textFreeTag;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens afterwards, so
    // bind always receives the item root, and attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // containerRoot is taken from the root itself rather than looked up by id, so it can never
      // be the missing view; a root that is not a ConstraintLayout throws ClassCastException here,
      // before any child lookup.
      ConstraintLayout containerRoot = (ConstraintLayout) rootView;

      id = R.id.imagePromptIcon;
      ImageView imagePromptIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePromptIcon == null) {
        break missingId;
      }

      id = R.id.progressImage;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.textFreeTag;
      TextView textFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (textFreeTag == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemPromptBinding((ConstraintLayout) rootView, containerRoot, imagePromptIcon,
          progressImage, textFreeTag, textPrice, textTitle);
    }
    // Checks run icon, progress, free tag, price, title; for example, with only textPrice and
    // textTitle absent, id is R.id.textPrice when the block is left, and that resource name is
    // what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
