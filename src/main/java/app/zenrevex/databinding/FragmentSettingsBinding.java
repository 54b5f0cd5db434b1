/*
 * Exposes the fragment_settings layout as typed fields: a ConstraintLayout root, an ImageView,
 * seven LinearLayouts and two TextViews. inflate creates the view tree and defers to bind. bind
 * resolves the ten children by id one after another and builds the binding only once none is
 * missing. The first absent id ends bind with a NullPointerException naming that resource, so
 * callers either get every field filled or no binding at all. Field values are fixed at
 * construction, and the class keeps no other state.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * The same R.id.linearLayout2 value is looked up in the clicker binding too; each bind searches
   * only under the root it is given.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutPrivacyPolicy;

  @NonNull
  public final LinearLayout linearLayoutPro;

  @NonNull
  public final LinearLayout linearLayoutRateUs;

  @NonNull
  public final LinearLayout linearLayoutShare;

  @NonNull
  public final LinearLayout linearLayoutSupport;

  @NonNull
  public final LinearLayout linearLayoutTermsConditions;

  /**
   * Only the TextView reference is held; no version text is set here.
   */
  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView textView2;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayoutPrivacyPolicy, @NonNull LinearLayout linearLayoutPro,
      @NonNull LinearLayout linearLayoutRateUs, @NonNull LinearLayout linearLayoutShare,
      @NonNull LinearLayout linearLayoutSupport,
      @NonNull LinearLayout linearLayoutTermsConditions, @NonNull TextView textVersion,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutPrivacyPolicy = linearLayoutPrivacyPolicy;
    this.linearLayoutPro = linearLayoutPro;
    this.linearLayoutRateUs = linearLayoutRateUs;
    this.linearLayoutShare = linearLayoutShare;
    this.linearLayoutSupport = linearLayoutSupport;
    this.linearLayoutTermsConditions = linearLayoutTermsConditions;
    this.textVersion = textVersion;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false attach, the root is created without LayoutParams from a
    // container and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null the inflater uses it only to create LayoutParams for the root;
    // attaching happens in the addView step.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ten lookups run in field order; e.g. if both linearLayoutShare and textView2 are absent, the
    // break happens at linearLayoutShare and textView2 is never searched.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrivacyPolicy;
      LinearLayout linearLayoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.linearLayoutPro;
      LinearLayout linearLayoutPro = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPro == null) {
        break missingId;
      }

      id = R.id.linearLayoutRateUs;
      LinearLayout linearLayoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRateUs == null) {
        break missingId;
      }

      id = R.id.linearLayoutShare;
      LinearLayout linearLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShare == null) {
        break missingId;
      }

      id = R.id.linearLayoutSupport;
      LinearLayout linearLayoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSupport == null) {
        break missingId;
      }

      id = R.id.linearLayoutTermsConditions;
      LinearLayout linearLayoutTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTermsConditions == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // All ten children are non-null here. Argument order must match the constructor's parameter
      // order, since seven consecutive parameters share the LinearLayout type and a swap would
      // still compile.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, imageView2, linearLayout2,
          linearLayoutPrivacyPolicy, linearLayoutPro, linearLayoutRateUs, linearLayoutShare,
          linearLayoutSupport, linearLayoutTermsConditions, textVersion, textView2);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources, which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
