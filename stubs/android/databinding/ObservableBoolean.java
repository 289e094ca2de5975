// Stand-in for android.databinding.ObservableBoolean of the data-binding runtime (not served).
package android.databinding;

import java.io.Serializable;

/**
 * Not Parcelable, unlike the library class.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {

    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
