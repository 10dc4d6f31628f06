/*
 * Binds the activity_browser layout to a progress bar and a web view under a ConstraintLayout
 * root. Every inflate call ends in bind, which resolves both ids in order and either builds the
 * binding or throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.AnimateHorizontalProgressBar;
import com.bribeza.base.base.BaseWebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_browser. bind fills both view fields or throws, so neither is ever
 * null.
 */
public final class BrowserToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimateHorizontalProgressBar progressBar;

  @NonNull
  public final BaseWebView webView;

  /**
   * Reached only from bind, with both views already resolved.
   */
  private BrowserToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimateHorizontalProgressBar progressBar, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails in addView. The view is inflated unattached and
   * added afterwards so bind receives the layout root, not the parent.
   */
  @NonNull
  public static BrowserToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // The type is inferred from the variable, so a view under progress_bar that is not an
      // AnimateHorizontalProgressBar throws ClassCastException here; only the children of rootView
      // are searched.
      AnimateHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // Reached only after progress_bar was found, so a failure here reports webView.
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. Both lookups above have
      // already passed by then.
      return new BrowserToolbarBinding((ConstraintLayout) rootView, progressBar, webView);
    }
    // id is whichever lookup broke out, so the message names exactly one view even if both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
