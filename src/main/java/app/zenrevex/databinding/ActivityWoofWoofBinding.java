/*
 * Binds the activity_woof_woof layout: a ConstraintLayout root with a LottieAnimationView and two
 * LinearLayout children. Either inflate overload inflates the layout detached, adds it to parent
 * only when attachToParent is true, and calls bind. bind resolves imageTL, linearLayoutBack and
 * linearLayoutReplay in that order and throws a NullPointerException naming the first absent ID.
 * Otherwise it hands all three to the private constructor, so a returned binding never holds a
 * null view.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityWoofWoofBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView from the com.airbnb.lottie library, so the view under
   * R.id.imageTL must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imageTL;

  @NonNull
  public final LinearLayout linearLayoutBack;

  @NonNull
  public final LinearLayout linearLayoutReplay;

  private ActivityWoofWoofBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageTL, @NonNull LinearLayout linearLayoutBack,
      @NonNull LinearLayout linearLayoutReplay) {
    this.rootView = rootView;
    this.imageTL = imageTL;
    this.linearLayoutBack = linearLayoutBack;
    this.linearLayoutReplay = linearLayoutReplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWoofWoofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWoofWoofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_woof_woof, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWoofWoofBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.imageTL;
      LottieAnimationView imageTL = ViewBindings.findChildViewById(rootView, id);
      if (imageTL == null) {
        break missingId;
      }

      id = R.id.linearLayoutBack;
      LinearLayout linearLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutReplay;
      LinearLayout linearLayoutReplay = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutReplay == null) {
        break missingId;
      }

      return new ActivityWoofWoofBinding((ConstraintLayout) rootView, imageTL, linearLayoutBack,
          linearLayoutReplay);
    }
    // getResourceName converts the leftover numeric ID into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
