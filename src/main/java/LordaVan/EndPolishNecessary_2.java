/*
 * Binds the activity_hot layout, whose root is a ConstraintLayout, to a holder that exposes that
 * root and one ImageView found by the id iv_main_logo. Both inflater factories lead into
 * TreeJumpedRectangular, which looks up the child and then either builds the holder or throws, so
 * every instance holds non-null views.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EndPolishNecessary_2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView BloodCountryCervical;

  private EndPolishNecessary_2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMainLogo) {
    this.rootView = rootView;
    this.BloodCountryCervical = ivMainLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndPolishNecessary_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the caller must
    // attach getRoot() itself.
    return StopTestingIterations(inflater, null, false);
  }

  @NonNull
  public static EndPolishNecessary_2 StopTestingIterations(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the layout params without adding
    // the view. The explicit addView below then attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TreeJumpedRectangular(root);
  }

  @NonNull
  public static EndPolishNecessary_2 TreeJumpedRectangular(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing for
    // the exception message below.
    missingId: {
      id = R.id.iv_main_logo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      return new EndPolishNecessary_2((ConstraintLayout) rootView, ivMainLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
