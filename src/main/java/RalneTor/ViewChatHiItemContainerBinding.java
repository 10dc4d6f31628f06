/*
 * Binds the view_chat_hi_item_container layout. Its root ConstraintLayout is exposed twice,
 * through getRoot() and as chatHeader. Four required children sit next to it: an ImageFilterView,
 * an AppCompatImageView, a TextView and a LottieAnimationView. bind casts the root first, then
 * looks the children up in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. Both inflate overloads end in bind.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

/**
 * ViewBinding for {@code view_chat_hi_item_container.xml}
 */
public final class ViewChatHiItemContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root itself, not a child. bind fills it by casting rootView, so chatHeader and
     * the value of getRoot() are the same object.
     */
    @NonNull
    public final ConstraintLayout chatHeader;

    @NonNull
    public final ImageFilterView ivUserAvatar;

    @NonNull
    public final AppCompatImageView ivUserAvatarMasker;

    /**
     * Looked up under ID iv_user_avatar_unread_count, and typed as a TextView rather than an image
     * view.
     */
    @NonNull
    public final TextView ivUserAvatarUnreadCount;

    @NonNull
    public final LottieAnimationView ringView;

    private ViewChatHiItemContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout chatHeader, @NonNull ImageFilterView ivUserAvatar,
            @NonNull AppCompatImageView ivUserAvatarMasker,
            @NonNull TextView ivUserAvatarUnreadCount, @NonNull LottieAnimationView ringView) {
        this.rootView = rootView;
        this.chatHeader = chatHeader;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserAvatarMasker = ivUserAvatarMasker;
        this.ivUserAvatarUnreadCount = ivUserAvatarUnreadCount;
        this.ringView = ringView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatHiItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ViewChatHiItemContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the item root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.view_chat_hi_item_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatHiItemContainerBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child is present.
        ConstraintLayout chatHeader = (ConstraintLayout) rootView;

        int id;
        // Lookups run in the order iv_user_avatar, iv_user_avatar_masker,
        // iv_user_avatar_unread_count, ring_view. The first null ends the block with id still set
        // to that ID.
        missingId: {
            id = R.id.iv_user_avatar;
            ImageFilterView ivUserAvatar = rootView.findViewById(id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar_masker;
            AppCompatImageView ivUserAvatarMasker = rootView.findViewById(id);
            if (ivUserAvatarMasker == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar_unread_count;
            TextView ivUserAvatarUnreadCount = rootView.findViewById(id);
            if (ivUserAvatarUnreadCount == null) {
                break missingId;
            }

            id = R.id.ring_view;
            LottieAnimationView ringView = rootView.findViewById(id);
            if (ringView == null) {
                break missingId;
            }

            // rootView is cast again and passed as both the root and chatHeader, so the two fields
            // refer to the same view.
            return new ViewChatHiItemContainerBinding((ConstraintLayout) rootView, chatHeader,
                    ivUserAvatar, ivUserAvatarMasker, ivUserAvatarUnreadCount, ringView);
        }
        // Builds the message from the resource name of the failing ID. For example, a missing
        // ring_view gives a message ending in id/ring_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
