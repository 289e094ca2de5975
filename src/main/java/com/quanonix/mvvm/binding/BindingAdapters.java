/*
 * Data binding adapters for custom XML attributes. One starts an activity described by a
 * NavigationInfo, one sets a result from a CardInfo and finishes the host activity, and the others
 * set the selected state, the selected index and the background resource. Each adapter runs
 * whenever the binding applies a new value. The class-level InverseBindingMethod lets android:text
 * on TextView take part in two-way binding.
 */
package com.quanonix.mvvm.binding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quanonix.mvvm.binding.model.CardInfo;
import com.quanonix.mvvm.binding.model.NavigationInfo;

/**
 * Package:com.quanonix.mvvm.binding
 * Description:自定义xml属性
 */

@InverseBindingMethods(value = {@InverseBindingMethod(attribute = "android:text", type = TextView.class)})
public class BindingAdapters {

    // Builds an explicit intent when a target class is set, otherwise an implicit one from a
    // non-empty action; with neither set, an empty intent is still started. Extras go under the
    // given key, or under "bundle". For example, requestCode 5 with forResult true calls
    // startActivityForResult(intent, 5), while requestCode -1 starts the activity normally. A
    // non-Activity context that wants a result throws.
    @BindingAdapter(value = "gotoNextActivityVo")
    public static void gotoNextActivity(View view, NavigationInfo vo){

        if(view.getContext() == null || vo == null)
            return;
        Intent intent = new Intent();
        if(vo.getTargetClass() != null){
            intent.setClass(view.getContext(), vo.getTargetClass());
            if(vo.getExtras() != null){
                intent.putExtra(vo.getExtrasKey() != null ? vo.getExtrasKey() : "bundle", vo.getExtras());
            }
            int[] flags = vo.getFlags();
            if(flags != null && flags.length != 0){
                for(int i = 0; i < flags.length; i++){
                    intent.addFlags(flags[i]);
                }
            }
        }else if(vo.getAction() != null && !"".equals(vo.getAction())){
            intent.setAction(vo.getAction());
            if(vo.getData() != null){
                intent.setData(vo.getData());
            }
        }
        if(vo.getRequestCode() != -1 && vo.isForResult()){
            if(!Activity.class.isInstance(view.getContext()))
                throw new IllegalArgumentException("can't use a context not a Activity to startActivityForResult");
            ((Activity)view.getContext()).startActivityForResult(intent, vo.getRequestCode());
        }else{
            view.getContext().startActivity(intent);
        }
    }

    @BindingAdapter(value = "backToFrontActivity")
    public static void backToFrontActivity(View view, CardInfo vo){
        // Does nothing unless the view's context is itself an Activity, so a context that only
        // wraps an activity fails this check.
        if(view.getContext() == null || !Activity.class.isInstance(view.getContext()) || vo == null)
            return;
        if(vo.getData() != null){
            ((Activity)view.getContext()).setResult(vo.getResultCode(), vo.getData());
            ((Activity)view.getContext()).finish();
        }else{
            ((Activity)view.getContext()).setResult(vo.getResultCode());
            ((Activity)view.getContext()).finish();
        }
    }

    @BindingAdapter(value = "selected")
    public static void setSelectedState(View view, Boolean state) {
        // Unboxing a null Boolean here throws a NullPointerException.
        view.setSelected(state);
    }

    @BindingAdapter(value = "selection")
    public static void setSelectionIndex(AdapterView view, int position) {
        // With no adapter or no items, the position is dropped, not stored for later.
        if(view.getAdapter() != null && view.getCount() > 0) {
            view.setSelection(position);
        }
    }

    @BindingAdapter(value = "background")
    public static void setBackgroundRes(View view, int resId){
        // Zero is never a valid resource ID, so binding 0 leaves the current background unchanged
        // rather than clearing it.
        if(resId != 0)
            view.setBackgroundResource(resId);
    }

}
