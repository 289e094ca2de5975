// Stand-in for android.databinding.ObservableInt of the data-binding runtime (not served).
package android.databinding;

import java.io.Serializable;

/**
 * Not Parcelable, unlike the library class.
 */
public class ObservableInt extends BaseObservable implements Serializable {

    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
