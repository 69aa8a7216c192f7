/*
 * Binds the prompt category item layout, whose ConstraintLayout root holds a single title
 * TextView. With one child to resolve, bind checks it directly instead of using a labeled block,
 * throwing with the resource name of textTitle when it is absent.
 */
package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

public final class ItemPromptCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final TextView textTitle;

  private ItemPromptCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRoot, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_prompt_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptCategoryBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before the title
    // lookup.
    ConstraintLayout containerRoot = (ConstraintLayout) rootView;
    int id = R.id.textTitle;
    TextView textTitle = ViewBindings.findChildViewById(rootView, id);
    if (textTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPromptCategoryBinding((ConstraintLayout) rootView, containerRoot, textTitle);
  }
}
