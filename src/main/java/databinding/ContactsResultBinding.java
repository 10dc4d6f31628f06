/*
 * Binds the fragment_contacts_result layout: a ConstraintLayout root with one required
 * RecyclerView, rv_contacts_result. Both inflate overloads hand the freshly inflated root to bind,
 * which looks up that one id and either builds the binding or throws, naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for fragment_contacts_result; the RecyclerView is the only child it exposes.
 */
public final class ContactsResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ContactsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ContactsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets it supply layout params for the root without
    // adding the root to it.
    View root = inflater.inflate(R.layout.fragment_contacts_result, parent, false);
    // A null parent throws NullPointerException here. Attaching is done by hand because the
    // inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsResultBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_contacts_result;
      // findViewById also matches rootView itself and casts its result to RecyclerView, so a view
      // of another class under this id throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new ContactsResultBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Only rv_contacts_result can reach here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
