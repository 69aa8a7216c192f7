/*
 * Wraps the dialog_free_messages layout, exposing its claim button, product icon, title and
 * subtitle as typed fields under a FrameLayout root. inflate builds the view tree and passes it to
 * bind. bind looks up the four child views in a fixed order and constructs the holder only once
 * all of them are present. The views sit in final fields, so a holder stays tied to the tree it
 * was bound to.
 */
package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

public final class DialogFreeMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonClaimNow;

  @NonNull
  public final ImageView imageViewProductIcon;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private DialogFreeMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonClaimNow, @NonNull ImageView imageViewProductIcon,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClaimNow = buttonClaimNow;
    this.imageViewProductIcon = imageViewProductIcon;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given; the parent only supplies
    // layout params, and addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_free_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a view is missing the block exits with
    // id naming exactly the first absent view, and later views are not checked. For example, if
    // only textViewSubtitle is absent, id holds R.id.textViewSubtitle and its resource name
    // appears in the exception message.
    missingId: {
      id = R.id.button_claim_now;
      AppCompatButton buttonClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaimNow == null) {
        break missingId;
      }

      id = R.id.imageViewProductIcon;
      ImageView imageViewProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductIcon == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four children are found, so a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new DialogFreeMessagesBinding((FrameLayout) rootView, buttonClaimNow,
          imageViewProductIcon, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
