/*
 * Gives typed access to the eighteen child views of R.layout.activity_instruction, namely a
 * YouTubePlayerView, a ScrollView, a CardView, two LinearLayouts and thirteen TextViews, plus its
 * ConstraintLayout root. Every instance is built by bind, whether bind is called directly on an
 * existing view or reached from either inflate overload. bind resolves each child in turn and
 * either returns a fully populated binding or throws a NullPointerException naming the first view
 * it could not find. Fields are final and non-null once construction succeeds, so callers need no
 * null checks on them.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView NoInternetConnection;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutContinue;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView yourTextView1;

  @NonNull
  public final TextView yourTextView10;

  @NonNull
  public final TextView yourTextView2;

  @NonNull
  public final TextView yourTextView3;

  @NonNull
  public final TextView yourTextView4;

  @NonNull
  public final TextView yourTextView5;

  @NonNull
  public final TextView yourTextView6;

  @NonNull
  public final TextView yourTextView7;

  @NonNull
  public final TextView yourTextView8;

  @NonNull
  public final TextView yourTextView9;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private: its only caller is bind, which passes each argument only after it was found non-null.
   */
  private ActivityInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NoInternetConnection, @NonNull CardView cardView,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayoutContinue,
      @NonNull ScrollView scrollView2, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView yourTextView1, @NonNull TextView yourTextView10,
      @NonNull TextView yourTextView2, @NonNull TextView yourTextView3,
      @NonNull TextView yourTextView4, @NonNull TextView yourTextView5,
      @NonNull TextView yourTextView6, @NonNull TextView yourTextView7,
      @NonNull TextView yourTextView8, @NonNull TextView yourTextView9,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.NoInternetConnection = NoInternetConnection;
    this.cardView = cardView;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutContinue = linearLayoutContinue;
    this.scrollView2 = scrollView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.yourTextView1 = yourTextView1;
    this.yourTextView10 = yourTextView10;
    this.yourTextView2 = yourTextView2;
    this.yourTextView3 = yourTextView3;
    this.yourTextView4 = yourTextView4;
    this.yourTextView5 = yourTextView5;
    this.yourTextView6 = yourTextView6;
    this.yourTextView7 = yourTextView7;
    this.yourTextView8 = yourTextView8;
    this.yourTextView9 = yourTextView9;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach, because inflating
    // with true would return parent rather than the layout root; the manual addView below keeps
    // the returned root and the binding's root the same view.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    // parent must be non-null on this path, since it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field declaration order, which puts yourTextView10 right after yourTextView1;
    // a layout missing both yourTextView2 and yourTextView10 therefore reports yourTextView10, the
    // ninth check, rather than yourTextView2, the tenth. Setting id before each search keeps it
    // naming the view that failed.
    missingId: {
      id = R.id.NoInternetConnection;
      TextView NoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (NoInternetConnection == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutContinue;
      LinearLayout linearLayoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContinue == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.yourTextView1;
      TextView yourTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView1 == null) {
        break missingId;
      }

      id = R.id.yourTextView10;
      TextView yourTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView10 == null) {
        break missingId;
      }

      id = R.id.yourTextView2;
      TextView yourTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView2 == null) {
        break missingId;
      }

      id = R.id.yourTextView3;
      TextView yourTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView3 == null) {
        break missingId;
      }

      id = R.id.yourTextView4;
      TextView yourTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView4 == null) {
        break missingId;
      }

      id = R.id.yourTextView5;
      TextView yourTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView5 == null) {
        break missingId;
      }

      id = R.id.yourTextView6;
      TextView yourTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView6 == null) {
        break missingId;
      }

      id = R.id.yourTextView7;
      TextView yourTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView7 == null) {
        break missingId;
      }

      id = R.id.yourTextView8;
      TextView yourTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView8 == null) {
        break missingId;
      }

      id = R.id.yourTextView9;
      TextView yourTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView9 == null) {
        break missingId;
      }

      // The resource id is youtube_player_view while the field is youtubePlayerView, so a failure
      // here reports the underscored resource name.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityInstructionBinding((ConstraintLayout) rootView, NoInternetConnection,
          cardView, linearLayout3, linearLayoutContinue, scrollView2, textView2, textView3,
          yourTextView1, yourTextView10, yourTextView2, yourTextView3, yourTextView4, yourTextView5,
          yourTextView6, yourTextView7, yourTextView8, yourTextView9, youtubePlayerView);
    }
    // id still holds the value set just before the failed lookup; getResourceName converts it to a
    // full resource name, so a missing view fails here with its name rather than later at a field
    // access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
