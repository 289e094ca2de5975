/*
 * Backs a cinema contact screen whose cinema name, address, phone, title and address list are
 * parsed from the launching intent. It offers three user actions. One dials the cinema phone. One
 * shows a dialog with the name and address, and that dialog's confirm button goes through
 * AddressCopyDialogListener back to copyAddress. The third copies the cinema address to the system
 * clipboard and shows a toast.
 */
package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.params.intent.CinemaContactIntentParser;
import com.quanonix.ticket.app.presenter.params.intent.CinemaContactParams;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.util.ObjectUtil;

public class CinemaContactPresenter extends ActivityDelegate {
    public CinemaContactParams cinemaParams;
    public ExpertInfoViewModel navButton;

    public String address;

    public CinemaContactPresenter(Activity activity) {
        super(activity);
        cinemaParams = CinemaContactIntentParser.parse(activity.getIntent());

        // address stays null when the list is null or empty; otherwise only the first entry is
        // used.
        if (null != cinemaParams.addressList && cinemaParams.addressList.length > 0) {
            address = cinemaParams.addressList[0];
        }

        navButton = new ExpertInfoViewModel(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null, cinemaParams.title);
    }

    /**
     * The message is the cinema name and address on separate lines. The second button's
     * AddressCopyDialogListener calls copyAddress on confirm.
     */
    public void showAddressDialog() {
        DialogManager.getInstance().buildDialog(activity, cinemaParams.cinemaName + "\n" + cinemaParams.cinemaAddress,
                TicketApplication.getStr(R.string.cancel), null,
                TicketApplication.getStr(R.string.nearby_copy_addr),
                new AddressCopyDialogListener(this), true).show();
    }

    public void dialPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed
        // without the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + cinemaParams.phone));
        activity.startActivity(intent);
    }

    void copyAddress() {
        copyToClipboard(TicketApplication.getStr(R.string.nearby_copy_addr_label), cinemaParams.cinemaAddress);
    }

    /**
     * Despite the parameter name, any text can be copied; it is stored as a plain-text clip under
     * the given label, replacing the current primary clip.
     */
    void copyToClipboard(String label, String address) {
        ClipData data = ClipData.newPlainText(label, address);
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(data);
        ObjectUtil.getInstance().showToast(activity, TicketApplication.getStr(R.string.nearby_copied));
    }
}
