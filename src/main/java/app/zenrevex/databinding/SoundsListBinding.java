/*
 * Exposes the sounds_list layout's RecyclerView and name TextView as typed fields under a
 * ConstraintLayout root. Callers either inflate, which creates the view tree and passes it on, or
 * call bind on a tree they already have. Both paths share the same lookup and failure handling.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

public final class SoundsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewItemSound;

  @NonNull
  public final TextView textName;

  private SoundsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewItemSound, @NonNull TextView textName) {
    this.rootView = rootView;
    this.recyclerViewItemSound = recyclerViewItemSound;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sounds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both views are absent the error names
      // recyclerViewItemSound.
      id = R.id.recyclerViewItemSound;
      RecyclerView recyclerViewItemSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItemSound == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root is that type.
      return new SoundsListBinding((ConstraintLayout) rootView, recyclerViewItemSound, textName);
    }
    // The id variable still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
