/*
 * Binds fragment_contacts_result, a ConstraintLayout with one RecyclerView whose id is
 * rv_contacts_result, to a holder that exposes that list and the root. Both inflate factories end
 * in TreeJumpedRectangular, so an instance exists only when the list was found.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FarMessageEquality_2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView BloodCountryCervical;

  private FarMessageEquality_2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContactsResult) {
    this.rootView = rootView;
    this.BloodCountryCervical = rvContactsResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarMessageEquality_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
    return StopTestingIterations(inflater, null, false);
  }

  @NonNull
  public static FarMessageEquality_2 StopTestingIterations(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. With attachToParent true the root is added to
    // parent explicitly, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_contacts_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TreeJumpedRectangular(root);
  }

  @NonNull
  public static FarMessageEquality_2 TreeJumpedRectangular(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_contacts_result;
      RecyclerView rvContactsResult = ViewBindings.findChildViewById(rootView, id);
      if (rvContactsResult == null) {
        break missingId;
      }

      // This line is reached only when the lookup succeeded. The root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new FarMessageEquality_2((ConstraintLayout) rootView, rvContactsResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
