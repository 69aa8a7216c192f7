/*
 * Wraps the activity_jarvis_ai layout so callers reach its views through typed fields instead of
 * repeated lookups. Callers either call inflate, which builds the view tree and hands it to bind,
 * or call bind on a tree they already have. bind checks that the one required child exists before
 * building the holder.
 */
package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

public final class ActivityJarvisAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appContent;

  @NonNull
  public final FragmentContainerView navHostMain;

  private ActivityJarvisAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appContent, @NonNull FragmentContainerView navHostMain) {
    this.rootView = rootView;
    this.appContent = appContent;
    this.navHostMain = navHostMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJarvisAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJarvisAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jarvis_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a holder whose appContent is the root view itself, so both fields hold one object; a
   * root that is not a ConstraintLayout fails the cast with ClassCastException before
   * nav_host_main is looked up.
   */
  @NonNull
  public static ActivityJarvisAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout appContent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.nav_host_main;
      FragmentContainerView navHostMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostMain == null) {
        break missingId;
      }

      return new ActivityJarvisAiBinding((ConstraintLayout) rootView, appContent, navHostMain);
    }
    // Reached only through the break, with id still holding the lookup that returned null, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
