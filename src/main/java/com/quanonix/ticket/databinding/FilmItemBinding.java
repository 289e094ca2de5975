/*
 * Binds one film entry of the film_item layout to a FilmSimpleVo. The constructor collects the
 * seventeen views from the inflated tree. setFilm stores the film, registers for its change events
 * and schedules a rebind. Every setter or field change ORs a bit into mDirtyFlags. executeBindings
 * then takes and clears those bits under the lock, calls only the getters those bits require, and
 * pushes the results into text views, mark views, the poster image and the visibility of the tag
 * and date rows. The static inflate and bind methods create the binding, and bind rejects a view
 * not tagged as this layout.
 */
package com.quanonix.ticket.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;

public class FilmItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final  MarkView act1MarkView;
    private final  MarkView act2MarkView;
    private FilmSimpleVo mFilm;
    // views
    private final ImageView posterImage2;
    private final TitleMarkView titleMarkView;
    private final  LinearLayout dateTitleLayout;
    private final  TextView act1NameText;
    private final  TextView act2NameText;
    private final  TextView comingDateText;
    private final LinearLayout containerLayout;
    private final TextView middleLineText;
    private final TextView lastLineText;
    private final TextView ratingText;
    private final TextView buyButtonText;
    private final View tag1Divider;
    private final LinearLayout tag1Layout;
    private final View tag2Divider;
    private final LinearLayout tag2Layout;

    /**
     * Bit 0x1 marks a new or wholly changed film, 0x2 and 0x4 mark changes to the single film
     * fields with ids 147 and 19, and 0x8 forces a full rebind; starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    
    public FilmItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 16 are filled from the layout's binding tags, since both lookup tables are
        // null; each view below then has its tag cleared so the marker does not stay on the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.act1MarkView = (MarkView) bindings[11];
        this.act1MarkView.setTag(null);
        this.act2MarkView = (MarkView) bindings[15];
        this.act2MarkView.setTag(null);
        this.dateTitleLayout = (LinearLayout) bindings[1];
        this.dateTitleLayout.setTag(null);
        this.act1NameText = (TextView) bindings[12];
        this.act1NameText.setTag(null);
        this.act2NameText = (TextView) bindings[16];
        this.act2NameText.setTag(null);
        this.comingDateText = (TextView) bindings[2];
        this.comingDateText.setTag(null);
        this.posterImage2 = (ImageView) bindings[3];
        this.posterImage2.setTag(null);
        this.titleMarkView = (TitleMarkView) bindings[4];
        this.titleMarkView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.middleLineText = (TextView) bindings[5];
        this.middleLineText.setTag(null);
        this.lastLineText = (TextView) bindings[6];
        this.lastLineText.setTag(null);
        this.ratingText = (TextView) bindings[7];
        this.ratingText.setTag(null);
        this.buyButtonText = (TextView) bindings[8];
        this.buyButtonText.setTag(null);
        this.tag1Divider = (View) bindings[9];
        this.tag1Divider.setTag(null);
        this.tag1Layout = (LinearLayout) bindings[10];
        this.tag1Layout.setTag(null);
        this.tag2Divider = (View) bindings[13];
        this.tag2Divider.setTag(null);
        this.tag2Layout = (LinearLayout) bindings[14];
        this.tag2Layout.setTag(null);
        setRootTag(root);
        // Schedules a first bind even if setFilm is never called, which then shows the empty
        // state: null texts and all tag and date rows GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside every mask executeBindings tests (0x9, 0xb, 0xd), so the next
                // pass rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter or an observed field change, is work that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 182 is the only variable id this layout accepts; any other id returns false so the
            // caller can tell the value was not applied.
            case 182 :
                setFilm((FilmSimpleVo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setFilm(FilmSimpleVo Film) {
        // Registering in slot 0 moves the change listener from the previous film to the new one,
        // so onFieldChange reports only the current object.
        updateRegistration(0, Film);
        this.mFilm = Film;
        synchronized(this) {
            // 0x1 matches all three masks, for example 0x1 & 0xd = 0x1, so replacing the film
            // rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public FilmSimpleVo getFilm() {
        return mFilm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the film registered in setFilm; no other slot is observed, so everything
            // else returns false.
            case 0 :
                return onChangeFilm((FilmSimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilm(FilmSimpleVo Film, int fieldId) {
        // Field id 0 dirties the whole film, as setFilm does. Id 147 sets 0x2, which only the 0xb
        // test catches, so only ratingText is refreshed. Id 19 sets 0x4, which only 0xd catches,
        // so only buyButtonText is refreshed. Unknown ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 147: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Film1BuyBtnText = null;
        boolean FilmTag2Show = false;
        Spanned FilmRatingOrLikeNumber = null;
        int FilmTag1Vis = 0;
        java.lang.String middleLine = null;
        java.lang.String Film2ComingDate = null;
        java.lang.String Act1Mark2 = null;
        java.lang.String Film1 = null;
        java.lang.String lastLine = null;
        boolean Film1TagShow = false;
        java.lang.String Film1MaxVersion = null;
        java.lang.String Act1Name = null;
        java.lang.String Act2Mark2 = null;
        java.lang.String Act2Mark1 = null;
        java.lang.String Film2Name = null;
        java.lang.String Film2Poster = null;
        boolean FilmDateTitleShow = false;
        int FilmDataTitleVis = 0;
        int FilmTag2Vis = 0;
        java.lang.String Act1Mark1 = null;
            FilmSimpleVo Film = mFilm;


        // 0xf covers all four dirty bits; with none set, every view is left as it is.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null film every local keeps its default, so texts become null and the
                // three false flags later give GONE rows.
                if (Film != null) {
                    // read Film.middleLine
                    middleLine = Film.getMiddleLine();
                    // read Film.maxVersion
                    Film1MaxVersion = Film.getMaxVersion();
                    // read Film.tag1Show
                    Film1TagShow = Film.isTag1Show();
                    // read Film.act1Mark1
                    Act1Mark1 = Film.getAct1Mark1();
                    // read Film.tag2Show
                    FilmTag2Show = Film.isTag2Show();
                    // read Film.poster
                    Film2Poster = Film.getPoster();
                    // read Film.act1Mark2
                    Act1Mark2 = Film.getAct1Mark2();
                    // read Film.act2Name
                    Film2Name = Film.getAct2Name();
                    // read Film.comingDate
                    Film2ComingDate = Film.getComingDate();
                    // read Film.act1Name
                    Act1Name = Film.getAct1Name();
                    // read Film.act2Mark1
                    Act2Mark1 = Film.getAct2Mark1();
                    // read Film.lastLine
                    lastLine = Film.getLastLine();
                    // read Film.dateTitleShow
                    FilmDateTitleShow = Film.isDateTitleShow();
                    // read Film.act2Mark2
                    Act2Mark2 = Film.getAct2Mark2();
                    // read Film.filmName
                    Film1 = Film.getFilmName();
                }


            if ((dirtyFlags & 0x9L) != 0) {
                if (Film1TagShow) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (FilmTag2Show) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (FilmDateTitleShow) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }

                // Example: tag1Show true and tag2Show false make the tag1 divider and layout
                // VISIBLE and both tag2 views GONE; the date row follows dateTitleShow the same
                // way. These values are also computed when only 0x2 or 0x4 is set, but they are
                // applied only under the 0x9 test below.
                FilmTag1Vis = Film1TagShow ? View.VISIBLE : View.GONE;
                FilmTag2Vis = FilmTag2Show ? View.VISIBLE : View.GONE;
                FilmDataTitleVis = FilmDateTitleShow ? View.VISIBLE : View.GONE;
            }
            // 0xb is 0x8|0x2|0x1, so a full rebind, a new film or a field-147 change all re-read
            // the rating text.
            if ((dirtyFlags & 0xbL) != 0 && Film != null) {
                // read Film.ratingOrLikeNumber
                FilmRatingOrLikeNumber = Film.getRatingOrLikeNumber();
            }
            // 0xd is 0x8|0x4|0x1, so a full rebind, a new film or a field-19 change re-read the
            // button text.
            if ((dirtyFlags & 0xdL) != 0 && Film != null) {
                // read Film.buyBtnText
                Film1BuyBtnText = Film.getBuyBtnText();
            }
        }
        // Everything set in this block depends on the whole film, so a single-field change (0x2 or
        // 0x4 alone) skips it.
        if ((dirtyFlags & 0x9L) != 0) {

            this.act1MarkView.setMarkText1(Act1Mark1);
            this.act1MarkView.setMarkText2(Act1Mark2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.act1NameText, Act1Name);
            this.act2MarkView.setMarkText1(Act2Mark1);
            this.act2MarkView.setMarkText2(Act2Mark2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.act2NameText, Film2Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.comingDateText, Film2ComingDate);
            // The same image_default2 drawable is passed for both drawable arguments of
            // setImageUrl.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.posterImage2, Film2Poster, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            com.quanonix.ticket.app.ui.binding.SkinBindingAdapter.setTitle(this.titleMarkView, 1, Film1, Film1MaxVersion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.middleLineText, middleLine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastLineText, lastLine);
            this.tag1Divider.setVisibility(FilmTag1Vis);
            this.tag1Layout.setVisibility(FilmTag1Vis);
            this.tag2Divider.setVisibility(FilmTag2Vis);
            this.tag2Layout.setVisibility(FilmTag2Vis);
            this.dateTitleLayout.setVisibility(FilmDataTitleVis);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.quanonix.ticket.app.ui.binding.SkinBindingAdapter.setSpannedText(this.ratingText, FilmRatingOrLikeNumber);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyButtonText, Film1BuyBtnText);
        }
    }
    public static FilmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates film_item under root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return (FilmItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.film_item, root, attachToRoot, bindingComponent);
    }
    public static FilmItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, and then
        // validates the root tag through bind.
        return bind(inflater.inflate(R.layout.film_item, null, false), bindingComponent);
    }
    public static FilmItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the film_item layout tag; any other view, including one with no tag,
        // throws RuntimeException before a binding is built.
        if (!"layout/film_item_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new FilmItemBinding(bindingComponent, view);
    }
}
