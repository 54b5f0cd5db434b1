/*
 * Binds the item_clicker layout, whose LinearLayout root doubles as the linearItemClick field, and
 * finds a TextView named textName beneath it. inflate creates the tree, and bind casts the root
 * and looks up the text view, throwing a NullPointerException with the resource name if it is
 * absent.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

public final class ItemClickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final LinearLayout linearItemClick;

  @NonNull
  public final TextView textName;

  private ItemClickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItemClick, @NonNull TextView textName) {
    this.rootView = rootView;
    this.linearItemClick = linearItemClick;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself is used rather than looked up by id; a root that is not a LinearLayout
      // throws ClassCastException here, before any lookup.
      LinearLayout linearItemClick = (LinearLayout) rootView;

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same instance as
      // linearItemClick.
      return new ItemClickerBinding((LinearLayout) rootView, linearItemClick, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
