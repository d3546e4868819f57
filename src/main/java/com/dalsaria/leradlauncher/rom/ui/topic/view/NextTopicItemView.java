/*
 * Topic item view inflated from view_film_topic_next that returns content alpha to full when
 * activated.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralrerix.launcher.home.R;

/**
 * 未激活且未选中时降低内容透明度
 */
public class NextTopicItemView extends TopicItemView {
    public NextTopicItemView(Context context) {
        super(context);
    }

    public NextTopicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NextTopicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        if (activated) {
            setContentAlpha(1f);
        } else {
            // When deactivated while selected, the alpha is left unchanged. So a selected item
            // keeps whatever opacity it had until it is deactivated again after being deselected.
            if (!isSelected()) {
                setContentAlpha(0.5f);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_film_topic_next;
    }
}
