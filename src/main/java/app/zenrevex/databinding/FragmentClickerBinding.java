/*
 * Gives a fragment typed access to the fragment_clicker layout: a ConstraintLayout root with four
 * ImageViews, a LinearLayout, a RecyclerView, a SeekBar and a TextView. inflate builds the tree,
 * and bind locates the eight children by id in declaration order. The constructor stores them only
 * when all are present. Any absent child stops bind with a NullPointerException carrying that
 * child's resource name, so code holding a binding can use every field without null checks.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

public final class FragmentClickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClicker;

  @NonNull
  public final ImageView imageInformation;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Only the RecyclerView instance is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewClick;

  /**
   * The field is camelCase while its id is seek_bar_sound; renaming the id means changing the R.id
   * used in bind as well.
   */
  @NonNull
  public final SeekBar seekBarSound;

  @NonNull
  public final TextView textTitle;

  private FragmentClickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClicker, @NonNull ImageView imageInformation,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerViewClick,
      @NonNull SeekBar seekBarSound, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClicker = imageClicker;
    this.imageInformation = imageInformation;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.recyclerViewClick = recyclerViewClick;
    this.seekBarSound = seekBarSound;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's layout_* attributes have no parent from which to produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, addView appends the root to the end
    // of parent's children.
    View root = inflater.inflate(R.layout.fragment_clicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is only read after a break, which Java's definite-assignment rules accept because every
    // break follows an assignment to id.
    missingId: {
      id = R.id.imageClicker;
      ImageView imageClicker = ViewBindings.findChildViewById(rootView, id);
      if (imageClicker == null) {
        break missingId;
      }

      id = R.id.imageInformation;
      ImageView imageInformation = ViewBindings.findChildViewById(rootView, id);
      if (imageInformation == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewClick;
      RecyclerView recyclerViewClick = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClick == null) {
        break missingId;
      }

      // This id uses underscores, unlike the other lookups, so the field and id names differ for
      // this view only.
      id = R.id.seek_bar_sound;
      SeekBar seekBarSound = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSound == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the ConstraintLayout cast fails
      // with ClassCastException for any other root type.
      return new FragmentClickerBinding((ConstraintLayout) rootView, imageClicker, imageInformation,
          imageView3, imageView4, linearLayout2, recyclerViewClick, seekBarSound, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
