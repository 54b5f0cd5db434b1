/*
 * Wraps the dialog_premium layout so callers get its root ConstraintLayout and seven child views
 * as typed final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves each child by id in field order and calls the private
 * constructor only once all seven are found. A missing child aborts with a NullPointerException
 * naming the first absent id, so a binding object never exists with a null field.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zenrevex.R;

public final class DialogPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutInternetConnection;

  @NonNull
  public final LinearLayout linearLayoutPremium;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCancelInternet;

  @NonNull
  public final TextView textProAccess;

  @NonNull
  public final TextView textWatchAd;

  private DialogPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutInternetConnection,
      @NonNull LinearLayout linearLayoutPremium, @NonNull ProgressBar progressBar,
      @NonNull TextView textCancel, @NonNull TextView textCancelInternet,
      @NonNull TextView textProAccess, @NonNull TextView textWatchAd) {
    this.rootView = rootView;
    this.linearLayoutInternetConnection = linearLayoutInternetConnection;
    this.linearLayoutPremium = linearLayoutPremium;
    this.progressBar = progressBar;
    this.textCancel = textCancel;
    this.textCancelInternet = textCancelInternet;
    this.textProAccess = textProAccess;
    this.textWatchAd = textWatchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, and false means nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching happens
    // separately below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so with two absent views the error names the earlier one, e.g.
    // linearLayoutInternetConnection before textWatchAd.
    missingId: {
      id = R.id.linearLayoutInternetConnection;
      LinearLayout linearLayoutInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInternetConnection == null) {
        break missingId;
      }

      id = R.id.linearLayoutPremium;
      LinearLayout linearLayoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPremium == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textCancelInternet;
      TextView textCancelInternet = ViewBindings.findChildViewById(rootView, id);
      if (textCancelInternet == null) {
        break missingId;
      }

      id = R.id.textProAccess;
      TextView textProAccess = ViewBindings.findChildViewById(rootView, id);
      if (textProAccess == null) {
        break missingId;
      }

      id = R.id.textWatchAd;
      TextView textWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (textWatchAd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose top level is not a
      // ConstraintLayout.
      return new DialogPremiumBinding((ConstraintLayout) rootView, linearLayoutInternetConnection,
          linearLayoutPremium, progressBar, textCancel, textCancelInternet, textProAccess,
          textWatchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
