// Stand-in for android.databinding.DynamicUtil of the data-binding runtime (not served).
package android.databinding;

import android.view.View;

public class DynamicUtil {

    /** The colour of a resource, read from the view's context (its theme applies). */
    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }
}
