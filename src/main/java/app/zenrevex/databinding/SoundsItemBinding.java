/*
 * Binds the sounds_item layout, a LinearLayout holding an item image and a lock image, to typed
 * fields. Inflation always goes through bind, which checks imageItem before imageLock and returns
 * a binding only when both exist. A missing view ends in a NullPointerException naming its
 * resource id.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

public final class SoundsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imageLock;

  private SoundsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageItem,
      @NonNull ImageView imageLock) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.imageLock = imageLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterward keeps the parent's layout params
    // while letting the caller decide on attachment. attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.sounds_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.imageLock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is ever null. The root cast
      // fails for a layout whose root is not a LinearLayout.
      return new SoundsItemBinding((LinearLayout) rootView, imageItem, imageLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
