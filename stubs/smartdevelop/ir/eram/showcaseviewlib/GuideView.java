// Stand-in for the GuideView showcase library's GuideView (com.github.mreram:showcaseview, JitPack, not
// served): a plain dimmed overlay on the activity's decor view with a title and text beside the target
// view; a tap (anywhere, or on the target) dismisses it and calls the listener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View target;
    private final DismissType dismissType;
    private final GuideListener listener;

    private GuideView(Builder b) {
        super(b.context);
        target = b.targetView;
        dismissType = b.dismissType;
        listener = b.guideListener;
        // The dim also covers the target. The library leaves the target visible through a cut-out
        // in the overlay.
        setBackgroundColor(0xB2000000);
        LinearLayout message = new LinearLayout(b.context);
        message.setOrientation(LinearLayout.VERTICAL);
        message.setBackgroundColor(Color.WHITE);
        message.addView(text(b.title, b.titleTextSize));
        message.addView(text(b.contentText, b.contentTextSize));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                b.gravity == Gravity.center ? android.view.Gravity.CENTER : android.view.Gravity.CENTER_HORIZONTAL);
        if (target != null && b.gravity != Gravity.center) {
            int[] at = new int[2];
            target.getLocationInWindow(at);
            // With auto gravity, the message always goes just below the target. The library puts
            // it above the target when the target sits low on the screen.
            lp.topMargin = at[1] + target.getHeight();
        }
        addView(message, lp);
    }

    private TextView text(String s, int size) {
        TextView t = new TextView(getContext());
        t.setText(s);
        if (size > 0) t.setTextSize(size);
        t.setTextColor(Color.BLACK);
        return t;
    }

    public void show() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        ((ViewGroup) ((Activity) c).getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (listener != null) listener.onDismiss(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean onTarget = false;
            if (target != null) {
                int[] at = new int[2];
                target.getLocationInWindow(at);
                onTarget = event.getX() >= at[0] && event.getX() <= at[0] + target.getWidth()
                        && event.getY() >= at[1] && event.getY() <= at[1] + target.getHeight();
            }
            if (dismissType == DismissType.anywhere || onTarget) dismiss();
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String title, contentText;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.targetView;
        private int titleTextSize, contentTextSize;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setPointerType(PointerType pointerType) {
            // The pointer type is ignored, and no pointer is drawn toward the target. The library
            // draws one.
            return this;
        }

        public Builder setTitleTextSize(int size) {
            titleTextSize = size;
            return this;
        }

        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
