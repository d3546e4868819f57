/*
 * A topic cell that uses its own layout and dims poster and name to half opacity when neither
 * activated nor selected, restoring full opacity on activation.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.view;

import android.content.Context;

import com.yangqi.rom.launcher.free.R;

public class FilmTopicNextView extends TopicItemView {
    public FilmTopicNextView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_film_topic_next;
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        if (activated) {
            setTitleAlpha(1f);
        } else if (!isSelected()) {
            setTitleAlpha(0.5f);
        }
    }


}
