/*
 * Binds the loading image placeholder layout, which has no child views to resolve, so the binding
 * holds only its ConstraintLayout root. The inflate methods create the layout and pass it to bind,
 * which just checks and casts the root.
 */
package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import chatgpt.chat.gpt.presentation.R;

public final class PlaceholderLoadingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PlaceholderLoadingImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderLoadingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderLoadingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_loading_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderLoadingImageBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this check is the only place a null root is rejected, and
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    return new PlaceholderLoadingImageBinding((ConstraintLayout) rootView);
  }
}
