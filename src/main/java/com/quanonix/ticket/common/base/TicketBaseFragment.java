package com.quanonix.ticket.common.base;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class TicketBaseFragment extends Fragment {
}
