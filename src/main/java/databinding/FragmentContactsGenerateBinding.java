/*
 * Binds the fragment_contacts_generate layout, whose root is a LinearLayout, to seven contact
 * EditTexts (name, company, title, phone, email, address, website) and a TextView used as the
 * generate button. The inflate overloads inflate the layout detached, attach it only on request
 * and pass it to bind. bind resolves the eight ids in order and either builds the binding or
 * throws on the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the fragment_contacts_generate layout: the contact fields and the create button.
 */
public final class FragmentContactsGenerateBinding implements ViewBinding {
  /**
   * The root type is LinearLayout; getRoot returns it with that static type, and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactCompany;

  @NonNull
  public final EditText etContactTitle;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etContactWebsite;

  /**
   * Typed as TextView, so the view under btn_generate may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView btnGenerate;

  /**
   * With eight same-typed neighbours, argument order matters: the compiler cannot catch swapped
   * EditTexts, so the order must follow the lookup order in bind.
   */
  private FragmentContactsGenerateBinding(@NonNull LinearLayout rootView, @NonNull EditText etContactName, @NonNull EditText etContactCompany, @NonNull EditText etContactTitle, @NonNull EditText etContactPhone, @NonNull EditText etContactEmail, @NonNull EditText etContactAddress, @NonNull EditText etContactWebsite, @NonNull TextView btnGenerate) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etContactCompany = etContactCompany;
    this.etContactTitle = etContactTitle;
    this.etContactPhone = etContactPhone;
    this.etContactEmail = etContactEmail;
    this.etContactAddress = etContactAddress;
    this.etContactWebsite = etContactWebsite;
    this.btnGenerate = btnGenerate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; no parent supplies layout params for the LinearLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsGenerateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // findViewById includes rootView itself in the search and casts its result to EditText; a
      // view of another class here throws ClassCastException.
      id = R.id.et_contact_name;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_company;
      EditText etContactCompany = rootView.findViewById(id);
      if (etContactCompany == null) {
        break missingId;
      }

      id = R.id.et_contact_title;
      EditText etContactTitle = rootView.findViewById(id);
      if (etContactTitle == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = rootView.findViewById(id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_contact_email;
      EditText etContactEmail = rootView.findViewById(id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.et_contact_address;
      EditText etContactAddress = rootView.findViewById(id);
      if (etContactAddress == null) {
        break missingId;
      }

      id = R.id.et_contact_website;
      EditText etContactWebsite = rootView.findViewById(id);
      if (etContactWebsite == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      TextView btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though all eight
      // children were found.
      return new FragmentContactsGenerateBinding((LinearLayout) rootView, etContactName, etContactCompany, etContactTitle, etContactPhone, etContactEmail, etContactAddress, etContactWebsite, btnGenerate);
    }
    // id is the first lookup that returned null; for example, a missing et_contact_email means
    // name through phone were found and are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
