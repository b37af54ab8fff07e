// Stand-in for the expandable-layout library (stubs/, see README): a RelativeLayout that starts
// collapsed; collapse() hides it, toggle() shows or hides it. isExpanded() changes once the show
// or hide has finished, as with an animated layout, not within the call.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    private boolean expanded;

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always starts collapsed, unlike the library, which reads the ael_expanded attribute.
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        move(getVisibility() != VISIBLE);
    }

    public void collapse() {
        move(false);
    }

    private void move(final boolean open) {
        setVisibility(open ? VISIBLE : GONE);
        post(new Runnable() {
            @Override
            public void run() {
                expanded = open;
            }
        });
    }
}
