/*
 * Wraps the dialog_prompts layout, exposing ten descendant views of its LinearLayoutCompat root:
 * two LinearLayoutCompat containers, a ViewAnimator, back and close ImageButtons, two
 * RecyclerViews and three TextViews. inflate produces the tree and delegates to bind, which
 * resolves each view by id in field order and builds the holder in one step. Because the fields
 * are final and the constructor private, every instance reflects one fully checked tree; a
 * different tree needs its own call to bind.
 */
package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

public final class DialogPromptsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, the accessor the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerLevel1;

  @NonNull
  public final LinearLayoutCompat containerLevel2;

  /**
   * Typed as the base ViewAnimator, so the layout may use any subclass under this id without
   * changing the binding.
   */
  @NonNull
  public final ViewAnimator contentAnimator;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final RecyclerView recyclerViewPrompts;

  @NonNull
  public final RecyclerView recyclerViewPromptsInCategory;

  @NonNull
  public final TextView textCategoryTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DialogPromptsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerLevel1, @NonNull LinearLayoutCompat containerLevel2,
      @NonNull ViewAnimator contentAnimator, @NonNull ImageButton imageButtonBack,
      @NonNull ImageButton imageButtonClose, @NonNull RecyclerView recyclerViewPrompts,
      @NonNull RecyclerView recyclerViewPromptsInCategory, @NonNull TextView textCategoryTitle,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerLevel1 = containerLevel1;
    this.containerLevel2 = containerLevel2;
    this.contentAnimator = contentAnimator;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonClose = imageButtonClose;
    this.recyclerViewPrompts = recyclerViewPrompts;
    this.recyclerViewPromptsInCategory = recyclerViewPromptsInCategory;
    this.textCategoryTitle = textCategoryTitle;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; the explicit addView afterwards means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_prompts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in sequence and the first null one breaks out with its id still set, so only
    // that view is reported even if several are missing. For example, a layout lacking both
    // imageButtonBack and textTitle reports imageButtonBack, because it is searched earlier.
    missingId: {
      id = R.id.containerLevel1;
      LinearLayoutCompat containerLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (containerLevel1 == null) {
        break missingId;
      }

      id = R.id.containerLevel2;
      LinearLayoutCompat containerLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (containerLevel2 == null) {
        break missingId;
      }

      id = R.id.contentAnimator;
      ViewAnimator contentAnimator = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimator == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      // This id and the next use underscored resource names while the fields are camelCase, so
      // searching the layout for the field name will not find them.
      id = R.id.recycler_view_prompts;
      RecyclerView recyclerViewPrompts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrompts == null) {
        break missingId;
      }

      id = R.id.recycler_view_prompts_in_category;
      RecyclerView recyclerViewPromptsInCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromptsInCategory == null) {
        break missingId;
      }

      id = R.id.textCategoryTitle;
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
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

      // All ten views are known non-null here; the root cast to LinearLayoutCompat is the last
      // check and throws ClassCastException for another root type.
      return new DialogPromptsBinding((LinearLayoutCompat) rootView, containerLevel1,
          containerLevel2, contentAnimator, imageButtonBack, imageButtonClose, recyclerViewPrompts,
          recyclerViewPromptsInCategory, textCategoryTitle, textSubtitle, textTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
