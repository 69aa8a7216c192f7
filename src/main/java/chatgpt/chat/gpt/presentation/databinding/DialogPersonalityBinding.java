/*
 * Wraps the dialog_personality layout, whose LinearLayoutCompat root holds a close button, a
 * RecyclerView and two TextViews exposed as final fields. Callers either inflate the layout, which
 * hands its tree to bind, or bind an existing tree. bind resolves every child before building the
 * holder, so a returned instance never holds a null view.
 */
package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

public final class DialogPersonalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final RecyclerView recyclerViewPersonalities;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DialogPersonalityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton imageButtonClose, @NonNull RecyclerView recyclerViewPersonalities,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageButtonClose = imageButtonClose;
    this.recyclerViewPersonalities = recyclerViewPersonalities;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the inflated root is added to it with
   * addView; with the one-argument overload nothing is attached and the returned root has no
   * parent.
   */
  @NonNull
  public static DialogPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_personality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewPersonalities;
      // Only the RecyclerView itself is bound here; its adapter and layout manager are left as the
      // layout declares them.
      RecyclerView recyclerViewPersonalities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPersonalities == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all four children are found, so a layout
      // with the right ids but a different root type throws ClassCastException here rather than
      // the missing-view exception.
      return new DialogPersonalityBinding((LinearLayoutCompat) rootView, imageButtonClose,
          recyclerViewPersonalities, textSubtitle, textTitle);
    }
    // Reached only through a break: id is the first of the four lookups that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
