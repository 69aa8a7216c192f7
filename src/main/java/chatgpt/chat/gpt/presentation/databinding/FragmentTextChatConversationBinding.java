/*
 * Builds typed references to the views of the text chat conversation screen from its inflated
 * layout. Both inflate overloads lead into bind, which looks up each required child by its
 * resource id in a fixed order and stops at the first one that is absent. If all are found, they
 * go to the private constructor and are kept in final public fields, and the root is exposed
 * through getRoot. A missing view ends in a NullPointerException whose message gives the resource
 * name of the id that failed, so no partly filled binding is ever returned.
 */
package chatgpt.chat.gpt.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chatgpt.chat.gpt.presentation.R;

/**
 * A view binding class for the layout fragment_text_chat_conversation.xml.
 */
public final class FragmentTextChatConversationBinding implements ViewBinding {

  /**
   * This is the same object that was passed to bind, already cast to ConstraintLayout, and getRoot
   * hands it back unchanged.
   */
  private final ConstraintLayout rootView;

  // Buttons for suggestions in the UI
  public final AppCompatButton buttonSuggestionCreative1;
  /**
   * There are nine suggestion buttons in three groups of three (Creative, Explain, Write). bind
   * requires every one of them, so removing any from the layout makes binding throw.
   */
  public final AppCompatButton buttonSuggestionCreative2;
  public final AppCompatButton buttonSuggestionCreative3;
  public final AppCompatButton buttonSuggestionExplain1;
  public final AppCompatButton buttonSuggestionExplain2;
  public final AppCompatButton buttonSuggestionExplain3;
  public final AppCompatButton buttonSuggestionWrite1;
  public final AppCompatButton buttonSuggestionWrite2;
  public final AppCompatButton buttonSuggestionWrite3;

  // Layout container at the bottom of the screen
  public final LinearLayout containerBottomLayout;

  // Container to display free message information
  public final LinearLayout containerFreeMessagesInfo;

  // Container for locked chat editing
  public final FrameLayout containerLockedEditChat;

  // Container for toolbar
  public final FrameLayout containerToolbar;

  // Container for writing messages
  public final ConstraintLayout containerWriteMessage;

  // EditText for writing messages in the conversation
  public final AppCompatEditText editTextWriteMessage;

  // Button to send the written message
  public final ImageButton imageButtonSendMessage;

  // Button to show help information
  public final ImageButton imageButtonShowHelp;

  // RecyclerView for displaying the conversation messages
  public final RecyclerView recyclerViewConversation;

  // NestedScrollView holding the suggestion buttons
  public final NestedScrollView scrollLayoutSuggestions;

  // TextViews for displaying various text information in the UI
  public final TextView textViewFreeMessagesInfo;
  public final TextView textViewPersonality;
  public final TextView textViewTitle;

  // Toolbar for the screen
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so every
   * field of a binding built that way is non-null. Nine parameters share the AppCompatButton type
   * and three share TextView, so swapping two arguments here or in the call from bind would still
   * compile but wire the wrong views.
   */
  private FragmentTextChatConversationBinding(ConstraintLayout rootView,
      AppCompatButton buttonSuggestionCreative1, AppCompatButton buttonSuggestionCreative2,
      AppCompatButton buttonSuggestionCreative3, AppCompatButton buttonSuggestionExplain1,
      AppCompatButton buttonSuggestionExplain2, AppCompatButton buttonSuggestionExplain3,
      AppCompatButton buttonSuggestionWrite1, AppCompatButton buttonSuggestionWrite2,
      AppCompatButton buttonSuggestionWrite3, LinearLayout containerBottomLayout,
      LinearLayout containerFreeMessagesInfo, FrameLayout containerLockedEditChat,
      FrameLayout containerToolbar, ConstraintLayout containerWriteMessage,
      AppCompatEditText editTextWriteMessage, ImageButton imageButtonSendMessage,
      ImageButton imageButtonShowHelp, RecyclerView recyclerViewConversation,
      NestedScrollView scrollLayoutSuggestions, TextView textViewFreeMessagesInfo,
      TextView textViewPersonality, TextView textViewTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSuggestionCreative1 = buttonSuggestionCreative1;
    this.buttonSuggestionCreative2 = buttonSuggestionCreative2;
    this.buttonSuggestionCreative3 = buttonSuggestionCreative3;
    this.buttonSuggestionExplain1 = buttonSuggestionExplain1;
    this.buttonSuggestionExplain2 = buttonSuggestionExplain2;
    this.buttonSuggestionExplain3 = buttonSuggestionExplain3;
    this.buttonSuggestionWrite1 = buttonSuggestionWrite1;
    this.buttonSuggestionWrite2 = buttonSuggestionWrite2;
    this.buttonSuggestionWrite3 = buttonSuggestionWrite3;
    this.containerBottomLayout = containerBottomLayout;
    this.containerFreeMessagesInfo = containerFreeMessagesInfo;
    this.containerLockedEditChat = containerLockedEditChat;
    this.containerToolbar = containerToolbar;
    this.containerWriteMessage = containerWriteMessage;
    this.editTextWriteMessage = editTextWriteMessage;
    this.imageButtonSendMessage = imageButtonSendMessage;
    this.imageButtonShowHelp = imageButtonShowHelp;
    this.recyclerViewConversation = recyclerViewConversation;
    this.scrollLayoutSuggestions = scrollLayoutSuggestions;
    this.textViewFreeMessagesInfo = textViewFreeMessagesInfo;
    this.textViewPersonality = textViewPersonality;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to ConstraintLayout, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new FragmentTextChatConversationBinding instance.
   */
  @NonNull
  public static FragmentTextChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from the root's
    // layout_ attributes, so the root comes back without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to attach the layout if needed.
   * @param attachToParent If true, the layout will be attached to the parent view.
   * @return A new FragmentTextChatConversationBinding instance.
   */
  @NonNull
  public static FragmentTextChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when the caller wants the view attached. With true, the
    // inflater would return the parent instead of the layout root, and bind would then search the
    // wrong view. The parent is still passed so that the root's LayoutParams are generated for it.
    View root = inflater.inflate(R.layout.fragment_text_chat_conversation, parent, false);
    // attachToParent set to true needs a non-null parent, because with a null parent the addView
    // call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches inside the root itself, so the lookups succeed whether or not the root was
    // just added to a parent.
    return bind(root);
  }

  /**
   * Binds the view to create the binding instance.
   * @param rootView The root view of the layout.
   * @return A new FragmentTextChatConversationBinding instance.
   */
  @NonNull
  public static FragmentTextChatConversationBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress. After a break it still names the view that was
    // not found, and the error path uses it to build its message.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // exception at the end of the method.
    missingId: {
      // The lookups run in this fixed order, and only the first missing id is reported. For
      // example, if buttonSuggestionWrite2 and toolbar are both absent, the exception names
      // buttonSuggestionWrite2, and toolbar is never looked up.
      id = R.id.buttonSuggestionCreative1;
      // findChildViewById searches the descendants of rootView for a view with this id and returns
      // null when none exists. That null is what sends control to the error path.
      AppCompatButton buttonSuggestionCreative1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestionCreative1 == null) {
        break missingId;
      }

      id = R.id.buttonSuggestionCreative2;
      AppCompatButton buttonSuggestionCreative2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestionCreative2 == null) {
        break missingId;
      }

      id = R.id.buttonSuggestionCreative3;
      AppCompatButton buttonSuggestionCreative3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestionCreative3 == null) {
        break missingId;
      }

      id = R.id.buttonSuggestionExplain1;
      AppCompatButton buttonSuggestionExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestionExplain1 == null) {
        break missingId;
      }

      id = R.id.buttonSuggestionExplain2;
      AppCompatButton buttonSuggestionExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestionExplain2 == null) {
        break missingId;
      }

      id = R.id.buttonSuggestionExplain3;
      AppCompatButton buttonSuggestionExplain3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestionExplain3 == null) {
        break missingId;
      }

      id = R.id.buttonSuggestionWrite1;
      AppCompatButton buttonSuggestionWrite1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestionWrite1 == null) {
        break missingId;
      }

      id = R.id.buttonSuggestionWrite2;
      AppCompatButton buttonSuggestionWrite2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestionWrite2 == null) {
        break missingId;
      }

      id = R.id.buttonSuggestionWrite3;
      AppCompatButton buttonSuggestionWrite3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuggestionWrite3 == null) {
        break missingId;
      }

      id = R.id.containerBottomLayout;
      LinearLayout containerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomLayout == null) {
        break missingId;
      }

      id = R.id.containerFreeMessagesInfo;
      LinearLayout containerFreeMessagesInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerFreeMessagesInfo == null) {
        break missingId;
      }

      id = R.id.containerLockedEditChat;
      FrameLayout containerLockedEditChat = ViewBindings.findChildViewById(rootView, id);
      if (containerLockedEditChat == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      FrameLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.containerWriteMessage;
      ConstraintLayout containerWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerWriteMessage == null) {
        break missingId;
      }

      id = R.id.editTextWriteMessage;
      AppCompatEditText editTextWriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextWriteMessage == null) {
        break missingId;
      }

      id = R.id.imageButtonSendMessage;
      ImageButton imageButtonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSendMessage == null) {
        break missingId;
      }

      id = R.id.imageButtonShowHelp;
      ImageButton imageButtonShowHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonShowHelp == null) {
        break missingId;
      }

      id = R.id.recyclerViewConversation;
      RecyclerView recyclerViewConversation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConversation == null) {
        break missingId;
      }

      id = R.id.scrollLayoutSuggestions;
      NestedScrollView scrollLayoutSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutSuggestions == null) {
        break missingId;
      }

      id = R.id.textViewFreeMessagesInfo;
      TextView textViewFreeMessagesInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreeMessagesInfo == null) {
        break missingId;
      }

      id = R.id.textViewPersonality;
      TextView textViewPersonality = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonality == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This is the last lookup. A binding is created only once all twenty-three child views have
      // been found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast here without a check. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the NullPointerException used for missing children. The
      // argument order must match the constructor's parameter list.
      return new FragmentTextChatConversationBinding((ConstraintLayout) rootView,
          buttonSuggestionCreative1, buttonSuggestionCreative2, buttonSuggestionCreative3,
          buttonSuggestionExplain1, buttonSuggestionExplain2, buttonSuggestionExplain3,
          buttonSuggestionWrite1, buttonSuggestionWrite2, buttonSuggestionWrite3,
          containerBottomLayout, containerFreeMessagesInfo, containerLockedEditChat,
          containerToolbar, containerWriteMessage, editTextWriteMessage, imageButtonSendMessage,
          imageButtonShowHelp, recyclerViewConversation, scrollLayoutSuggestions,
          textViewFreeMessagesInfo, textViewPersonality, textViewTitle, toolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example an entry of toolbar when R.id.toolbar was missing. This makes the message point to
    // the layout id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind or inflate always get a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
