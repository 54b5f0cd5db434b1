/*
 * Binds R.layout.activity_converting to typed fields: its ConstraintLayout root, a
 * LottieAnimationView and a TextView. Both inflate overloads inflate the layout and pass the root
 * to bind, which looks up the two children and either builds the binding or throws a
 * NullPointerException naming the first one it could not find.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityConvertingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageTL;

  @NonNull
  public final TextView textView;

  private ActivityConvertingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageTL, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageTL = imageTL;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_converting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // imageTL is checked before textView, so if both are missing the message names imageTL.
    missingId: {
      id = R.id.imageTL;
      LottieAnimationView imageTL = ViewBindings.findChildViewById(rootView, id);
      if (imageTL == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityConvertingBinding((ConstraintLayout) rootView, imageTL, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
