package com.makeramen.segmented;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Stand-in for the segmented-control library, which no registry serves: a plain RadioGroup whose
 * layout sets its radio buttons side by side.
 */
public class SegmentedRadioGroup extends RadioGroup {

    /**
     * There is no segment styling here, unlike the library.
     */
    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
