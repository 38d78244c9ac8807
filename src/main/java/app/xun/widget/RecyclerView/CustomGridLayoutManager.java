package app.xun.widget.RecyclerView;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The grid layout manager the city pickers use, with the given number of columns.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    /**
     * spanCount must be at least 1, or GridLayoutManager throws.
     */
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
