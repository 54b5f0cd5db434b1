/*
 * Binds the fragment_sounds layout, a ConstraintLayout root with a RecyclerView and a title
 * TextView, into final typed fields. inflate creates the tree, and bind finds both children by id,
 * throwing a NullPointerException that names whichever is absent first.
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

public final class FragmentSoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a bare RecyclerView; no adapter, layout manager or items are attached by this class.
   */
  @NonNull
  public final RecyclerView recyclerViewSound;

  @NonNull
  public final TextView textTitle;

  private FragmentSoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSound, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.recyclerViewSound = recyclerViewSound;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached and is attached to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // recyclerViewSound is checked first, so when both children are absent the message names it,
    // not textTitle.
    missingId: {
      id = R.id.recyclerViewSound;
      RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSound == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the top-level view is of another type.
      return new FragmentSoundsBinding((ConstraintLayout) rootView, recyclerViewSound, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
