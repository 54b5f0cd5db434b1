/*
 * Wraps the activity_purchase layout so callers reach its views through typed final fields instead
 * of repeated ID lookups. Either inflate overload builds the view tree and hands its root to bind,
 * which resolves the required IDs in a fixed order and passes the results to the private
 * constructor. bind can also be called directly on a tree that is already inflated. An instance
 * exists only once each looked-up view has been found, while the first absent ID stops the lookup
 * and raises a NullPointerException naming it. getRoot returns the same view that bind received.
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

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Not looked up by ID like the public fields; it is the view handed to bind itself, kept private
   * and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from R.id.LinearListText; the field keeps the ID's leading capital letter, so it mirrors
   * the ID exactly rather than a lower camelCase form.
   */
  @NonNull
  public final LinearLayout LinearListText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imagePurchase;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView limitedBtn;

  @NonNull
  public final LinearLayout linearLayout0;

  @NonNull
  public final LinearLayout linearLayout001;

  @NonNull
  public final LinearLayout linearLayout002;

  @NonNull
  public final LinearLayout linearLayout03;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayoutPodpisca;

  @NonNull
  public final LinearLayout linearLayoutPodpisca2;

  @NonNull
  public final LinearLayout linearLayoutText;

  @NonNull
  public final ConstraintLayout month;

  @NonNull
  public final TextView monthPeriod;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final ImageView monthRadio;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView restore;

  @NonNull
  public final LinearLayout startTrial;

  @NonNull
  public final TextView termsUse;

  @NonNull
  public final TextView textOferteLifetime;

  @NonNull
  public final TextView textOferteWeekly;

  @NonNull
  public final TextView textPurchase;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout year;

  @NonNull
  public final TextView yearPeriod;

  @NonNull
  public final TextView yearPrice;

  /**
   * Comes from R.id.yearPrice2, a separate ID from the year_price that fills yearPrice, so these
   * two fields hold distinct views.
   */
  @NonNull
  public final TextView yearPrice2;

  @NonNull
  public final ImageView yearRadio;

  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearListText, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imagePurchase, @NonNull ImageView imageView0, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView9, @NonNull TextView limitedBtn,
      @NonNull LinearLayout linearLayout0, @NonNull LinearLayout linearLayout001,
      @NonNull LinearLayout linearLayout002, @NonNull LinearLayout linearLayout03,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayoutPodpisca,
      @NonNull LinearLayout linearLayoutPodpisca2, @NonNull LinearLayout linearLayoutText,
      @NonNull ConstraintLayout month, @NonNull TextView monthPeriod, @NonNull TextView monthPrice,
      @NonNull ImageView monthRadio, @NonNull TextView privacy, @NonNull TextView restore,
      @NonNull LinearLayout startTrial, @NonNull TextView termsUse,
      @NonNull TextView textOferteLifetime, @NonNull TextView textOferteWeekly,
      @NonNull TextView textPurchase, @NonNull TextView textView2, @NonNull ConstraintLayout year,
      @NonNull TextView yearPeriod, @NonNull TextView yearPrice, @NonNull TextView yearPrice2,
      @NonNull ImageView yearRadio) {
    this.rootView = rootView;
    this.LinearListText = LinearListText;
    this.constraintLayout = constraintLayout;
    this.imagePurchase = imagePurchase;
    this.imageView0 = imageView0;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.limitedBtn = limitedBtn;
    this.linearLayout0 = linearLayout0;
    this.linearLayout001 = linearLayout001;
    this.linearLayout002 = linearLayout002;
    this.linearLayout03 = linearLayout03;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutPodpisca = linearLayoutPodpisca;
    this.linearLayoutPodpisca2 = linearLayoutPodpisca2;
    this.linearLayoutText = linearLayoutText;
    this.month = month;
    this.monthPeriod = monthPeriod;
    this.monthPrice = monthPrice;
    this.monthRadio = monthRadio;
    this.privacy = privacy;
    this.restore = restore;
    this.startTrial = startTrial;
    this.termsUse = termsUse;
    this.textOferteLifetime = textOferteLifetime;
    this.textOferteWeekly = textOferteWeekly;
    this.textPurchase = textPurchase;
    this.textView2 = textView2;
    this.year = year;
    this.yearPeriod = yearPeriod;
    this.yearPrice = yearPrice;
    this.yearPrice2 = yearPrice2;
    this.yearRadio = yearRadio;
  }

  /**
   * Narrows ViewBinding's View-typed getRoot to ConstraintLayout, which Java's covariant return
   * types allow, so callers get the layout root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params derived from a
   * parent; suited to a caller that places the root itself.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false so LayoutInflater returns the layout's own root, which bind
   * needs, instead of the parent it would return when attaching. The parent still supplies layout
   * params for the root.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // Attaching is done by hand afterwards; attachToParent true with a null parent throws
    // NullPointerException at addView, so a caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is looked up with ViewBindings.findChildViewById and the result is assigned to a local
   * of the field's type. A view found with the wrong class fails with ClassCastException at that
   * assignment rather than yielding null. Lookups run in the order written, so when several views
   * are absent only the earliest is reported.
   */
  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID left in id.
    int id;
    // Reaching the return inside the labelled block means no break happened. The code after the
    // block therefore runs only on failure, and the happy path needs no flag variable.
    missingId: {
      id = R.id.LinearListText;
      LinearLayout LinearListText = ViewBindings.findChildViewById(rootView, id);
      if (LinearListText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imagePurchase;
      ImageView imagePurchase = ViewBindings.findChildViewById(rootView, id);
      if (imagePurchase == null) {
        break missingId;
      }

      id = R.id.imageView0;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.limitedBtn;
      TextView limitedBtn = ViewBindings.findChildViewById(rootView, id);
      if (limitedBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout0;
      LinearLayout linearLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout0 == null) {
        break missingId;
      }

      id = R.id.linearLayout001;
      LinearLayout linearLayout001 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout001 == null) {
        break missingId;
      }

      id = R.id.linearLayout002;
      LinearLayout linearLayout002 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout002 == null) {
        break missingId;
      }

      id = R.id.linearLayout03;
      LinearLayout linearLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout03 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPodpisca;
      LinearLayout linearLayoutPodpisca = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPodpisca == null) {
        break missingId;
      }

      id = R.id.linearLayoutPodpisca2;
      LinearLayout linearLayoutPodpisca2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPodpisca2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutText;
      LinearLayout linearLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutText == null) {
        break missingId;
      }

      id = R.id.month;
      ConstraintLayout month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // month_period becomes monthPeriod: a field drops each underscore of its ID and capitalises
      // the following letter. IDs already in camelCase, such as textOferteWeekly, keep their name
      // unchanged. Changing an ID means changing both this lookup and the matching field.
      id = R.id.month_period;
      TextView monthPeriod = ViewBindings.findChildViewById(rootView, id);
      if (monthPeriod == null) {
        break missingId;
      }

      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.month_radio;
      ImageView monthRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthRadio == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.start_trial;
      LinearLayout startTrial = ViewBindings.findChildViewById(rootView, id);
      if (startTrial == null) {
        break missingId;
      }

      id = R.id.terms_use;
      TextView termsUse = ViewBindings.findChildViewById(rootView, id);
      if (termsUse == null) {
        break missingId;
      }

      id = R.id.textOferteLifetime;
      TextView textOferteLifetime = ViewBindings.findChildViewById(rootView, id);
      if (textOferteLifetime == null) {
        break missingId;
      }

      id = R.id.textOferteWeekly;
      TextView textOferteWeekly = ViewBindings.findChildViewById(rootView, id);
      if (textOferteWeekly == null) {
        break missingId;
      }

      id = R.id.textPurchase;
      TextView textPurchase = ViewBindings.findChildViewById(rootView, id);
      if (textPurchase == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.year;
      ConstraintLayout year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_period;
      TextView yearPeriod = ViewBindings.findChildViewById(rootView, id);
      if (yearPeriod == null) {
        break missingId;
      }

      id = R.id.year_price;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = R.id.yearPrice2;
      TextView yearPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice2 == null) {
        break missingId;
      }

      id = R.id.year_radio;
      ImageView yearRadio = ViewBindings.findChildViewById(rootView, id);
      if (yearRadio == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup succeeded, so a layout
      // whose root is another type surfaces here as ClassCastException.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, LinearListText,
          constraintLayout, imagePurchase, imageView0, imageView6, imageView7, imageView9,
          limitedBtn, linearLayout0, linearLayout001, linearLayout002, linearLayout03,
          linearLayout4, linearLayoutPodpisca, linearLayoutPodpisca2, linearLayoutText, month,
          monthPeriod, monthPrice, monthRadio, privacy, restore, startTrial, termsUse,
          textOferteLifetime, textOferteWeekly, textPurchase, textView2, year, yearPeriod,
          yearPrice, yearPrice2, yearRadio);
    }
    // getResourceName turns the numeric ID left by the failed lookup into its package:type/entry
    // name. For example, a missing month_price view yields a message ending in id/month_price
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
