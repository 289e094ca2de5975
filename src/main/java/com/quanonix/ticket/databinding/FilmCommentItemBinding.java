/*
 * Binds one film list row: a poster image, title, show time and growth label from a FilmSimpleVo,
 * plus a buy button styled from a Skin. Setters record which input changed as a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. The film is also registered as an observable, so a change it reports
 * marks the film bit dirty without a setter call. Static inflate and bind methods create the
 * binding for the item_to_comment_film layout.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class FilmCommentItemBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout layoutRoot;
    private final ImageView posterView;
    private final TextView titleText;
    private final TextView timeText;
    private final TextView buyButton;
    private final TextView growthText;
    // variables
    private Skin skin;
    private FilmSimpleVo film;

    /**
     * Bits: 0x1 film, 0x2 skin, 0x8 full refresh. The field starts at -1 (all bits set) so the
     * binding counts as dirty until the constructor's invalidateAll narrows it, and any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public FilmCommentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setFilm fills with the film.
        super(bindingComponent, root, 1);
        // mapBindings locates the six tagged views of the layout in index order 0 to 5; each tag
        // is cleared once its view is held in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.posterView = (ImageView) bindings[1];
        this.posterView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.buyButton = (TextView) bindings[4];
        this.buyButton.setTag(null);
        this.growthText = (TextView) bindings[5];
        this.growthText.setTag(null);
        // Tags the root with this binding, then forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: 0x8 alone already matches both the 0xa skin
                // mask and the 0x9 film mask in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so the caller can tell this layout does not declare that
        // variable; id 80 still counts as set even though nothing is stored.
        boolean variableSet = true;
        switch (variableId) {
            case 80 :
                // the integer variable is accepted but not bound
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 79 :
                setFilm((FilmSimpleVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setInteger(Integer integer) {
    }
    public Integer getInteger() {
        return null;
    }

    public void setSkin(Skin skin) {
        // Skin is not registered as an observable, so only a new setSkin call restyles the buy
        // button.
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }

    public void setFilm(FilmSimpleVo film) {
        // Moves the change listener in slot 0 to the new film before storing it, so later
        // notifications from the previous film no longer mark this row dirty.
        updateRegistration(0, film);
        this.film = film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public FilmSimpleVo getFilm() {
        return film;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilm((FilmSimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilm(FilmSimpleVo Film, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the film bit and returns true to request a rebind; a change
            // reported for any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs while views are being updated
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkinButtonSelector skinBtnBuyColorSelectorModule = null;
        Skin skin = this.skin;
        java.lang.String growthValueLabel = null;
        FilmSimpleVo film = this.film;
        java.lang.String filmName = null;
        java.lang.String showTime = null;
        SkinButtonSelector skinBtnDefaultSelectorModule = null;
        java.lang.String filmPoster = null;

        // Example: after only setSkin the flags are 0x2; 0x2 & 0xa is nonzero, so the button
        // selectors are read and applied, while 0x2 & 0x9 is zero, so the film views are left as
        // they were.
        if ((dirtyFlags & 0xaL) != 0) {

                if (skin != null) {
                    // read skin.skinBtnBuyColorSelectorModule
                    skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                    // read skin.skinBtnDefaultSelectorModule
                    skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null film every string stays null, so the three texts are set to null and
                // the poster receives a null URL.
                if (film != null) {
                    // read film.growthValueLabel
                    growthValueLabel = film.getGrowthValueLabel();
                    // read film.filmName
                    filmName = film.getFilmName();
                    // read film.formatedShowTime
                    showTime = film.getFormatedShowTime();
                    // read film.poster
                    filmPoster = film.getPoster();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same default drawable is passed for both drawable arguments.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.posterView, filmPoster, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, filmName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, showTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.growthText, growthValueLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            SkinBindingAdapter.setBackgroundSelector((View) this.buyButton, skinBtnDefaultSelectorModule);
            SkinBindingAdapter.setTextColorSelector(this.buyButton, skinBtnBuyColorSelectorModule);
        }
    }

    public static FilmCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, which builds this binding for
        // the layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_to_comment_film, root, attachToRoot, bindingComponent);
    }
    public static FilmCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmCommentItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_to_comment_film, null, false), bindingComponent);
    }
    public static FilmCommentItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilmCommentItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws RuntimeException instead of being cast wrongly.
        if (!"layout/item_to_comment_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilmCommentItemBinding(bindingComponent, view);
    }
}
