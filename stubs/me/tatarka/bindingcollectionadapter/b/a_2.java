// Stand-in for binding-collection-adapter 1.x (not served), under the name its callers use:
// BindingAdapterViewFactory, which makes the list adapter for an AdapterView.
package me.tatarka.bindingcollectionadapter.b;

import android.widget.AdapterView;

import me.tatarka.bindingcollectionadapter.ItemViewArg;
import me.tatarka.bindingcollectionadapter.h;

public interface a_2 {

    <T> h<T> create(AdapterView adapterView, ItemViewArg<T> arg);
}
