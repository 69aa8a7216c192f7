/*
 * Inflates or wraps the dialog_ranking layout and exposes its root FrameLayout plus two buttons,
 * one image and two text views as typed final fields. Both inflate overloads hand the new view
 * tree to bind. bind resolves each child by ID once and, on the first ID it cannot find, throws an
 * exception naming that resource, so callers get either a fully populated binding or an exception.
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

public final class DialogRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonCloseDialog;

  @NonNull
  public final AppCompatButton buttonRateApp;

  @NonNull
  public final ImageView imageViewProductIcon;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogRankingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonCloseDialog, @NonNull AppCompatButton buttonRateApp,
      @NonNull ImageView imageViewProductIcon, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.buttonRateApp = buttonRateApp;
    this.imageViewProductIcon = imageViewProductIcon;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static DialogRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the inflater use parent to build
    // layout params while this method decides on attachment; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, with id still holding
    // the ID that was being searched.
    missingId: {
      id = R.id.buttonCloseDialog;
      AppCompatButton buttonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.button_rate_app;
      AppCompatButton buttonRateApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateApp == null) {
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

      // The cast throws ClassCastException if the supplied root is not a FrameLayout, even when
      // every child was found.
      return new DialogRankingBinding((FrameLayout) rootView, buttonCloseDialog, buttonRateApp,
          imageViewProductIcon, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
