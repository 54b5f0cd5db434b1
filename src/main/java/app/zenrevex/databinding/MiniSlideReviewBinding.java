/*
 * Gives typed access to the views of the mini_slide_review layout: a card, an image, an inner
 * LinearLayout and a description text. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. It builds the instance only when all four are found, and
 * otherwise throws with the first absent id. The root view must be a LinearLayout because bind
 * casts it.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

public final class MiniSlideReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewDog;

  @NonNull
  public final ImageView imageDog;

  @NonNull
  public final LinearLayout linearLayoutImage;

  @NonNull
  public final TextView textDescriptionBreed;

  private MiniSlideReviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewDog,
      @NonNull ImageView imageDog, @NonNull LinearLayout linearLayoutImage,
      @NonNull TextView textDescriptionBreed) {
    this.rootView = rootView;
    this.cardViewDog = cardViewDog;
    this.imageDog = imageDog;
    this.linearLayoutImage = linearLayoutImage;
    this.textDescriptionBreed = textDescriptionBreed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniSlideReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has nothing to resolve the root's layout_ attributes against, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniSlideReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated from it. Attaching is left to the
    // check below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mini_slide_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniSlideReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.cardViewDog;
      CardView cardViewDog = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDog == null) {
        break missingId;
      }

      id = R.id.imageDog;
      ImageView imageDog = ViewBindings.findChildViewById(rootView, id);
      if (imageDog == null) {
        break missingId;
      }

      id = R.id.linearLayoutImage;
      LinearLayout linearLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutImage == null) {
        break missingId;
      }

      id = R.id.textDescriptionBreed;
      TextView textDescriptionBreed = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionBreed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MiniSlideReviewBinding((LinearLayout) rootView, cardViewDog, imageDog,
          linearLayoutImage, textDescriptionBreed);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
