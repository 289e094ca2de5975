/*
 * Binds the nearby cinema detail layout to a CinemaContactPresenter and a Skin: it fills an image,
 * title, cinema name, address and phone views and wires three click callbacks back to the
 * presenter. Setters, invalidateAll and change callbacks record work as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and pushes only the
 * affected values into the views. Bit 1 tracks the presenter, 2 its navButton model, 4 the skin,
 * and 8 a full rebind that also attaches listeners. An included header binding receives the
 * navButton model, the skin and the back callback, and it is flushed at the end of every pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.CinemaContactPresenter;
import com.quanonix.ticket.app.presenter.card.ExpertInfoViewModel;
import com.quanonix.ticket.app.presenter.params.intent.CinemaContactParams;
import com.quanonix.ticket.app.ui.binding.ImageBindingAdapter;

public class ActivityNearbyDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    // The common header layout is included into the LinearLayout at index 1 and bound at index 10.
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Null: no views are mapped by id, so mapBindings locates the bound views only through the
     * layout's tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Not registered as an observable, so edits inside the Skin object don't rebind anything. Only
     * a new setSkin call does, through bit 4.
     */
    private Skin skin;
    private CinemaContactPresenter presenter;
    private final ScrollView contentScrollView;
    private final LinearLayout contentLinearLayout;
    private final TextView articleDetailView2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final TextView aricleDetailTextView;
    private final ImageView aritcleImageView;
    private final TextView articleDetailView1;
    private final View articleDetailView3;
    private final TextView refreshTextView;
    private final View actionDividerView;
    private final TextView shareTextView;
    private final IncludeHeaderCommonMvvm2Binding includeHeaderAnchor;
    private final View.OnClickListener mCallback7;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 8. Each bit set here is consumed and cleared in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"include_header_common_mvvm2"}, new int[]{10},
                new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }

    public ActivityNearbyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 holds the presenter and slot 1 its
        // navButton model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Indices 0 to 9 hold the root and this layout's bound views; index 10 holds the included
        // header binding.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        contentScrollView = (ScrollView) bindings[0];
        contentScrollView.setTag(null);
        contentLinearLayout = (LinearLayout) bindings[1];
        contentLinearLayout.setTag(null);
        includeHeaderAnchor = (IncludeHeaderCommonMvvm2Binding) bindings[10];
        aritcleImageView = (ImageView) bindings[2];
        aritcleImageView.setTag(null);
        aricleDetailTextView = (TextView) bindings[3];
        aricleDetailTextView.setTag(null);
        articleDetailView1 = (TextView) bindings[4];
        articleDetailView1.setTag(null);
        articleDetailView3 = (View) bindings[5];
        articleDetailView3.setTag(null);
        refreshTextView = (TextView) bindings[6];
        refreshTextView.setTag(null);
        actionDividerView = (View) bindings[7];
        actionDividerView.setTag(null);
        articleDetailView2 = (TextView) bindings[8];
        articleDetailView2.setTag(null);
        shareTextView = (TextView) bindings[9];
        shareTextView.setTag(null);
        setRootTag(root);
        // Callback ids map to the cases in _internalCallbackOnClick: 3 copies the address, 2 is dialPhone
        // and 1 goes back.
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // Sets bit 8 so the first pass binds everything and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone makes every section of executeBindings run,
            // because 8 is part of the masks 9, 11 and 12.
            mDirtyFlags = 8;
        }
        includeHeaderAnchor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, since that header is flushed only from
        // this binding's executeBindings.
        if (includeHeaderAnchor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (172 == variableId) {
            setSkin((Skin) variable);
        } else if (182 == variableId) {
            setPresenter((CinemaContactPresenter) variable);
        } else {
            // Unknown ids return false to the caller; nothing is stored or rebound.
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {

        this.skin = Skin;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setPresenter(CinemaContactPresenter Presenter) {

        // Moves the slot-0 change listener to the new presenter before storing it, so
        // notifications from a replaced presenter no longer mark this binding dirty.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public CinemaContactPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notifications from the slots set up by updateRegistration. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((CinemaContactPresenter) object, fieldId);
            case 1:
                return onChangePresenterExpert((ExpertInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePresenter(CinemaContactPresenter Presenter, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the presenter dirty. Notifications for any other field return
            // false and leave the views as they are.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenterExpert(ExpertInfoViewModel ExpertInfoViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 alone reruns only the navButton path of executeBindings. With a dirty
                    // value of 2, mask 11 matches but mask 9 does not, so the cinema text views
                    // are left untouched.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String presenterCinemaParamsActionText = null;
        String presenterCinemaParamsTitle = null;
        int textviewArticleDetailView3AndroidVisibility = 0;
        int includeHeaderAnchorPresenterExpertInfoView = 0;
        String presenterCinemaParamsShareText = null;
        String textviewAricleDetailTextViewAndroidTextPresenterCinemaParamsInfoText = null;
        String presenterCinemaParamsRefreshText = null;
        String presenterCinemaParamsSubtitleText = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits that setters set during this pass survive
            // for the next rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin skin = this.skin;
        CinemaContactPresenter Presenter = this.presenter;
        ExpertInfoViewModel PresenterexpertPresenterExpertInfo = null;
        CinemaContactParams PresentercinemaParams = null;
        String PresentercinemaAddress = null;
        // 11 is bits 1, 2 and 8: a presenter change, a navButton change or a full rebind.
        if ((dirtyFlags & 11) != 0) {
            if ((dirtyFlags & 9) != 0) {
                // With a null presenter every text stays null. TextUtils.isEmpty(null) is true, so
                // both visibility values below become 8 (View.GONE) and the address and phone rows
                // are hidden.
                if (Presenter != null) {
                    PresentercinemaParams = Presenter.cinemaParams;
                    PresentercinemaAddress = Presenter.address;
                }
                if (PresentercinemaParams != null) {
                    presenterCinemaParamsTitle = PresentercinemaParams.title;
                    textviewAricleDetailTextViewAndroidTextPresenterCinemaParamsInfoText = PresentercinemaParams.cinemaAddress;
                    // The share label is a fixed string resource, but it is set only when
                    // cinemaParams is non-null; otherwise shareTextView gets null text.
                    presenterCinemaParamsShareText = getRoot().getContext().getString(R.string.nearby_copy_addr);
                    presenterCinemaParamsActionText = PresentercinemaParams.phone;
                    presenterCinemaParamsSubtitleText = PresentercinemaParams.cinemaName;
                    presenterCinemaParamsRefreshText = PresentercinemaParams.cinemaAddress;
                }
                // cinemaAddress drives the visibility of articleDetailView3 and refreshTextView;
                // phone drives actionDividerView and articleDetailView2. Example: an address with
                // an empty phone gives 0 (VISIBLE) for the address pair and 8 (GONE) for the phone
                // pair.
                boolean TextUtilsIsEmptyPresenterCinemaParamsInfoText = TextUtils.isEmpty(textviewAricleDetailTextViewAndroidTextPresenterCinemaParamsInfoText);
                boolean TextUtilsIsEmptyPresenterCinemaParamsActionText = TextUtils.isEmpty(presenterCinemaParamsActionText);
                if ((dirtyFlags & 9) != 0) {
                    if (TextUtilsIsEmptyPresenterCinemaParamsInfoText) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((dirtyFlags & 9) != 0) {
                    if (TextUtilsIsEmptyPresenterCinemaParamsActionText) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                textviewArticleDetailView3AndroidVisibility = TextUtilsIsEmptyPresenterCinemaParamsActionText ? 8 : 0;
                includeHeaderAnchorPresenterExpertInfoView = TextUtilsIsEmptyPresenterCinemaParamsInfoText ? 8 : 0;
            }
            if (Presenter != null) {
                PresenterexpertPresenterExpertInfo = Presenter.navButton;
            }
            // Re-registers slot 1 on each presenter or navButton change, so bit 2 tracks the
            // current navButton rather than an earlier one.
            updateRegistration(1, PresenterexpertPresenterExpertInfo);
        }
        if ((dirtyFlags & 11) != 0) {
            this.includeHeaderAnchor.setPresenter(PresenterexpertPresenterExpertInfo);
        }
        // Listeners are attached only on a full rebind. They read whatever presenter is current at
        // click time, so swapping the presenter later needs no re-attach.
        if ((dirtyFlags & 8) != 0) {
            this.includeHeaderAnchor.setPrimaryClickListener(this.mCallback7);
            this.articleDetailView2.setOnClickListener(this.mCallback6);
            this.shareTextView.setOnClickListener(this.mCallback5);
        }
        // 12 is bits 4 and 8: the skin is pushed to the header only when it changed or on a full
        // rebind.
        if ((dirtyFlags & 12) != 0) {
            this.includeHeaderAnchor.setSkin(skin);
        }
        if ((dirtyFlags & 9) != 0) {
            // The image is loaded from the presenter's address field, with the same default
            // drawable passed for both drawable arguments.
            ImageBindingAdapter.setImageUrl(this.aritcleImageView, PresentercinemaAddress, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.aricleDetailTextView, presenterCinemaParamsTitle);
            TextViewBindingAdapter.setText(this.articleDetailView1, presenterCinemaParamsSubtitleText);
            this.articleDetailView3.setVisibility(includeHeaderAnchorPresenterExpertInfoView);
            this.refreshTextView.setVisibility(includeHeaderAnchorPresenterExpertInfoView);
            TextViewBindingAdapter.setText(this.refreshTextView, presenterCinemaParamsRefreshText);
            this.actionDividerView.setVisibility(textviewArticleDetailView3AndroidVisibility);
            this.articleDetailView2.setVisibility(textviewArticleDetailView3AndroidVisibility);
            TextViewBindingAdapter.setText(this.articleDetailView2, presenterCinemaParamsActionText);
            TextViewBindingAdapter.setText(this.shareTextView, presenterCinemaParamsShareText);
        }
        // Flushes the header in the same pass, so its presenter, skin and listener updates appear
        // together with this layout's values.
        this.includeHeaderAnchor.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CinemaContactPresenter presenter;
        boolean z = false;
        switch (sourceId) {
            case 1:
                presenter = this.presenter;
                if (presenter != null) {
                    z = true;
                }
                if (z) {
                    presenter.finishActivity();
                    return;
                }
                return;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    z = true;
                }
                if (z) {
                    presenter.dialPhone();
                    return;
                }
                return;
            case 3:
                presenter = this.presenter;
                if (presenter != null) {
                    z = true;
                }
                if (z) {
                    presenter.showAddressDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so inflation under a parent follows attachToRoot.
        return (ActivityNearbyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_nearby_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached view directly.
        return bind(inflater.inflate(R.layout.activity_nearby_detail, null, false), bindingComponent);
    }

    public static ActivityNearbyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNearbyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's generated tag. Any other view, including the root of a
        // different layout, fails with a RuntimeException.
        if ("layout/activity_nearby_detail_0".equals(view.getTag())) {
            return new ActivityNearbyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
