/*
 * Puts a MaterialButton's horizontal offset and rotation back to zero when an animation on it
 * finishes; start, repeat and cancel do nothing. Animator also calls onAnimationEnd after a
 * cancel, so a cancelled animation still resets the button.
 */
package app.background;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ViewResetAnimatorListener implements Animator.AnimatorListener {
    public final View view;

    public ViewResetAnimatorListener(MaterialButton materialButton) {
        this.view = materialButton;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final View view = this.view;
        // Only translationX and rotation are reset; any other property the animation changed keeps
        // its last value.
        view.setTranslationX(0.0f);
        view.setRotation(0.0f);
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }
}
