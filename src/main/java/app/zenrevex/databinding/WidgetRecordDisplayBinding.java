/*
 * Wraps widget_record_display, whose whole layout is a single ImageView, so there are no children
 * to find. The root and recordDisplayBtn refer to the same view object.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.zenrevex.R;

public final class WidgetRecordDisplayBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView recordDisplayBtn;

  private WidgetRecordDisplayBinding(@NonNull ImageView rootView,
      @NonNull ImageView recordDisplayBtn) {
    this.rootView = rootView;
    this.recordDisplayBtn = recordDisplayBtn;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecordDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecordDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_record_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecordDisplayBinding bind(@NonNull View rootView) {
    // Casting null never throws in Java, so without this check a null root would yield a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView recordDisplayBtn = (ImageView) rootView;

    return new WidgetRecordDisplayBinding((ImageView) rootView, recordDisplayBtn);
  }
}
