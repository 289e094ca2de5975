/*
 * A data-binding class for one film-schedule list row: it inflates or binds the row layout and
 * copies values from a ScheduleVo into its times, language, hall, prices, privilege tags, date
 * icon and timeline lines. The setters and the schedule's change notifications set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and applies
 * only the view updates they call for. Clicks on the end layout call the listener's removeItem
 * with the bound itemIndex.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

/**
 * The generated callback's Listener interface routes the click on endLayout back to
 * _internalCallbackOnClick.
 */
public class ListItemFilmScheduleBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Integer itemIndex;
    private ScheduleVo schedule;
    private ItemRemovable listener;
    /**
     * Bit 1 is schedule, bit 2 itemIndex, bit 4 listener and bit 8 a full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 8.
     */
    private long dirtyFlags = -1;
    public final LinearLayout mainLayout;
    private final LinearLayout containerLayout;
    private final View startLine;
    private final TextView originalPriceText;
    private final TagCloudView tagCloudView;
    private final IconfontTextView dateIcon;
    private final View endLine;
    private final LinearLayout endLayout;
    private final TextView showTimeText;
    private final TextView endTimeText;
    private final TextView filmLangText;
    private final TextView hallNameText;
    public final TextView priceText;
    private final View.OnClickListener onClickListener;

    public ListItemFilmScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, slot 0, which holds the schedule.
        super(bindingComponent, root, 1);
        // mapBindings collects the layout's 13 bound views into an array, and the indexes below
        // pick each one out. Each view's tag is then cleared once it has been captured.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mainLayout = (LinearLayout) bindings[11];
        this.mainLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.startLine = (View) bindings[1];
        this.startLine.setTag(null);
        this.originalPriceText = (TextView) bindings[10];
        this.originalPriceText.setTag(null);
        this.tagCloudView = (TagCloudView) bindings[12];
        this.tagCloudView.setTag(null);
        this.dateIcon = (IconfontTextView) bindings[2];
        this.dateIcon.setTag(null);
        this.endLine = (View) bindings[3];
        this.endLine.setTag(null);
        this.endLayout = (LinearLayout) bindings[4];
        this.endLayout.setTag(null);
        this.showTimeText = (TextView) bindings[5];
        this.showTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.filmLangText = (TextView) bindings[7];
        this.filmLangText.setTag(null);
        this.hallNameText = (TextView) bindings[8];
        this.hallNameText.setTag(null);
        this.priceText = (TextView) bindings[9];
        this.priceText.setTag(null);
        setRootTag(root);
        // Callback id 1 is the id that _internalCallbackOnClick receives when endLayout is
        // clicked.
        this.onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are dropped. Bit 8 still passes
            // both the mask 9 and the mask 8 in executeBindings, so every view gets set.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    // variable ids: 118 listener, 139 itemIndex, 159 schedule
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (159 == variableId) {
            setSchedule((ScheduleVo) variable);
        } else if (139 == variableId) {
            setItemIndex((Integer) variable);
        } else if (118 == variableId) {
            setListener((ItemRemovable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSchedule(ScheduleVo Schedule) {
        // Slot 0 moves observation from the old schedule to the new one, so later notifications
        // from it reach onFieldChange.
        updateRegistration(0, Schedule);
        this.schedule = Schedule;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    public ScheduleVo getSchedule() {
        return this.schedule;
    }

    public void setItemIndex(Integer ItemIndex) {
        // No view reads itemIndex during binding. Bit 2 passes neither mask 9 nor mask 8, so a
        // change has no visible effect; the value is read only when endLayout is clicked.
        this.itemIndex = ItemIndex;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public Integer getItemIndex() {
        return this.itemIndex;
    }

    public void setListener(ItemRemovable Listener) {
        // Like itemIndex, the listener is read only in the click callback, and bit 4 triggers no
        // view update.
        this.listener = Listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public ItemRemovable getListener() {
        return this.listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered in setSchedule and executeBindings, is the only observed object, so
        // any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onScheduleChanged((ScheduleVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onScheduleChanged(ScheduleVo Schedule, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 marks the schedule dirty. Any other field id
            // returns false and causes no rebind.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String filmLangAndVersion = null;
        SpannableString showDisplayPrice = null;
        int startLineVisibility = 0;
        String iconfontDate = null;
        int iconfontColor = 0;
        String showOriginalPrice = null;
        String showShowTime = null;
        int tagsResId = 0;
        boolean tagListEmpty = false;
        boolean enabled = false;
        String hallName = null;
        List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList = null;
        int dateIconVisibility = 0;
        ScheduleVo schedule = this.schedule;
        int endLineVisibility = 0;
        Integer itemIndex = this.itemIndex;
        String showEndTime = null;
        ItemRemovable listener = this.listener;
        Integer lineStartDrawable = null;
        int mainLayoutVisibility = 0;
        Integer lineEndDrawable = null;
        // Mask 9 means the schedule changed or everything was invalidated. All schedule-derived
        // values are computed here, and the same mask guards the view writes below.
        if ((9 & dirtyFlags) != 0) {
            ObjectUtil objectUtil = ObjectUtil.getInstance();
            // Registering again here keeps the observed object the same as the schedule being
            // rendered.
            updateRegistration(0, schedule);
            Boolean showEndDrawable;
            Boolean showIconfontDate;
            boolean stopSold;
            Boolean showStartDrawable;
            if (schedule != null) {
                filmLangAndVersion = schedule.getFilmLangAndVersion();
                showDisplayPrice = schedule.getShowDisplayPrice();
                iconfontDate = schedule.getIconfontDate();
                iconfontColor = schedule.getIconfontColor();
                showOriginalPrice = schedule.getShowOriginalPrice();
                showShowTime = schedule.getShowShowTime();
                tagsResId = schedule.getTagsResId();
                showEndDrawable = schedule.isShowEndDrawable();
                hallName = schedule.getHallName();
                privilegeTagSimpleVoList = schedule.privilegeTagSimpleVoList;
                showStartDrawable = schedule.isShowStartDrawable();
                showIconfontDate = schedule.isShowIconfontDate();
                stopSold = schedule.isStopSold();
                showEndTime = schedule.getShowEndTime();
                lineStartDrawable = schedule.getLineStartDrawable();
                lineEndDrawable = schedule.getLineEndDrawable();
            } else {
                // With no schedule, text values stay null and the line drawables stay null, which
                // later becomes background resource 0. stopSold false leaves every text enabled.
                lineEndDrawable = null;
                stopSold = false;
                showIconfontDate = null;
                showEndDrawable = null;
                showStartDrawable = null;
            }
            // these flag bits only record which branch each condition took
            if ((9 & dirtyFlags) != 0) {
                if (Boolean.TRUE.equals(showEndDrawable)) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((9 & dirtyFlags) != 0) {
                if (Boolean.TRUE.equals(showStartDrawable)) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((9 & dirtyFlags) != 0) {
                if (Boolean.TRUE.equals(showIconfontDate)) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (showEndDrawable != null) {
                // The Android visibility codes are 0 VISIBLE, 4 INVISIBLE and 8 GONE. INVISIBLE
                // keeps the line's space in the row. A null flag skips this, so the line stays
                // visible: for example, showEndDrawable FALSE gives 4, but null leaves 0.
                endLineVisibility = showEndDrawable.booleanValue() ? 0 : 4;
            }
            if (objectUtil != null) {
                // tagListEmpty stays false if no ObjectUtil instance is returned, so the tag area
                // stays visible in that case.
                tagListEmpty = objectUtil.isEmptyList(privilegeTagSimpleVoList);
            }
            if ((9 & dirtyFlags) != 0) {
                if (tagListEmpty) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if (showStartDrawable != null) {
                startLineVisibility = showStartDrawable.booleanValue() ? 0 : 4;
            }
            if (showIconfontDate != null) {
                // Unlike the lines, a hidden date icon uses 8 (GONE), so it gives up its space.
                dateIconVisibility = showIconfontDate.booleanValue() ? 0 : 8;
            }
            // A stopped sale disables the price, time, language and hall texts, so the layout can
            // style them as unavailable.
            if (!stopSold) {
                enabled = true;
            } else {
                enabled = false;
            }
            // mainLayout, which holds the tag cloud, is removed (GONE) when there are no privilege
            // tags.
            mainLayoutVisibility = tagListEmpty ? 8 : 0;
        }
        if ((9 & dirtyFlags) != 0) {
            this.mainLayout.setVisibility(mainLayoutVisibility);
            BindingAdapters.setBackgroundRes(this.startLine, lineStartDrawable == null ? 0 : lineStartDrawable.intValue());
            this.startLine.setVisibility(startLineVisibility);
            this.originalPriceText.setEnabled(enabled);
            // The original price goes through the skin adapter's strike-text setter, not the plain
            // setText used for the other fields.
            SkinBindingAdapter.setStrikeText(this.originalPriceText, showOriginalPrice);
            this.tagCloudView.setTcvTagResId(tagsResId);
            SkinBindingAdapter.setTags(this.tagCloudView, privilegeTagSimpleVoList);
            TextViewBindingAdapter.setText(this.dateIcon, iconfontDate);
            this.dateIcon.setTextColor(iconfontColor);
            this.dateIcon.setVisibility(dateIconVisibility);
            BindingAdapters.setBackgroundRes(this.endLine, lineEndDrawable == null ? 0 : lineEndDrawable.intValue());
            this.endLine.setVisibility(endLineVisibility);
            this.showTimeText.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.showTimeText, showShowTime);
            this.endTimeText.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.endTimeText, showEndTime);
            this.filmLangText.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.filmLangText, filmLangAndVersion);
            this.hallNameText.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.hallNameText, hallName);
            this.priceText.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.priceText, showDisplayPrice);
        }
        // The click listener is attached only on a full invalidation, which in practice means once
        // after construction, since the listener object never changes.
        if ((8 & dirtyFlags) != 0) {
            this.endLayout.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        // itemIndex is passed to removeItem as it is, so a null index reaches the listener when
        // none was set. A null listener makes the click do nothing.
        Integer itemIndex = this.itemIndex;
        ItemRemovable listener = this.listener;
        boolean listenerJavaLangBoolean;
        if (listener != null) {
            listenerJavaLangBoolean = true;
        } else {
            listenerJavaLangBoolean = false;
        }
        if (listenerJavaLangBoolean) {
            listener.removeItem(itemIndex);
        }
    }

    public static ListItemFilmScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemFilmScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemFilmScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_film_schedule_mvvm, root, attachToRoot, bindingComponent);
    }

    public static ListItemFilmScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemFilmScheduleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates without a parent and then goes through bind, which checks the root view's
        // tag.
        return bind(inflater.inflate(R.layout.listitem_film_schedule_mvvm, null, false), bindingComponent);
    }

    public static ListItemFilmScheduleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemFilmScheduleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; a view inflated from any other layout
        // fails here with a RuntimeException.
        if ("layout/listitem_film_schedule_mvvm_0".equals(view.getTag())) {
            return new ListItemFilmScheduleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
