/*
 * Binds the dialog_rate_us layout: the root ConstraintLayout plus six children, including the
 * app's own ScaleRatingBar, become final typed fields. Both inflate overloads create the tree and
 * pass it to bind. bind finds each child by id and constructs the binding only after every lookup
 * succeeds; the first id that is not found is reported by name in a NullPointerException. Fields
 * are set once in the constructor and never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;
import app.zenrevex.ui.settings.ratingbar.ScaleRatingBar;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Submit;

  @NonNull
  public final ImageView imageCloseRate;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Declared as ScaleRatingBar, so the view with id scaleRatingBar must be that class or a
   * subclass; a view of another class there makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final ScaleRatingBar scaleRatingBar;

  @NonNull
  public final TextView textNoInternet;

  @NonNull
  public final TextView textRateUs;

  private DialogRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Submit,
      @NonNull ImageView imageCloseRate, @NonNull LinearLayout linearLayout6,
      @NonNull ScaleRatingBar scaleRatingBar, @NonNull TextView textNoInternet,
      @NonNull TextView textRateUs) {
    this.rootView = rootView;
    this.Submit = Submit;
    this.imageCloseRate = imageCloseRate;
    this.linearLayout6 = linearLayout6;
    this.scaleRatingBar = scaleRatingBar;
    this.textNoInternet = textNoInternet;
    this.textRateUs = textRateUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps one code path for both
    // overloads; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order follows field order (Submit, imageCloseRate, linearLayout6, scaleRatingBar,
    // textNoInternet, textRateUs), and only the first absent one is reported.
    missingId: {
      id = R.id.Submit;
      LinearLayout Submit = ViewBindings.findChildViewById(rootView, id);
      if (Submit == null) {
        break missingId;
      }

      id = R.id.imageCloseRate;
      ImageView imageCloseRate = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseRate == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar;
      ScaleRatingBar scaleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      id = R.id.textNoInternet;
      TextView textNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textNoInternet == null) {
        break missingId;
      }

      id = R.id.textRateUs;
      TextView textRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textRateUs == null) {
        break missingId;
      }

      return new DialogRateUsBinding((ConstraintLayout) rootView, Submit, imageCloseRate,
          linearLayout6, scaleRatingBar, textNoInternet, textRateUs);
    }
    // getResourceName turns the int id into a package:type/entry string for the message, so an
    // absent close image is reported by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
