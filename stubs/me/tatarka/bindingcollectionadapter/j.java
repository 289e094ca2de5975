// Stand-in for binding-collection-adapter 1.x (me.tatarka.bindingcollectionadapter, not served), under the
// name its callers use: ItemView, the item layout of a list and the binding variable that takes each item.
package me.tatarka.bindingcollectionadapter;

public final class j {

    private int bindingVariable;
    private int layoutRes;

    public static j of(int bindingVariable, int layoutRes) {
        return new j().set(bindingVariable, layoutRes);
    }

    public j set(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
        return this;
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
