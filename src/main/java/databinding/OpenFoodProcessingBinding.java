/*
 * Gives typed access to open_food_processing, whose root is a LinearLayout holding the NOVA
 * container, the group text and the tags container. The inflate overloads produce a root and pass
 * it to bind. bind looks up the three ids in order and throws, naming the first missing one, if
 * any is absent. The binding only stores references, and filling the containers is up to the
 * caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the open_food_processing layout: the NOVA group text and the tag rows below it.
 */
public final class OpenFoodProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout novaContainer;

  @NonNull
  public final TextView novaGroupText;

  @NonNull
  public final LinearLayout tagsContainer;

  private OpenFoodProcessingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout novaContainer, @NonNull TextView novaGroupText, @NonNull LinearLayout tagsContainer) {
    this.rootView = rootView;
    this.novaContainer = novaContainer;
    this.novaGroupText = novaGroupText;
    this.tagsContainer = tagsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenFoodProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenFoodProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it size the root, while attaching waits for the explicit addView. That
    // addView is called on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.open_food_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenFoodProcessingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.nova_container;
      // findViewById also matches rootView itself, so a root carrying this id would be returned
      // here.
      LinearLayout novaContainer = rootView.findViewById(id);
      if (novaContainer == null) {
        break missingId;
      }

      id = R.id.nova_group_text;
      TextView novaGroupText = rootView.findViewById(id);
      if (novaGroupText == null) {
        break missingId;
      }

      id = R.id.tags_container;
      LinearLayout tagsContainer = rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      // This layout's root must be a LinearLayout; getRoot() and this cast both depend on it.
      return new OpenFoodProcessingBinding((LinearLayout) rootView, novaContainer, novaGroupText, tagsContainer);
    }
    // id still holds the failed lookup, so the message names, for example, tags_container if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
