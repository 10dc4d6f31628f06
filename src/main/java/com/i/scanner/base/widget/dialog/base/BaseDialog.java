/*
 * A dialog base that fills the screen, inflates the subclass's layout, calls initViews and then
 * hooks a show listener. On each show, if an effect type is set and the host activity is still
 * usable, it takes a fresh EffectsAnimator from the type. It applies the configured duration and
 * runs the animator on the content view with the optional listener. Effect type, duration and
 * listener are read at show time, so setters called between shows apply to the next one.
 */
package com.i.scanner.base.widget.dialog.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.i.scanner.base.util.ActivityUtil;
import com.i.scanner.base.widget.dialog.EffectsType;

import java.util.Objects;

/**
 * Full-screen dialog that runs the chosen effect on its content view each time it is shown, if an
 * effect type is set.
 */
public abstract class BaseDialog extends FragmentBaseDialog {
    /**
     * Attached to the animator set on every show; null runs the effect with no listener.
     */
    private com.i.scanner.base.widget.dialog.listener.EffectAnimatorListener listener;
    /**
     * Stays null, meaning no animation, until setEffectsType is called.
     */
    private EffectsType effectsType = null;
    /**
     * -1 keeps the animator's own duration; any other value is applied as its absolute value, so
     * -300 runs for 300.
     */
    private int duration = 700;

    /**
     * Called right after setContentView and again on each show; it must return the view that the
     * effect animates.
     */
    public abstract View getContentView();

    /**
     * Read twice in onCreate; 0 leaves the dialog without content.
     */
    public abstract int getLayoutId();

    public BaseDialog(FragmentActivity fragmentActivity) {
        // The default theme, used when the caller passes none.
        super(fragmentActivity, com.i.scanner.R.style.dialog_untran);
    }

    public BaseDialog(FragmentActivity fragmentActivity, int theme) {
        super(fragmentActivity, theme);
    }

    public void setListener(com.i.scanner.base.widget.dialog.listener.EffectAnimatorListener animatorListener) {
        this.listener = animatorListener;
    }

    /**
     * Returns this dialog so that calls can be chained. The value is read in onShow, so it may
     * also be set after onCreate.
     */
    public BaseDialog setEffectsType(EffectsType effectsType) {
        this.effectsType = effectsType;
        return this;
    }

    public BaseDialog setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Runs once per show. A null content view makes it a no-op rather than handing null to the
     * animator.
     */
    private void playAnimation(EffectsType effectsType) {
        if (getContentView() == null) {
            return;
        }
        com.i.scanner.base.widget.dialog.effects.EffectsAnimator animator = effectsType.getAnimator();
        // With the default 700 the animator runs for 700, and with -1 it keeps its own default,
        // which is also 700 in EffectsAnimator.
        int i = this.duration;
        if (i != -1) {
            animator.setDuration(Math.abs(i));
        }
        animator.start(getContentView(), this.listener);
    }

    private void setupShowAnimation() {
        // The effect starts only once the dialog is showing, so the content view is already
        // attached to the window when it is animated.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // No animation without an effect type or once the host activity is no longer
                // usable.
                if (BaseDialog.this.effectsType == null || ActivityUtil.isInvalid(BaseDialog.this.hostActivity)) {
                    return;
                }
                BaseDialog baseDialog = BaseDialog.this;
                baseDialog.playAnimation(baseDialog.effectsType);
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        attributes.height = -1;
        attributes.width = -1;
        getWindow().setAttributes(attributes);
        // A layout id of 0 skips content, initViews and the show animation entirely.
        if (getLayoutId() == 0) {
            return;
        }
        setContentView(getLayoutId());
        // Subclasses must return a non-null view once the layout is set; otherwise this throws
        // here.
        Objects.requireNonNull(getContentView());
        initViews();
        // Installs the show listener, replacing any set on this dialog earlier.
        setupShowAnimation();
    }

    public abstract void initViews();
}
