/*
 * Manages the sticker canvas. Every added view or finished brush stroke is appended to addedViews,
 * and undo pops from the end into redoViews. A stroke is recorded as an entry of the brush layer
 * itself, so undoing that entry asks the brush to drop its last stroke instead of removing the
 * layer. Only one view at a time shows the white frame and the close and edit handles.
 */
package stickers.emojis.maker.photoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import com.facebook.drawee.drawable.ScalingUtils;

import stickers.emojis.R;
import stickers.emojis.maker.models.ColorModel;
import stickers.emojis.maker.models.EditorTextStyle;
import stickers.emojis.maker.models.ViewType;
import stickers.emojis.maker.views.DrawImageDraweeView;
import stickers.emojis.maker.views.EditorTextView;
import utils.BitmapUtils;

/**
 * The sticker editor: the views on the canvas (photo, images, texts, the brush layer) with
 * selection, undo/redo, the background (backgroundView) and the border colour (colorModel, null =
 * no border).
 */
public class PhotoEditor implements DrawingCallback {
    /**
     * Collects what the constructor reads; brushDrawingView may stay null, and drawing calls then
     * do nothing.
     */
    public static class Builder {
        public final PhotoEditorView parentView;
        public final Context context;
        /**
         * When false, children may draw beyond the canvas bounds.
         */
        public boolean clipTextStickerToImage;
        public BrushDrawingView brushDrawingView;

        public Builder(PhotoEditorView parentView, Context context) {
            this.parentView = parentView;
            this.context = context;
        }
    }

    public final PhotoEditorView parentView;
    public final Context context;
    public final LayoutInflater inflater;
    public final BrushDrawingView brushDrawingView;
    /** The same brush layer as brushDrawingView (the name the colour bar reads). */
    public final BrushDrawingView brushView;
    public final View backgroundView;
    /**
     * The last entry is the last view or stroke added, which is the order undo follows.
     */
    public final ArrayList<View> addedViews = new ArrayList<>();
    /** The same list as addedViews (the name the save listener reads). */
    public final ArrayList<View> items = addedViews;
    /**
     * Filled by undo and removeView; any new view or stroke clears it.
     */
    public final ArrayList<View> redoViews = new ArrayList<>();
    public final ArrayList<String> addedUris = new ArrayList<>();
    public View currentView;
    public View selectedView;
    /** The main photo: the brush is drawn in front of or behind it. */
    public View sourceView;
    public EditorCallbacks editorListener;
    public ColorModel colorModel;
    /**
     * This is the shared tap handler: every listener from getMultiTouchListener selects the view
     * that was tapped.
     */
    public final StickerTouchListener.OnGestureControl stickerListener = new StickerTouchListener.OnGestureControl() {
        @Override
        public void onClick(View view) { select(view); }
    };

    public PhotoEditor(Builder builder) {
        parentView = builder.parentView;
        context = builder.context;
        inflater = LayoutInflater.from(context);
        backgroundView = parentView;
        parentView.setClipChildren(builder.clipTextStickerToImage);
        brushDrawingView = builder.brushDrawingView;
        brushView = brushDrawingView;
        if (brushDrawingView != null) {
            // The brush layer must sit on the canvas, so that it is in the saved sticker.
            if (brushDrawingView.getParent() != parentView) {
                // A view can have only one parent, so it is detached first; ViewGroup.addView
                // throws otherwise.
                if (brushDrawingView.getParent() != null) ((ViewGroup) brushDrawingView.getParent()).removeView(brushDrawingView);
                // Full size, and appended, so it lies above the views added before it.
                parentView.addView(brushDrawingView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // This editor then hears each finished stroke through onViewAdded.
            brushDrawingView.changeListener = this;
        }
    }

    /** The border colour of the sticker (the same choice as colorModel). */
    public ColorModel getBorderColor() { return colorModel; }

    /** Adds the photo the sticker is made from, centred and filling the canvas. */
    public void addImage(Uri uri) {
        DrawImageDraweeView image = (DrawImageDraweeView) createView(ViewType.IMAGE);
        image.loadImage(uri, context);
        addedUris.add(uri.toString());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index 0 puts the photo behind every other view, the brush layer included.
        parentView.addView(image, 0, params);
        // The photo never enters addedViews, so undo, removeView and the selection frames do not
        // reach it.
        sourceView = image;
        currentView = image;
    }

    public View createView(ViewType type) {
        View view = type == ViewType.TEXT ? new EditorTextView(context) : new DrawImageDraweeView(context);
        // FIT_CENTER shows the whole image inside the view and keeps its aspect ratio.
        if (view instanceof DrawImageDraweeView) ((DrawImageDraweeView) view).getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        view.setTag(type);
        return view;
    }

    /** Adds a view of the given bitmap size, fitted into the canvas and centred. */
    public void addViewToParent(View view, ViewType type, int width, int height) {
        // The target is the smaller canvas side, or the screen width before layout. A 300x150
        // bitmap on a 600x800 canvas gets scale 2 and becomes 600x300.
        int side = Math.min(parentView.getWidth(), parentView.getHeight());
        if (side <= 0) side = BitmapUtils.getScreenWidth();
        float scale = Math.max(width, height) > 0 ? side / (float) Math.max(width, height) : 1f;
        // Sizes are floored at 1 px; a 0x0 bitmap keeps scale 1 and becomes 1x1.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        view.setTag(type);
        parentView.addView(view, params);
        // The first fitted view becomes the photo reference only if addImage has not set one.
        if (sourceView == null) sourceView = view;
        viewAdded(view);
    }

    /** Adds a view at its own size in the centre of the canvas and selects it. */
    public void addView(View view, ViewType type) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        view.setTag(type);
        parentView.addView(view, params);
        viewAdded(view);
        select(view);
    }

    /**
     * Every addition ends the redo chain and tells the editor screen, if one is set.
     */
    private void viewAdded(View view) {
        addedViews.add(view);
        redoViews.clear();
        if (editorListener != null) editorListener.onViewAdded();
    }

    public StickerTouchListener getMultiTouchListener() {
        // Each call builds a new listener, given 30 dp converted to pixels.
        StickerTouchListener listener = new StickerTouchListener(30 * context.getResources().getDisplayMetrics().density);
        listener.context = context;
        listener.clickListener = stickerListener;
        return listener;
    }

    /** Styles the selected text, or adds a new text with the style. */
    public void applyTextStyle(EditorTextStyle style) {
        // A selected text is restyled in place, and no view is added.
        if (selectedView instanceof EditorTextView) {
            ((EditorTextView) selectedView).applyStyle(style);
            return;
        }
        EditorTextView textView = (EditorTextView) createView(ViewType.TEXT);
        textView.applyStyle(style);
        StickerTouchListener listener = getMultiTouchListener();
        listener.gestureListener = new TextGestureListener(this);
        listener.removeCallback = new StickerRemoveCallback(this, textView);
        textView.setOnTouchListener(listener);
        // addView centres, records and selects the new text, so the next style call restyles it.
        addView(textView, ViewType.TEXT);
    }

    public void onTextEditorOpened() {
        if (currentView instanceof EditorTextView) select(currentView);
    }

    /** Shows the frame and handles of the view and makes it the current one. */
    public void select(View view) {
        // Clears every frame first, so only one view shows handles at a time.
        clearHelperBox();
        selectedView = view;
        currentView = view;
        showHelperBox(view, true);
    }

    /** Hides the frames and handles of every view (before a screenshot, or on a new selection). */
    public void clearHelperBox() {
        for (View view : addedViews) showHelperBox(view, false);
    }

    public void clearSelection() {
        clearHelperBox();
        selectedView = null;
    }

    /** Clears the selection (before a save, or when a panel closes). */
    public void clear() { clearSelection(); }

    public void dismiss() { clearSelection(); }

    /** Clears the selection and leaves drawing mode. */
    public void reset() {
        clearSelection();
        setDrawingEnabled(false);
    }

    private void showHelperBox(View view, boolean show) {
        // The brush layer gets no frame.
        if (view instanceof BrushDrawingView) return;
        View frame = view.findViewById(R.id.frmBorder);
        View close = view.findViewById(R.id.imgPhotoEditorClose);
        View edit = view.findViewById(R.id.imgPhotoEditorEdit);
        if (frame == null) frame = view;
        GradientDrawable box = null;
        if (show) {
            box = new GradientDrawable();
            // A 2 dp white outline; hiding sets the foreground to null.
            box.setStroke(Math.round(2 * context.getResources().getDisplayMetrics().density), Color.WHITE);
        }
        frame.setForeground(box);
        if (close != null) close.setVisibility(show ? View.VISIBLE : View.GONE);
        if (edit != null) edit.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setDrawingEnabled(boolean enabled) {
        if (brushDrawingView != null) brushDrawingView.setBrushDrawingMode(enabled);
    }

    public void setDrawingMode(boolean enabled) { setDrawingEnabled(enabled); }

    /** Opacity in percent of the brush. */
    public void setOpacity(int opacity) {
        if (brushDrawingView != null) brushDrawingView.setOpacity(opacity);
    }

    public void removeView(View view) {
        // Only views still in addedViews move to redoViews; for any other view only the references
        // below are cleared.
        if (addedViews.remove(view)) {
            parentView.removeView(view);
            redoViews.add(view);
        }
        if (selectedView == view) selectedView = null;
        if (currentView == view) currentView = null;
    }

    /** Takes back the last added view or brush stroke; false when there is nothing left. */
    public boolean undo() {
        // With nothing recorded it returns false and changes nothing.
        if (addedViews.isEmpty()) return false;
        View view = addedViews.remove(addedViews.size() - 1);
        // A stroke entry keeps the layer on screen and drops only its last stroke.
        if (view instanceof BrushDrawingView) ((BrushDrawingView) view).undo();
        else parentView.removeView(view);
        redoViews.add(view);
        if (view == currentView) currentView = null;
        if (view == selectedView) selectedView = null;
        // True while entries remain; false once the last one is undone.
        return !addedViews.isEmpty();
    }

    /**
     * Each finished stroke is recorded like an added view, which clears redoViews.
     */
    @Override
    public void onViewAdded(BrushDrawingView brushDrawingView) { viewAdded(brushDrawingView); }

    /** A stroke came back from the brush's redo stack: it counts as added again. */
    @Override
    public void onViewRemoved(BrushDrawingView brushDrawingView) {
        // Removes the last matching redo entry, if any, then appends the layer again; redoViews is
        // not cleared here.
        int index = redoViews.lastIndexOf(brushDrawingView);
        if (index >= 0) redoViews.remove(index);
        addedViews.add(brushDrawingView);
    }
}
