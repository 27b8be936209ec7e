/*
 * Lists ColorModels in full-width cells drawn by ColorPaletteAdapter's holder. Each cell is marked
 * from the model's own isSelected flag rather than from a stored selection. A tap sends the item
 * at the holder's current position to listener unchanged. The adapter keeps no selection of its
 * own, so marking another colour means submitting a new list.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import stickers.emojis.maker.models.ColorModel;

/** The colour grid of the background and border panels; the listener gets the tapped colour. */
public class ColorAdapter extends ListAdapter<ColorModel, ColorPaletteAdapter.ColorHolder> {
    public ColorPaletteAdapter.ColorPickListener listener;

    public ColorAdapter() {
        super(new DiffUtil.ItemCallback<ColorModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull ColorModel a, @NonNull ColorModel b) { return a.equals(b); }

            @Override
            public boolean areContentsTheSame(@NonNull ColorModel a, @NonNull ColorModel b) {
                // Arrays are compared element by element; == on the two arrays would test identity
                // and treat every item in a new list as changed.
                return a.isSelected == b.isSelected && Arrays.equals(a.colors, b.colors);
            }
        });
    }

    @NonNull
    @Override
    public ColorPaletteAdapter.ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // 48 dp in pixels, e.g. 96 at density 2.
        int size = Math.round(48 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, size));
        return new ColorPaletteAdapter.ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorPaletteAdapter.ColorHolder holder, int position) {
        ColorModel model = getItem(position);
        holder.bind(model, model.isSelected);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at >= 0 && listener != null) listener.onColorPicked(getItem(at));
        });
    }
}
