/*
 * Gathers a dialog's options into a mutable Params holder and turns them into an AppCompat
 * AlertDialog only when create is called. The holder is filled through setTitle or by writing to
 * params directly. Later changes to params affect only dialogs created afterwards. Every field is
 * passed to the builder even when unset.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Collects a dialog's parts in params and builds an AlertDialog from them.
 */
public class DialogBuilder {
    /** The parts of the dialog; unset ones are left out. */
    public static class Params {
        /**
         * False unless set, so a dialog built with defaults cannot be dismissed with back or an
         * outside tap.
         */
        public boolean cancelable;
        public int iconId;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
    }

    public final Context context;
    public final Params params = new Params();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        params.title = title;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setCancelable(params.cancelable)
                .setIcon(params.iconId)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
