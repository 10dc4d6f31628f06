/*
 * Gives typed access to the views of the dialog_chat_role_list layout: a blur view, a recycler, a
 * title text and a close image under a ConstraintLayout root. Both inflate overloads build the
 * view tree and hand it to bind, which looks up each child by ID and calls the private constructor
 * only when all four are found. A caller either inflates fresh views or binds to a tree inflated
 * elsewhere, and the result holds nothing beyond the final view references.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

public final class DialogChatRoleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final RecyclerView crlRecycler;

  @NonNull
  public final TextView crlTitle;

  @NonNull
  public final ImageView icDisConfirmClose;

  private DialogChatRoleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull RecyclerView crlRecycler,
      @NonNull TextView crlTitle, @NonNull ImageView icDisConfirmClose) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.crlRecycler = crlRecycler;
    this.crlTitle = crlTitle;
    this.icDisConfirmClose = icDisConfirmClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached root that takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout params, and the attach
    // argument here is always false. Attaching is done by addView below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_chat_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoleListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID it was searching for. Lookups run in a fixed order, so if both crl_recycler
    // and crl_title are absent the message names crl_recycler.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.crl_recycler;
      RecyclerView crlRecycler = rootView.findViewById(id);
      if (crlRecycler == null) {
        break missingId;
      }

      id = R.id.crl_title;
      TextView crlTitle = rootView.findViewById(id);
      if (crlTitle == null) {
        break missingId;
      }

      id = R.id.ic_dis_confirm_close;
      ImageView icDisConfirmClose = rootView.findViewById(id);
      if (icDisConfirmClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here after all four lookups succeed.
      return new DialogChatRoleListBinding((ConstraintLayout) rootView, blurView, crlRecycler,
          crlTitle, icDisConfirmClose);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
