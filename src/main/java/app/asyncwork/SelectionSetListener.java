package app.asyncwork;

import android.content.DialogInterface;

/**
 * Records the clicked item index in selectionHolder.c without closing the dialog, so a confirm
 * handler can read it later.
 */
public final class SelectionSetListener implements DialogInterface.OnClickListener {
    public final uf.v_2 selectionHolder;

    public SelectionSetListener(uf.v_2 selectionHolder) {
        this.selectionHolder = selectionHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.selectionHolder.c = which;
    }
}
