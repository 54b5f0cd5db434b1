/*
 * Binds the fragment_simulator layout, whose ConstraintLayout root holds a FrameLayout, two
 * ImageViews, a LottieAnimationView from the Lottie library and two TextViews. inflate produces
 * the tree and passes it to bind. bind looks up the six children by id and constructs the binding
 * only if every one is present; otherwise it throws a NullPointerException naming the first absent
 * id. The binding only stores view references and does not start or configure the animation.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSimulatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameClick;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as LottieAnimationView, so the layout view with id lottiPress must be that class;
   * another class there makes bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final LottieAnimationView lottiPress;

  @NonNull
  public final TextView textPress;

  @NonNull
  public final TextView textTitle;

  /**
   * Private: instances come only from bind, which passes arguments only after checking each for
   * null.
   */
  private FragmentSimulatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameClick, @NonNull ImageView imageLogo, @NonNull ImageView imageView,
      @NonNull LottieAnimationView lottiPress, @NonNull TextView textPress,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.frameClick = frameClick;
    this.imageLogo = imageLogo;
    this.imageView = imageView;
    this.lottiPress = lottiPress;
    this.textPress = textPress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimulatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_simulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Six lookups run in order from frameClick to textTitle; an absent imageView, with all views
    // before it present, yields a message naming imageView.
    missingId: {
      id = R.id.frameClick;
      FrameLayout frameClick = ViewBindings.findChildViewById(rootView, id);
      if (frameClick == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottiPress;
      LottieAnimationView lottiPress = ViewBindings.findChildViewById(rootView, id);
      if (lottiPress == null) {
        break missingId;
      }

      id = R.id.textPress;
      TextView textPress = ViewBindings.findChildViewById(rootView, id);
      if (textPress == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout, matching the getRoot
      // return type.
      return new FragmentSimulatorBinding((ConstraintLayout) rootView, frameClick, imageLogo,
          imageView, lottiPress, textPress, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
