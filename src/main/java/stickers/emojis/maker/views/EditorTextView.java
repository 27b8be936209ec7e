/*
 * Renders a text sticker from an EditorTextStyle: applyStyle sets the text, size, font, a rounded
 * label background and padding, and onDraw replaces the normal text drawing with up to three
 * passes over the same layout. The passes are an optional stepped 3D shadow, an outline stroke,
 * and the fill, carrying a soft shadow or a horizontal gradient. All passes share the view's own
 * paint, so each one resets the style, shader and shadow it changed. Until a style has been
 * applied, onDraw falls back to normal TextView drawing.
 */
package stickers.emojis.maker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import stickers.emojis.maker.models.ColorModel;
import stickers.emojis.maker.models.ColorType;
import stickers.emojis.maker.models.EditorTextStyle;
import textstyle.ShadowStyle;

/** A text of the editor drawn with its style: fill (solid or gradient), outline, shadow or 3D depth, and label. */
public class EditorTextView extends AppCompatTextView {
    private EditorTextStyle style;

    public EditorTextView(Context context) { this(context, null); }

    public EditorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public EditorTextStyle getStyle() { return style; }

    public void applyStyle(EditorTextStyle style) {
        this.style = style;
        setText(style.getText());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
        if (style.getTextFont() != null && style.getTextFont().getFontStyle() != null) setTypeface(style.getTextFont().getFontStyle().getTypeface());
        ColorModel label = style.getLabelColor();
        if (label != null && label.colors.length > 0 && label.getAlpha() > 0) {
            // A single colour when the type is ONE or only one colour is given, otherwise a
            // gradient across all colours in the model's orientation.
            GradientDrawable background = label.colorType == ColorType.ONE || label.colors.length < 2
                    ? new GradientDrawable() : new GradientDrawable(label.getOrientation(), label.colors);
            if (label.colorType == ColorType.ONE || label.colors.length < 2) background.setColor(label.colors[0]);
            // Corner radius is a quarter of the text size in pixels: 64 px text gives 16 px
            // corners.
            background.setCornerRadius(getTextSize() / 4);
            setBackground(background);
        } else {
            setBackground(null);
        }
        // Leaves room for the outline, the horizontal shadow, a quarter of the vertical shadow and
        // a quarter of the text size; border 4, shadow 6, shadow_y -20 and text 64 px give
        // 4+6+5+16 = 31 px on every side.
        int pad = Math.round(style.getBorderWidth() + Math.abs(style.getShadow()) + Math.abs(style.getShadow_y()) / 4 + getTextSize() / 4);
        setPadding(pad, pad, pad, pad);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Without a style, or before layout, the plain TextView drawing is used.
        if (style == null || layout == null) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        ShadowStyle shadowStyle = style.getShadowStyle();
        int shadowColor = color(style.getShadowColor());
        // The vertical offset is divided by ten while the horizontal one is used as is: shadow_y
        // -20 draws 2 px up.
        float dx = style.getShadow(), dy = style.getShadow_y() / 10f;
        canvas.save();
        // Layout.draw starts at the text's origin, so the canvas is shifted by the padding first.
        canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
        // The shared paint may still hold a shader or stroke style from the last frame, so it is
        // reset before the first pass.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        // 3D: the text repeated in the shadow colour, stepping towards the shadow offset.
        if (shadowStyle == ShadowStyle.TEXT_3D || shadowStyle == ShadowStyle.SHADED) {
            // One copy per pixel of the larger offset, at least one: dx 3 and dy 1.5 give 3 copies
            // at the full, 2/3 and 1/3 offset, farthest first, so nearer copies lie on top.
            int steps = Math.max(1, Math.round(Math.max(Math.abs(dx), Math.abs(dy))));
            paint.setColor(shadowColor);
            for (int i = steps; i > 0; i--) {
                canvas.save();
                canvas.translate(dx * i / steps, dy * i / steps);
                layout.draw(canvas);
                canvas.restore();
            }
        }
        // The outline is skipped for the None and CANCEL styles even when a width is set.
        if (style.getBorderWidth() > 0 && shadowStyle != ShadowStyle.None && shadowStyle != ShadowStyle.CANCEL) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(style.getBorderWidth());
            // With an outline, the soft shadow is cast by this pass and the fill pass adds none.
            setShadow(paint, shadowStyle, shadowColor, dx, dy);
            paint.setColor(color(style.getBorderColor()));
            layout.draw(canvas);
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.FILL);
        }
        // NoFill draws only the 3D and outline passes, leaving the letters hollow.
        if (shadowStyle != ShadowStyle.NoFill) {
            if (style.getBorderWidth() <= 0) setShadow(paint, shadowStyle, shadowColor, dx, dy);
            ColorModel fill = style.getTextColor();
            paint.setColor(color(fill));
            if (fill != null && fill.colorType != ColorType.ONE && fill.colors.length > 1) {
                // The gradient runs left to right across the layout's width.
                paint.setShader(new LinearGradient(0, 0, layout.getWidth(), 0, fill.colors, null, Shader.TileMode.CLAMP));
            }
            layout.draw(canvas);
            paint.setShader(null);
            paint.clearShadowLayer();
        }
        canvas.restore();
    }

    private void setShadow(Paint paint, ShadowStyle shadowStyle, int color, float dx, float dy) {
        float radius = style.getShadowRadius();
        // No soft shadow for TEXT_3D or SHADED, which use stepped copies, for None, or when the
        // radius is not positive and both offsets are zero.
        if (shadowStyle == ShadowStyle.TEXT_3D || shadowStyle == ShadowStyle.SHADED || shadowStyle == ShadowStyle.None || radius <= 0 && dx == 0 && dy == 0) return;
        // The radius is raised to at least 0.1 because a zero radius removes the shadow layer, so
        // an offset with radius 0 still gives a hard-edged shadow.
        paint.setShadowLayer(Math.max(0.1f, radius), dx, dy, color);
    }

    private static int color(ColorModel model) {
        // Uses only the first colour; a missing or empty model gives opaque black.
        return model == null || model.colors.length == 0 ? 0xFF000000 : model.colors[0];
    }
}
