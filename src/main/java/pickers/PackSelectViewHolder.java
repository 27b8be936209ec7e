/*
 * Holds a pack picker row and forwards its taps to an ItemClickListener.
 */
package pickers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickListener;
import app.listeners.ViewClickListener;

/** A pack row in a pack picker; a tap is reported to the listener as SELECT (ViewClickListener's default kind). */
public class PackSelectViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAG = 0;
    public final ItemClickListener listener;

    public PackSelectViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        // The click listener is set once here, not on every bind. The holder itself is handed to
        // ViewClickListener so the tap can reach listener.
        itemView.setOnClickListener(new ViewClickListener(this, -1));
    }
}
