// Stand-in for me.majiajie.pagerbottomtabstrip.PageNavigationView: only used as a view type in layouts, a plain container.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
