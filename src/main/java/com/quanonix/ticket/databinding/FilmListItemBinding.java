/*
 * Binds one film list row: it mirrors a film value object, the film's first two activities, a
 * presenter and a skin onto the row's texts, marks and buy buttons, and sends row clicks to the
 * presenter. Setters and observable-field callbacks only record which inputs changed, as bits in a
 * shared dirty mask, and then request a rebind. executeBindings later takes and clears that mask,
 * calls only the film getters the set bits require, and writes the results to the views. While
 * doing so it adds internal bits for branch outcomes (coming, button hidden, pre-sell), so later
 * steps call only the getters they still need. The static inflate and bind helpers create the
 * binding from the listitem_film_mvvm layout.
 */
package com.quanonix.ticket.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.app.ui.presenter.FilmItemPresenter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

import java.util.List;

/**
 * Implements the callback listener interface so that the single click listener built in the
 * constructor routes back into _internalCallbackOnClick on this instance.
 */
public class FilmListItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists three view ids that are stored at slots 15, 16 and 17 of the mapped array as plain
     * references with no bound expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.ImageView imagePoster;
    public final android.widget.LinearLayout layoutActivities;
    public final android.widget.LinearLayout layoutFilmInfo;
    public final android.widget.RelativeLayout rlFilmImage;
    public final com.quanonix.ticket.common.widget.IconfontTextView tvFilmClassifyIcon;
    public final android.widget.TextView tvBuyButtonAlt;
    public final android.widget.TextView tvDirector;
    public final com.quanonix.ticket.app.ui.widget.TitleMarkView titleView;
    private final android.widget.LinearLayout layoutContainer;
    private final android.widget.LinearLayout layoutDateHeader;
    private final com.quanonix.ticket.app.ui.widget.MarkView markActivity;
    private final android.widget.TextView tvRating;
    private final android.widget.TextView tvBuyButton;
    private final android.widget.TextView tvComingDate;
    private final android.widget.TextView tvComment;
    private final android.widget.TextView tvActors;
    private final android.widget.TextView tvShowDate;
    private final com.quanonix.ticket.app.ui.widget.MarkView markVersion;
    // variables
    private FilmItemPresenter mPresenter;
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * The film is observed at slot 0. Its first and second activities are observed at slots 1 and
     * 2, and most dirty bits depend on it.
     */
    private com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo mFilm;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.lf_rl_film_image, 15);
        sViewsWithIds.put(com.quanonix.ticket.R.id.lf_tv_film_classify_icon, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_film_info, 17);
    }

    public FilmListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the number of observable slots, matching the three cases handled by
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the inflated tree and fills an 18-entry array indexed by binding slot. The casts
        // below need each slot to hold exactly that view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.imagePoster = (android.widget.ImageView) bindings[3];
        // Clears the tag that mapBindings used to locate this view. The id-only views at slots 15
        // to 17 keep theirs.
        this.imagePoster.setTag(null);
        this.layoutActivities = (android.widget.LinearLayout) bindings[12];
        this.layoutActivities.setTag(null);
        this.layoutFilmInfo = (android.widget.LinearLayout) bindings[17];
        this.rlFilmImage = (android.widget.RelativeLayout) bindings[15];
        this.tvFilmClassifyIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[16];
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.layoutDateHeader = (android.widget.LinearLayout) bindings[1];
        this.layoutDateHeader.setTag(null);
        this.markActivity = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[10];
        this.markActivity.setTag(null);
        this.tvRating = (android.widget.TextView) bindings[11];
        this.tvRating.setTag(null);
        this.tvBuyButton = (android.widget.TextView) bindings[13];
        this.tvBuyButton.setTag(null);
        this.tvComingDate = (android.widget.TextView) bindings[2];
        this.tvComingDate.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[5];
        this.tvComment.setTag(null);
        this.tvActors = (android.widget.TextView) bindings[6];
        this.tvActors.setTag(null);
        this.tvShowDate = (android.widget.TextView) bindings[8];
        this.tvShowDate.setTag(null);
        this.markVersion = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[9];
        this.markVersion.setTag(null);
        this.tvBuyButtonAlt = (android.widget.TextView) bindings[14];
        this.tvBuyButtonAlt.setTag(null);
        this.tvDirector = (android.widget.TextView) bindings[7];
        this.tvDirector.setTag(null);
        this.titleView = (com.quanonix.ticket.app.ui.widget.TitleMarkView) bindings[4];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after every view field is assigned, because the rebind it requests writes to
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every mask tested in
                // executeBindings includes it, and it is the only bit that attaches the click
                // listener to the container.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a presenter bit that executeBindings then
            // ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes the variable id to a typed setter, and a value of the wrong type fails at the
        // cast. Id 1 still reports true; unknown ids return false, so the caller can tell nothing
        // was set.
        if (1 == variableId) {
            // the click listener variable is accepted but not bound
        }
        else if (22 == variableId) {
            setPresenter((FilmItemPresenter) variable);
        }
        else if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (79 == variableId) {
            setFilm((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // not used, ignore
    }
    public android.view.View.OnClickListener getClickListener() {
        return null;
    }

    /**
     * Sets bit 0x8, which no mask in executeBindings tests, so a new presenter triggers a rebind
     * pass but changes no view. The click handler reads mPresenter at click time instead.
     */
    public void setPresenter(FilmItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public FilmItemPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x10 is tested only by mask 0x210, so a skin change redraws just the main buy button's
     * background and text colour selectors.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setFilm(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Film) {
        // Moves the slot 0 observation from the previous film to this one before storing it, so
        // field changes on an old film stop reaching this row.
        updateRegistration(0, Film);
        this.mFilm = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo getFilm() {
        return mFilm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot: 0 is the film, and 1 and 2 are the activities registered
        // in executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilm((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) object, fieldId);
            case 1 :
                return onChangeFirstActivity((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
            case 2 :
                return onChangeSecondActivity((com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilm(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo Film, int fieldId) {
        // Field id 0 means the whole object changed and dirties every film-dependent view through
        // 0x1. Id 147 dirties only the rating text (mask 0x241), 19 only both buy button texts
        // (0x281), and 20 only both buy button visibilities (0x301). Unlisted ids return false and
        // cause no rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 147 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 19 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 20 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFirstActivity(com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo Activity, int fieldId) {
        // Only a whole-object change (field id 0) on the first activity is acted on. It sets 0x2,
        // which refreshes markVersion's two texts through mask 0x203.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSecondActivity(com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo Activity, int fieldId) {
        // Same for the second activity: 0x4 refreshes markActivity's texts through mask 0x205.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a setter running during binding
            // sets fresh bits and requests another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstShortActivityTag = null;
        FilmItemPresenter presenter = mPresenter;
        SkinButtonSelector skinBtnBuyColorSelectorModule = null;
        Skin skin = mSkin;
        String buyBtnText = null;
        FilmSimpleVo film = mFilm;
        List<ActivitySimpleVo> activities = null;
        int commentVisibility = 0;
        SkinButtonSelector skinBtnDefaultSelectorModule = null;
        // Selectors are fetched only on a skin change or full refresh. With a null skin, both stay
        // null and are still passed to the adapter at the end.
        if ((dirtyFlags & 0x210L) != 0 && skin != null) {
            skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
            skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
        }
        String secondShortActivityTag;
        String filmName;
        boolean buyBtnHidden;
        String comment;
        String poster;
        boolean showVersionTag;
        boolean coming;
        String secondTag;
        int markVersionVisibility;
        String actors;
        Spanned ratingOrLikeNumber;
        int directorVisibility;
        boolean infoVisible;
        String firstTag;
        int infoVisibility;
        String formatedShowDate;
        String comingDate;
        String director;
        String versionTag;
        int markActivityVisibility;
        // 0x3c7 covers every input bit except presenter and skin. When none of them is set, all
        // film values take the defaults in the final else and no film getter runs.
        if ((dirtyFlags & 0x3c7L) != 0) {
            // Film-wide values are read only when the film itself changed or on a full refresh.
            // Narrower field changes take the else branch; its defaults are never written to
            // views, because those writes are guarded by the same 0x201 mask.
            if ((dirtyFlags & 0x201L) != 0) {
                int activityCount;
                if (film != null) {
                    comingDate = film.getComingDate();
                    filmName = film.getFilmName();
                    poster = film.getPoster();
                    activityCount = film.getActivityCount();
                    director = film.getDirector();
                    versionTag = film.getVersionTag();
                    coming = film.isComing();
                    infoVisibility = film.getInfoVisibility();
                    actors = film.getActors();
                    comment = film.getComment();
                    formatedShowDate = film.getFormatedShowDate();
                    showVersionTag = film.showVersionTag();
                } else {
                    showVersionTag = false;
                    infoVisibility = 0;
                    activityCount = 0;
                    actors = null;
                    comingDate = null;
                    comment = null;
                    filmName = null;
                    poster = null;
                    formatedShowDate = null;
                    director = null;
                    versionTag = null;
                    coming = false;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    // Records the coming outcome as bits; 0x20000 later allows isComingDateHeader
                    // to be read. The repeated 0x201 test always holds inside this branch.
                    if (coming) {
                        dirtyFlags |= 0x20000L | 0x20000000L | 0x80000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x10000000L | 0x40000000L;
                    }
                }
                // Example: activityCount 1 gives markVersion VISIBLE and markActivity GONE. A
                // count of 2 or more shows both. A count of 0 leaves markVersion INVISIBLE,
                // keeping its space, and markActivity GONE.
                boolean hasMultipleActivities = activityCount > 1;
                boolean hasActivities = activityCount > 0;
                directorVisibility = coming ? View.VISIBLE : View.GONE;
                // Only View.VISIBLE counts as visible here, so both INVISIBLE and GONE from the
                // film are treated as hidden.
                infoVisible = infoVisibility == View.VISIBLE;
                if ((dirtyFlags & 0x201L) != 0) {
                    if (hasMultipleActivities) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (hasActivities) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (infoVisible) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                markActivityVisibility = hasMultipleActivities ? View.VISIBLE : View.GONE;
                markVersionVisibility = hasActivities ? View.VISIBLE : View.INVISIBLE;
            } else {
                comingDate = null;
                filmName = null;
                poster = null;
                director = null;
                versionTag = null;
                coming = false;
                markActivityVisibility = 0;
                markVersionVisibility = 0;
                infoVisibility = 0;
                actors = null;
                comment = null;
                formatedShowDate = null;
                infoVisible = false;
                directorVisibility = 0;
                showVersionTag = false;
            }
            // Read on a film change, a buy-text field change or a full refresh. A null film leaves
            // buyBtnText null, which clears both button texts.
            if ((dirtyFlags & 0x281L) != 0 && film != null) {
                buyBtnText = film.getBuyBtnText();
            }
            // Each activity change re-reads the list and re-resolves its index, so the
            // registrations below follow whatever element currently sits there.
            if ((dirtyFlags & 0x207L) != 0) {
                if (film != null) {
                    activities = film.getActivities();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    ActivitySimpleVo firstActivity;
                    if (activities != null) {
                        // getFromList yields null for an index past the list end, so a film with
                        // no activities clears markVersion's texts and drops the slot 1
                        // observation.
                        firstActivity = getFromList(activities, 0);
                    } else {
                        firstActivity = null;
                    }
                    // Re-registering on each pass keeps slot 1 observing the current first
                    // element. Passing null drops the old observation.
                    updateRegistration(1, firstActivity);
                    if (firstActivity != null) {
                        firstShortActivityTag = firstActivity.getShortActivityTag();
                        firstTag = firstActivity.getTag();
                    } else {
                        firstTag = null;
                    }
                } else {
                    firstTag = null;
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    ActivitySimpleVo secondActivity;
                    if (activities != null) {
                        secondActivity = getFromList(activities, 1);
                    } else {
                        secondActivity = null;
                    }
                    // Same for slot 2 with the second element. A film with one activity gives null
                    // here, blanking markActivity's texts while it is also GONE.
                    updateRegistration(2, secondActivity);
                    if (secondActivity != null) {
                        secondTag = secondActivity.getTag();
                        secondShortActivityTag = secondActivity.getShortActivityTag();
                    } else {
                        secondShortActivityTag = null;
                        secondTag = null;
                    }
                } else {
                    secondShortActivityTag = null;
                    secondTag = null;
                }
            } else {
                firstTag = null;
                secondShortActivityTag = null;
                secondTag = null;
                firstShortActivityTag = null;
            }
            if ((dirtyFlags & 0x241L) != 0 && film != null) {
                ratingOrLikeNumber = film.getRatingOrLikeNumber();
            } else {
                ratingOrLikeNumber = null;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // A null film gives 0, which equals View.VISIBLE, so the button counts as shown.
                // INVISIBLE or GONE from the film counts as hidden.
                buyBtnHidden = (film != null ? film.getBuyBtnVisibility() : 0) != View.VISIBLE;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (buyBtnHidden) {
                        // 0x400 means the button is not hidden, so pre-sell still matters. 0x800
                        // means it is hidden, so isPreSell is skipped.
                        dirtyFlags |= 0x800L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x4000L;
                    }
                }
            } else {
                buyBtnHidden = false;
            }
        } else {
            infoVisibility = 0;
            firstShortActivityTag = null;
            buyBtnHidden = false;
            directorVisibility = 0;
            coming = false;
            filmName = null;
            firstTag = null;
            buyBtnText = null;
            secondTag = null;
            actors = null;
            secondShortActivityTag = null;
            showVersionTag = false;
            director = null;
            infoVisible = false;
            markActivityVisibility = 0;
            ratingOrLikeNumber = null;
            comment = null;
            versionTag = null;
            markVersionVisibility = 0;
            formatedShowDate = null;
            comingDate = null;
            poster = null;
        }
        boolean preSell;
        // isPreSell is read only when the button is not hidden (0x400 or 0x4000), because a hidden
        // button hides both buttons whatever the pre-sell state.
        if ((dirtyFlags & 0x4400L) != 0) {
            if (film != null) {
                preSell = film.isPreSell();
            } else {
                preSell = false;
            }
            // 0x4000000 records "not pre-selling", one of the two outcomes after which coming must
            // still be known.
            if ((dirtyFlags & 0x400L) != 0) {
                if (preSell) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            preSell = false;
        }
        // Example: infoVisibility GONE becomes INVISIBLE, keeping the activities row's space,
        // while VISIBLE passes through. The value is applied only under 0x201.
        int layoutActivitiesVisibility = (dirtyFlags & 0x201L) != 0 ? (infoVisible ? infoVisibility : View.INVISIBLE) : 0;
        boolean buyBtnHiddenOrPreSell;
        if ((dirtyFlags & 0x301L) != 0) {
            buyBtnHiddenOrPreSell = buyBtnHidden || preSell;
            if ((dirtyFlags & 0x301L) != 0) {
                if (buyBtnHiddenOrPreSell) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            buyBtnHiddenOrPreSell = false;
        }
        // coming is re-read when the pre-sell or the hidden-or-pre-sell result came out false
        // (0x4000000 or 0x100000000), since the button choice then depends on it. This matters
        // when only buy-button field bits are dirty and the 0x201 branch left coming false.
        if ((dirtyFlags & 0x104000000L) != 0) {
            if (film != null) {
                coming = film.isComing();
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (coming) {
                    dirtyFlags |= 0x20000L | 0x20000000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x10000000L | 0x40000000L;
                }
            }
        }
        // the alternative button is only shown for pre-selling or coming films
        boolean hideBuyButtonAlt = (dirtyFlags & 0x400L) != 0 && !preSell && !coming;
        int buyButtonVisibility;
        if ((dirtyFlags & 0x301L) != 0) {
            // Example: only field 20 changed, on a film whose button is VISIBLE, not pre-selling
            // and coming. buyBtnHidden and preSell are false, coming is re-read as true, so
            // hideBuyButton is true and the main button goes GONE, while the alternative button
            // stays VISIBLE.
            boolean hideBuyButton = buyBtnHiddenOrPreSell || coming;
            if ((dirtyFlags & 0x301L) != 0) {
                if (hideBuyButton) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            buyButtonVisibility = hideBuyButton ? View.GONE : View.VISIBLE;
        } else {
            buyButtonVisibility = 0;
        }
        int buyButtonAltVisibility;
        if ((dirtyFlags & 0x301L) != 0) {
            // A button hidden by the film also hides the alternative button. In that case 0x400 is
            // not set, so the earlier pre-sell and coming test was false.
            if (buyBtnHidden) {
                hideBuyButtonAlt = true;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (hideBuyButtonAlt) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            buyButtonAltVisibility = hideBuyButtonAlt ? View.GONE : View.VISIBLE;
        } else {
            buyButtonAltVisibility = 0;
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Coming films drop the comment entirely; otherwise it follows the film's info
            // visibility.
            commentVisibility = coming ? View.GONE : infoVisibility;
        }
        boolean comingDateHeader;
        // isComingDateHeader is asked only for coming films (0x20000). On passes without 0x201 the
        // header is not written anyway.
        if ((dirtyFlags & 0x20000L) != 0 && film != null) {
            comingDateHeader = film.isComingDateHeader();
        } else {
            comingDateHeader = false;
        }
        int dateHeaderVisibility;
        if ((dirtyFlags & 0x201L) != 0) {
            // The header therefore shows only for a coming film that also reports
            // isComingDateHeader.
            if (!coming) {
                comingDateHeader = false;
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (comingDateHeader) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            dateHeaderVisibility = comingDateHeader ? View.VISIBLE : View.GONE;
        } else {
            dateHeaderVisibility = 0;
        }
        // Every write in this block depends only on whole-film values, so narrower field changes
        // skip it entirely.
        if ((dirtyFlags & 0x201L) != 0) {
            // The same default drawable is passed for both drawable arguments of the poster.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.imagePoster, poster,
                    getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
            this.layoutActivities.setVisibility(layoutActivitiesVisibility);
            this.layoutDateHeader.setVisibility(dateHeaderVisibility);
            SkinBindingAdapter.setViewVisibility(this.markActivity, markActivityVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComingDate, comingDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, comment);
            this.tvComment.setVisibility(commentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActors, actors);
            this.tvActors.setVisibility(infoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowDate, formatedShowDate);
            SkinBindingAdapter.setViewVisibility(this.markVersion, markVersionVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirector, director);
            this.tvDirector.setVisibility(directorVisibility);
            SkinBindingAdapter.setTitleMark(this.titleView, 1, filmName, versionTag, showVersionTag);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only on a full refresh. The one reused callback reads the film and
            // presenter at click time, so later changes need no re-attach.
            this.layoutContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // markActivity, shown only with two or more activities, carries the second activity's
            // short tag and tag.
            this.markActivity.setMarkText1(secondShortActivityTag);
            this.markActivity.setMarkText2(secondTag);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            SkinBindingAdapter.setSpannedText(this.tvRating, ratingOrLikeNumber);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyButton, buyBtnText);
            // Both buttons share buyBtnText; only their visibility differs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyButtonAlt, buyBtnText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Only the main buy button takes the skin selectors; the alternative button is not
            // restyled here.
            SkinBindingAdapter.setBackgroundSelector((View) this.tvBuyButton, skinBtnDefaultSelectorModule);
            SkinBindingAdapter.setTextColorSelector(this.tvBuyButton, skinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Unless the film hides the button, exactly one of the two buttons is VISIBLE at a
            // time. When the film hides it, both are GONE.
            SkinBindingAdapter.setViewVisibility((View) this.tvBuyButton, buyButtonVisibility);
            SkinBindingAdapter.setViewVisibility((View) this.tvBuyButtonAlt, buyButtonAltVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // markVersion, visible whenever there is at least one activity, carries the first
            // activity's short tag and tag.
            this.markVersion.setMarkText1(firstShortActivityTag);
            this.markVersion.setMarkText2(firstTag);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo film = mFilm;
        FilmItemPresenter presenter = mPresenter;
        // A null presenter makes clicks do nothing. The film is passed on as it is, possibly null.
        if (presenter != null) {
            presenter.onItemClick(film);
        }
    }

    public static FilmListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FilmListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent for layout parameters and
        // attaches the view only when attachToRoot is true.
        return (FilmListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_film_mvvm, root, attachToRoot, bindingComponent);
    }

    public static FilmListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FilmListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and handed to bind, so the root tag
        // check applies.
        return bind(inflater.inflate(R.layout.listitem_film_mvvm, null, false), bindingComponent);
    }

    public static FilmListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FilmListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so bind must receive the root of
        // listitem_film_mvvm, not a child or a view from another layout.
        if (!"layout/listitem_film_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilmListItemBinding(bindingComponent, view);
    }
}
