/*
 * Builds its cells from getColors: a transparent cell, the 20 PALETTE colours and three two-colour
 * horizontal gradients, 24 in all before the constructor trims the list. The selection is held as
 * a ColorModel, not an index. getSelectedPosition finds its cell by type, length and RGB, and
 * setSelectedColor rebinds the old and new cells. A tap copies the tapped model, gives it the
 * alpha carried over from the current selection, selects it, then hands it to listener.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import stickers.emojis.maker.models.ColorModel;
import stickers.emojis.maker.models.ColorType;

/**
 * A row of round colour cells (the text, border and label colours of the text panel); the picked
 * colour is marked. getColors is the editor's palette.
 */
public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.ColorHolder> {
    public interface ColorPickListener {
        void onColorPicked(ColorModel model);
    }

    private static final String[] PALETTE = {"#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#673AB7",
            "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B",
            "#FFC107", "#FF9800", "#FF5722", "#795548"};

    /**
     * Returns a new mutable list on every call, so the constructor's remove(0) changes only its
     * own copy.
     */
    public static List<ColorModel> getColors(Context context) {
        List<ColorModel> colors = new ArrayList<>();
        // The "no colour" cell first: the editor's background and border pickers start with it selected.
        colors.add(new ColorModel(ColorType.ONE, new int[]{Color.TRANSPARENT}));
        for (String color : PALETTE) colors.add(new ColorModel(ColorType.ONE, new int[]{Color.parseColor(color)}));
        colors.add(new ColorModel(ColorType.GRADIENT_HORIZONTAL, new int[]{Color.parseColor("#FF5722"), Color.parseColor("#FFEB3B")}));
        colors.add(new ColorModel(ColorType.GRADIENT_HORIZONTAL, new int[]{Color.parseColor("#2196F3"), Color.parseColor("#E91E63")}));
        colors.add(new ColorModel(ColorType.GRADIENT_HORIZONTAL, new int[]{Color.parseColor("#4CAF50"), Color.parseColor("#00BCD4")}));
        return colors;
    }

    /** A colour cell: a circle (or gradient disc) with a ring when selected. */
    public static class ColorHolder extends RecyclerView.ViewHolder {
        public ColorHolder(View view) { super(view); }

        public void bind(ColorModel model, boolean selected) {
            // Single colours, and any model with fewer than two entries, get a plain drawable
            // filled on the next line. Two or more entries become a gradient along the model's
            // orientation.
            GradientDrawable disc = model.colorType == ColorType.ONE || model.colors.length < 2
                    ? new GradientDrawable() : new GradientDrawable(model.getOrientation(), model.colors);
            // Solid fills are forced opaque so a faint selection still shows its hue: 0x40FF0000
            // is drawn as 0xFFFF0000. Transparent stays transparent.
            if (model.colorType == ColorType.ONE || model.colors.length < 2) disc.setColor(model.colors[0] == Color.TRANSPARENT ? Color.TRANSPARENT : model.colors[0] | 0xFF000000);
            disc.setShape(GradientDrawable.OVAL);
            float density = itemView.getResources().getDisplayMetrics().density;
            // The selected ring is 3 dp white and the others 1 dp grey: at density 3, 9 px against
            // 3 px.
            disc.setStroke(Math.round((selected ? 3 : 1) * density), selected ? Color.WHITE : Color.GRAY);
            itemView.setBackground(disc);
        }
    }

    public final List<ColorModel> colors;
    public ColorModel selectedColor;
    public ColorPickListener listener;

    /** mode 2 is the border palette, mode 3 the label palette; both add a "no colour" first cell. */
    public ColorPaletteAdapter(Context context, int mode) {
        colors = getColors(context);
        if (mode != 2 && mode != 3) colors.remove(0);
    }

    public void setSelectedColor(ColorModel model) {
        // Read before selectedColor changes, because the lookup uses it. Both the old and the new
        // cell are then rebound.
        int old = getSelectedPosition();
        selectedColor = model;
        if (old >= 0) notifyItemChanged(old);
        if (getSelectedPosition() >= 0) notifyItemChanged(getSelectedPosition());
    }

    /** Position of the selected colour, compared by colour only (its alpha aside); -1 if none. */
    public int getSelectedPosition() {
        if (selectedColor == null) return -1;
        for (int i = 0; i < colors.size(); i++) {
            ColorModel c = colors.get(i);
            // Alpha is masked off, so 0x80FFFFFF finds opaque white. Transparent 0x00000000 and
            // black 0xFF000000 share RGB 0, so the extra transparency test keeps them apart. A
            // gradient and a solid with the same first colour differ by type and length.
            if (c.colorType == selectedColor.colorType && c.colors.length == selectedColor.colors.length
                    && (c.colors[0] & 0xFFFFFF) == (selectedColor.colors[0] & 0xFFFFFF)
                    && (c.colors[0] == Color.TRANSPARENT) == (selectedColor.colors[0] == Color.TRANSPARENT)) return i;
        }
        return -1;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = Math.round(36 * parent.getResources().getDisplayMetrics().density);
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        ColorModel model = colors.get(position);
        holder.bind(model, position == getSelectedPosition());
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at < 0) return;
            // The array is cloned, so the picked model never shares its array with the palette
            // entry.
            ColorModel picked = new ColorModel(colors.get(at).colorType, colors.get(at).colors.clone());
            // With a non-transparent selection, the copy takes that selection's alpha: red at 128,
            // then a tap on blue, gives blue at 128. Tapping the transparent cell sets 0. After a
            // transparent selection, or with none, the copy keeps the palette's alpha.
            if (selectedColor != null && (selectedColor.colors[0] != Color.TRANSPARENT || colors.get(at).colors[0] == Color.TRANSPARENT)) picked.setAlpha(colors.get(at).colors[0] == Color.TRANSPARENT ? 0 : selectedColor.getAlpha());
            setSelectedColor(picked);
            if (listener != null) listener.onColorPicked(picked);
        });
    }

    @Override
    public int getItemCount() { return colors.size(); }
}
