/*
 * Binds the fragment_book_result layout to a book card under a ConstraintLayout root. The card
 * holds a cover, title, code, info, a rating label and ratings, a description and a note row,
 * alongside a loading animation and an empty view. Every inflate call ends in bind, which resolves
 * twelve ids in a fixed order, stops at the first one missing and throws, naming it. A returned
 * binding therefore has every field set.
 */
package databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;

/**
 * Binding for the fragment_book_result layout: the book card (cover, title, code, info, ratings, description, note) with its loading and empty states.
 */
public final class FragmentBookResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookCard;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView descView;

  /**
   * Typed as plain View, so any view class under empty_view is accepted without a cast failure.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView infoView;

  /**
   * Found under lav_loading; the view must be a LottieAnimationView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Found under layout_note; bind looks up tv_note from the root, so the binding does not require
   * noteView to sit inside this row.
   */
  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView ratingLabelView;

  @NonNull
  public final TextView ratingsView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order is the lookup order in bind; swapping two same-typed arguments, such as the
   * TextViews, would still compile but put views in the wrong fields.
   */
  private FragmentBookResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bookCard, @NonNull TextView codeView, @NonNull ImageView coverView, @NonNull TextView descView, @NonNull View emptyView, @NonNull TextView infoView, @NonNull LottieAnimationView loadingView, @NonNull LinearLayout noteLayout, @NonNull TextView noteView, @NonNull TextView ratingLabelView, @NonNull TextView ratingsView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bookCard = bookCard;
    this.codeView = codeView;
    this.coverView = coverView;
    this.descView = descView;
    this.emptyView = emptyView;
    this.infoView = infoView;
    this.loadingView = loadingView;
    this.noteLayout = noteLayout;
    this.noteView = noteView;
    this.ratingLabelView = ratingLabelView;
    this.ratingsView = ratingsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // If both iv_cover and tv_note are absent, only iv_cover is reported, because the block is
    // left at the first null.
    missingId: {
      id = R.id.book_card;
      // findViewById searches rootView and all its descendants and casts the match to
      // ConstraintLayout; a non-null view of another class throws ClassCastException instead of
      // reaching the null check.
      ConstraintLayout bookCard = rootView.findViewById(id);
      if (bookCard == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descView = rootView.findViewById(id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.lav_loading;
      LottieAnimationView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayout noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView noteView = rootView.findViewById(id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.tv_rating_label;
      TextView ratingLabelView = rootView.findViewById(id);
      if (ratingLabelView == null) {
        break missingId;
      }

      id = R.id.tv_ratings;
      TextView ratingsView = rootView.findViewById(id);
      if (ratingsView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Every argument is non-null here; the cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentBookResultBinding((ConstraintLayout) rootView, bookCard, codeView, coverView, descView, emptyView, infoView, loadingView, noteLayout, noteView, ratingLabelView, ratingsView, titleView);
    }
    // id holds the failed lookup, for example R.id.tv_ratings when only that view is absent, and
    // the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
