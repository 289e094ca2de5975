package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.quanonix.ticket.common.widget.listener.DialogButtonListener;

/**
 * Builds the app's dialogs and keeps the one loading dialog on screen.
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    private ProgressDialog loading;
    private Dialog shown;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the loading dialog with a message, replacing one already shown.
     */
    public void showProgressDialog(Context context, String message, boolean cancelable, boolean cancelOnTouchOutside) {
        dismissLoading();
        loading = new ProgressDialog(context);
        loading.setMessage(message);
        loading.setCancelable(cancelable);
        loading.setCanceledOnTouchOutside(cancelOnTouchOutside);
        loading.show();
    }

    public void showLoading(Context context, String message, boolean cancelable) {
        showProgressDialog(context, message, cancelable, false);
    }

    public void show(Context context, String message, Boolean cancelable) {
        showLoading(context, message, cancelable);
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone
            }
        }
        loading = null;
    }

    /**
     * Closes the loading dialog and the confirm dialog on screen.
     */
    public void dismiss() {
        dismissLoading();
        dismissDialog(shown);
        shown = null;
    }

    public void hideLoadingDialog() {
        dismissLoading();
    }

    public void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Drops the loading dialog (its activity is going away).
     */
    public void release() {
        dismissLoading();
    }

    /**
     * A dialog with a message and up to two buttons; a null text leaves its button out. Not shown
     * yet.
     */
    public Dialog createDialog(Context context, CharSequence message, String firstText, String secondText,
                               final TicketDialog listener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (firstText != null) {
            builder.setPositiveButton(firstText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onFirstClick();
                    }
                }
            });
        }
        if (secondText != null) {
            builder.setNegativeButton(secondText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onSecondClick();
                    }
                }
            });
        }
        return builder.create();
    }

    public Dialog createConfirmDialog(Context context, String message, String confirmText, String cancelText,
                                      TicketDialog listener) {
        return createDialog(context, message, confirmText, cancelText, listener, true);
    }

    /**
     * Shows a message with one OK button (the first click). The skin is the screen's.
     */
    public Dialog showMessageDialog(Activity activity, String message, TicketDialog listener, Object skin) {
        Dialog dialog = createDialog(activity, message, activity.getString(android.R.string.ok), null, listener, false);
        dialog.show();
        return dialog;
    }

    /**
     * A dialog with a message, a cancel button (cancelText, or else altCancelText; none when both
     * are null) and a confirm button; not shown yet.
     */
    public Dialog buildDialog(Context context, String message, String cancelText, String altCancelText,
                              String confirmText, final DialogButtonListener listener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        String cancel = cancelText != null ? cancelText : altCancelText;
        if (cancel != null) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onCancel();
                }
            });
        }
        if (confirmText != null) {
            builder.setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onConfirm();
                }
            });
        }
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss();
            }
        });
        return builder.create();
    }

    /**
     * Shows a titled message with one confirm button whose click goes to the listener (which
     * closes it with dismiss()). The skin is the screen's.
     */
    public Dialog showConfirmDialog(Activity activity, String title, String message, String confirmText,
                                    Object skin, android.view.View.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(confirmText, null).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(listener);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (shown == d) {
                    shown = null;
                }
            }
        });
        shown = dialog;
        return dialog;
    }

    /** showPayDialog's buttons: pay and cancel */
    public static final int DEFAULT_BUTTON = 0;

    public void showLoadingDialog(Context context, String message, boolean cancelable) {
        showLoading(context, message, cancelable);
    }

    /**
     * The pay dialog (not shown yet): the title, the amount, the pay tools listed by toolAdapter
     * over tools; pay goes to listener.onPay(), cancel to listener.onCancel().
     */
    public Dialog showPayDialog(Activity activity, String title, String subtitle, boolean cancelable, String amount,
                                String firstHint, String secondHint, android.support.v7.widget.RecyclerView.Adapter toolAdapter,
                                com.quanonix.mvvm.adapter.observable.ObservableListAdapter tools, int buttons,
                                final PayDialogListener listener, int selected, Object skin) {
        if (toolAdapter instanceof com.quanonix.mvvm.adapter.BaseRecycleViewAdapter) {
            ((com.quanonix.mvvm.adapter.BaseRecycleViewAdapter) toolAdapter).setListData(tools);
        }
        android.support.v7.widget.RecyclerView list = new android.support.v7.widget.RecyclerView(activity);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(activity));
        list.setAdapter(toolAdapter);
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(amount).setView(list)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPay();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                }).create();
    }
}
