/*
 * Holds typed references to the eight child views of R.layout.activity_breed_select and to its
 * ConstraintLayout root, so callers reach the search field, close icon, card, list, pager and text
 * views without repeated lookups. An instance comes from either inflate overload, which inflates
 * the layout and passes the root to bind, or from calling bind on a view already inflated from
 * that layout. bind builds the object only when every required child is found, so a binding stays
 * tied to the view tree it was created from.
 */
package app.zenrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.zenrevex.R;

public final class ActivityBreedSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText SearchText;

  @NonNull
  public final ImageView imageCloseSearch;

  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final LinearLayout linearLayoutContinue;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ViewPager viewPagerBred;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityBreedSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText SearchText, @NonNull ImageView imageCloseSearch,
      @NonNull CardView linearLayout, @NonNull LinearLayout linearLayoutContinue,
      @NonNull RecyclerView recyclerViewVideo, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull ViewPager viewPagerBred) {
    this.rootView = rootView;
    this.SearchText = SearchText;
    this.imageCloseSearch = imageCloseSearch;
    this.linearLayout = linearLayout;
    this.linearLayoutContinue = linearLayoutContinue;
    this.recyclerViewVideo = recyclerViewVideo;
    this.textView = textView;
    this.textView2 = textView2;
    this.viewPagerBred = viewPagerBred;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is forced
    // off here: inflating with true would return parent instead of the layout root, so attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_breed_select, parent, false);
    // On this path parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreedSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break always leaves id naming the view that
    // was not found; if textView and viewPagerBred were both absent, the error names textView,
    // which is checked sixth, before viewPagerBred at eighth.
    missingId: {
      id = R.id.SearchText;
      EditText SearchText = ViewBindings.findChildViewById(rootView, id);
      if (SearchText == null) {
        break missingId;
      }

      id = R.id.imageCloseSearch;
      ImageView imageCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      CardView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutContinue;
      LinearLayout linearLayoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContinue == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.viewPagerBred;
      ViewPager viewPagerBred = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBred == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityBreedSelectBinding((ConstraintLayout) rootView, SearchText,
          imageCloseSearch, linearLayout, linearLayoutContinue, recyclerViewVideo, textView,
          textView2, viewPagerBred);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
