/*
 * Wraps AlertDialog.Builder. The constructor stores the items and the title,
 * setOnItemPickedListener registers the callback, and open builds and shows a fresh dialog on each
 * call.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * A dialog listing the items; picking one hands the listener the item and its position.
 */
public class ListPickerDialog {

    private Context context;
    private ArrayList<String> items;
    private String title;
    private OnItemPickedListener listener;

    public ListPickerDialog(Context context, ArrayList<String> items, String title) {
        this.context = context;
        this.items = items;
        this.title = title;
    }

    public void setOnItemPickedListener(OnItemPickedListener listener) {
        this.listener = listener;
    }

    public void open() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no listener, a pick only closes the dialog, which setItems does by
                        // itself.
                        if (listener != null) {
                            listener.onItemPicked(items.get(which), which);
                        }
                    }
                })
                .show();
    }
}
