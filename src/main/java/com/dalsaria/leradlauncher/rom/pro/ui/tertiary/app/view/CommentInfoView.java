/*
 * Comment summary block of an app detail page. It shows a score with stars, a participant count
 * with the number in blue, and a flex box of impression tags, with an empty image when there are
 * no tags. afterInflate inflates and sets up every child and is called from the constructor, so
 * the setters work right after construction. setLabels stores a list, and refreshTags reuses a
 * growing pool of TagHolder views, trimming them or re-adding them to match the list size. Focus
 * on the inner comment layout selects its text.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFlexBoxLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class CommentInfoView extends XBaseItemLayout implements XBaseFocusItemLayout.FocusChangeListener {


    private XTextView scoreText;

    private RatingBarView ratingBar;

    private XTextView peopleText;

    private XFlexBoxLayout tagsLayout;

    /**
     * Inner focusable comment entry, scaled to 1.2 on focus. The outer view is set not focusable,
     * so focus lands here.
     */
    public XBaseItemLayout commentLayout;

    private XTextView commentText;

    private XImageView emptyView;


    public CommentInfoView(Context context) {
        this(context, null);
    }

    public CommentInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, and afterInflate runs at once rather than waiting for a layout
     * callback.
     */
    public CommentInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        afterInflate();
    }

    @Override
    public void afterInflate() {
        inflate(getContext(), R.layout.view_app_details_comment_info, this);
        setFocusable(false);
        setBackgroundColor(ResourceUtils.getThemeColor(getContext(), R.attr.theme_general_item_bg));
        ViewHelper.prepare(this);
        scoreText = (XTextView) findViewById(R.id.tv_app_comment_info_score);
        ratingBar = (RatingBarView) findViewById(R.id.view_app_comment_info_rating);
        peopleText = (XTextView) findViewById(R.id.tv_app_comment_info_people);
        tagsLayout = (XFlexBoxLayout) findViewById(R.id.view_app_comment_info_flex);
        emptyView = (XImageView) findViewById(R.id.view_app_comment_empty_bg_iv);

        commentLayout = (XBaseItemLayout) findViewById(R.id.view_app_comment_acher_il);
        commentLayout.setFocusScale(1.2f, 1.2f);
        commentLayout.setOnFocusChangeListener(this);
        commentText = (XTextView) findViewById(R.id.tv_app_comment_info_comment);
        ViewHelper.prepareText(commentText, ResourceUtils.scaleSize(4));

        // The tag box gets a fixed scaled height of 234 and scaled top and bottom padding, so its
        // size doesn't follow the number of tags.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tagsLayout.getLayoutParams();
        layoutParams.height = ResourceUtils.scaleSize(234);
        tagsLayout.setLayoutParams(layoutParams);
        tagsLayout.setPadding(0, ResourceUtils.scaleSize(34), 0, ResourceUtils.scaleSize(20));
        // The holder pool starts empty and only grows; refreshTags never removes holders.
        tagHolders = new ArrayList<>();

        ratingBar.setStarSpacing(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(10));
        scoreText.setTextStyle(XTextView.EmTextStyle.EM_TEXT_STYLE_NUM_NORMAL);
        peopleText.setTextStyle(XTextView.EmTextStyle.EM_TEXT_STYLE_NUM_NORMAL);

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        commentText.setSelected(hasFocus);
    }



    /**
     * Last list passed to setLabels; it may be null.
     */
    private List<AppDetialEvaluateLabel> labels;
    private List<TagHolder> tagHolders;

    /**
     * Builds the prefix followed by the number. For example, a 4-character prefix and 125 give a
     * 7-character text with the span over characters 4 to 7, so only the digits are blue.
     */
    public void setPeopleCount(long num) {
        String pre = ResourceUtils.getString(R.string.tertical_app_title_comment_joins);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(pre);
        builder.append(num + "");
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.FF2FA0E3)),
                pre.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        peopleText.setText(builder);
    }


    public void setLabels(List<AppDetialEvaluateLabel> labels) {
        this.labels = labels;
        refreshTags();
    }

    public void setScore(int score) {
        // The text shows the score halved: 7 displays "3.5", while the star bar receives the raw
        // 7.
        scoreText.setText(score / 2f + "");
        ratingBar.setRatingDirect(score);
    }

    private void refreshTags() {
        int childCount = tagsLayout.getChildCount();
        // Null or empty labels show the empty image and return, removing any tags already added.
        // Their holders are kept and re-added when labels arrive again.
        if (CollectionUtils.isEmpty(labels)) {
            tagsLayout.removeAllViews();
            ViewVisibility.show(emptyView);
            return;
        }
        emptyView.setVisibility(View.GONE);
        // With 5 tag views and 3 labels, views 3 and 4 are removed, and their holders stay in the
        // pool.
        if (childCount > labels.size()) {
            tagsLayout.removeViews(labels.size(), childCount - labels.size());
        }

        for (int i = 0; i < labels.size(); i++) {
            TagHolder tagHolder;
            // A new holder's constructor already adds its view, so the parent check below skips
            // it. Only views removed earlier are re-added, at the end. This keeps the pool order,
            // since views are removed only from the tail or all at once.
            if (tagHolders.size() <= i) {
                tagHolder = new TagHolder(tagsLayout);
                tagHolders.add(tagHolder);
            }
            tagHolder = tagHolders.get(i);
            if (tagHolder.view.getParent() == null) {
                tagsLayout.addView(tagHolder.view);
            }
            AppDetialEvaluateLabel label = labels.get(i);
            tagHolder.view.setNameAndCount(label.getTagName(), label.getTagNum());
        }
    }

    /**
     * Owns one ImpressionItemView and attaches it to the given parent on creation.
     */
    private class TagHolder {
        ImpressionItemView view;

        TagHolder(ViewGroup parent) {
            view = new ImpressionItemView(parent.getContext());
            parent.addView(view);
        }

    }

}
