// Stand-in for com.stx.xhb.xbanner.XBanner: only used as a view type in layouts, a plain container.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XBanner extends FrameLayout {

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
