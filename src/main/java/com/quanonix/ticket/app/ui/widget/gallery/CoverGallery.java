package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The horizontal strip of film covers (hot and coming films).
 */
public class CoverGallery extends Gallery {

    public CoverGallery(Context context) {
        super(context);
    }

    public CoverGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
