/*
 * Binds a film gallery item to a CinemaFilmVo: the poster image, the censor-rating text and its
 * colour and visibility, and the visibility of an activity icon. setVo registers the value object
 * in observable slot 0, so both a new value object and a field-0 change on the current one set bit
 * 0x1 and request a rebind. executeBindings reads every property once, turns the boolean and the
 * null check into View visibility constants, and applies the results to the three child views. The
 * constructor maps four views by slot and marks everything dirty, so the first pass runs even
 * before any value object is set.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GalleryItemFilmShowBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView posterImage;
    public final com.quanonix.ticket.common.widget.IconfontTextView censorRatingText;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView activityIcon;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo mVo;
    /**
     * Bit 0x1 marks a changed or replaced value object and 0x2 marks a full invalidation; the
     * initial -1 keeps the object dirty until invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public GalleryItemFilmShowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setVo fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // With no include or id table, all four slots come from views that carry binding
        // expressions; slot 0 is the root, and slots 1 to 3 are the poster, the activity icon and
        // the rating text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.posterImage = (android.widget.ImageView) bindings[1];
        this.posterImage.setTag(null);
        this.censorRatingText = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.censorRatingText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activityIcon = (android.widget.ImageView) bindings[2];
        this.activityIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                case 56 :
                    setVo((com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo) variable);
                    break;
                default:
                    variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so notifications from any other slot return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo Vo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the item dirty; any other field id returns false, so no rebind
            // happens for it.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    
    public void setVo(com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo Vo) {
        // Registering before storing moves change listening from any earlier value object to this
        // one, so later field changes on the new object reach onChangeVo.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    
    public com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo getVo() {
        return mVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vOIsHasActivity4Vo0ViewVISIBLEViewGONE = 0;
        int vOTextColor = 0;
        int vOCensorRatingMissing1Vo8 = 0;
        int vOFilmCensorRatingText = 0;
        // The value object is read into a local once, so every value in this pass comes from the
        // same object even if setVo runs at the same time.
        com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo Vo = mVo;
        java.lang.String vOPoster = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String VOCensorRating;
                boolean vOIsHasActivity4Vo0;

                // With a null value object, the activity icon is treated as absent and the rating
                // as missing, so both views get GONE and the poster URL is null.
                if (Vo != null) {
                    // read Vo.filmCensorRatingTextColor
                    vOTextColor = Vo.getFilmCensorRatingTextColor();
                    // read Vo.filmCensorRatingText
                    vOFilmCensorRatingText = Vo.getFilmCensorRatingText();
                    // read Vo.hasActivity
                    vOIsHasActivity4Vo0 = Vo.isHasActivity();
                    // read Vo.poster
                    vOPoster = Vo.getPoster();
                    // read Vo.filmCensorRating
                    VOCensorRating = Vo.getFilmCensorRating();
                } else {
                    vOIsHasActivity4Vo0 = false;
                    vOFilmCensorRatingText = 0;
                    vOPoster = null;
                    VOCensorRating = null;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(vOIsHasActivity4Vo0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read Vo.hasActivity ? View.VISIBLE : View.GONE
                vOIsHasActivity4Vo0ViewVISIBLEViewGONE = ((vOIsHasActivity4Vo0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The visibility depends only on the null check: a null rating gives GONE, and any
                // non-null rating, even an empty string, gives VISIBLE.
                boolean VOCensorRatingMissing = VOCensorRating == null;

                if ((dirtyFlags & 0x3L) != 0) {
                    if(VOCensorRatingMissing) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // hide the censor rating when the film has none
                vOCensorRatingMissing1Vo8 = ((VOCensorRatingMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The views are written when either the value-object bit or the invalidation bit was set;
        // for example, the first pass after construction runs with flags 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // The poster URL is stored as the image view's tag, then passed to ImageBindingAdapter
            // with image_default2 given for both drawable arguments.
            this.posterImage.setTag(vOPoster);
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.posterImage, vOPoster, getDrawableFromResource(com.quanonix.ticket.R.drawable.image_default2), getDrawableFromResource(com.quanonix.ticket.R.drawable.image_default2));
            this.censorRatingText.setVisibility(vOCensorRatingMissing1Vo8);
            // The rating text is passed as an int, so this setText call takes it as a string
            // resource id rather than literal text.
            this.censorRatingText.setText(vOFilmCensorRatingText);
            this.censorRatingText.setTextColor(vOTextColor);
            // android:visibility
            this.activityIcon.setVisibility(vOIsHasActivity4Vo0ViewVISIBLEViewGONE);
        }
    }
    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GalleryItemFilmShowBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.gallery_item_film_show, root, attachToRoot, bindingComponent);
    }
    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.gallery_item_film_show, null, false), bindingComponent);
    }
    public static GalleryItemFilmShowBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GalleryItemFilmShowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of gallery_item_film_show carries this tag; any other view is rejected
        // with a RuntimeException before construction.
        if (!"layout/gallery_item_film_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryItemFilmShowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Vo
        flag 1 (0x2L): null
    flag mapping end*/
}
