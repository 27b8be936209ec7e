/*
 * Item-click handler for a choice dialog. It stores the clicked row index in the shared IntRef so
 * another listener holding the same cell can read it later.
 */
package app.asyncwork;

import android.content.DialogInterface;

public final class SelectionSetListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.internal.Ref.IntRef selectionHolder;

    public SelectionSetListener(kotlin.jvm.internal.Ref.IntRef selectionHolder) {
        this.selectionHolder = selectionHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.selectionHolder.element = which;
    }
}
