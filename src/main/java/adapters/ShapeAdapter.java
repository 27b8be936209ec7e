/*
 * Shows three fixed cells from the parallel ICONS and SHAPES arrays. The selection is stored as
 * the chosen icon's drawable id, starting at square_rounded. A cell is tinted selectedColor when
 * its icon matches, else defaultColor. A tap stores the new id, rebinds every cell, then hands the
 * matching crop shape to onShapeClick.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageView;

import stickers.emojis.R;

/** The crop shapes of the crop screen; the chosen one is tinted with selectedColor. */
public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ShapeHolder> {
    /** Told the crop shape that was tapped. */
    public interface CropShapeListener {
        void applyCropShape(CropImageView.CropShape shape);
    }

    private static final int[] ICONS = {R.drawable.square_rounded, R.drawable.crop_rectangle, R.drawable.crop_oval};
    /**
     * SHAPES[i] belongs to ICONS[i]. The two arrays must keep the same length and order, because
     * the count comes from ICONS alone.
     */
    private static final CropImageView.CropShape[] SHAPES = {CropImageView.CropShape.SHAPE1, CropImageView.CropShape.RECTANGLE, CropImageView.CropShape.OVAL};

    public static class ShapeHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public ShapeHolder(ImageView icon) {
            super(icon);
            this.icon = icon;
        }
    }

    public final int selectedColor;
    public final int defaultColor;
    /**
     * An id not found in ICONS leaves every cell in defaultColor.
     */
    public int selectedShapeRes = R.drawable.square_rounded;
    public CropShapeListener onShapeClick;

    public ShapeAdapter(Context context, int selectedColor, int defaultColor) {
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
    }

    @NonNull
    @Override
    public ShapeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(parent.getContext());
        int size = Math.round(48 * parent.getResources().getDisplayMetrics().density);
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // Padding is a sixth of the cell on each side: 96 px at density 2 leaves a 64 px icon.
        icon.setPadding(size / 6, size / 6, size / 6, size / 6);
        return new ShapeHolder(icon);
    }

    @Override
    public void onBindViewHolder(@NonNull ShapeHolder holder, int position) {
        holder.icon.setImageResource(ICONS[position]);
        holder.icon.setImageTintList(ColorStateList.valueOf(ICONS[position] == selectedShapeRes ? selectedColor : defaultColor));
        holder.icon.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at < 0) return;
            selectedShapeRes = ICONS[at];
            // All three cells rebind, so the previous one loses its tint.
            notifyDataSetChanged();
            if (onShapeClick != null) onShapeClick.applyCropShape(SHAPES[at]);
        });
    }

    @Override
    public int getItemCount() { return ICONS.length; }
}
