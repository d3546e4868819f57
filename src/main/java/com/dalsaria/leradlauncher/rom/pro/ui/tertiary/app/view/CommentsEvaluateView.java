/*
 * Builds a full-screen evaluation panel that shows a QR code for an app, a star rating and up to
 * six tag labels laid out in a flex box. The constructor inflates the layout and looks up the
 * child views. setData then draws the QR code, adds the tag views through fillTags and sets the
 * score. A click on the focused item view forwards a close event to the listener registered with
 * setListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFlexBoxLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class CommentsEvaluateView
        extends XRelativeLayout
        implements View.OnClickListener {

    /**
     * Row width available to tags: scaled 900 minus scaled 90, computed once per instance in the
     * initializer block below.
     */
    private int maxRowWidth;

    {
        maxRowWidth = ScreenAdapter.getInstance().scaleX(900) - ScreenAdapter.getInstance().scaleX(90);
    }

    /**
     * Running width of the tag row being filled; fillTags adds each tag's width and margin here to
     * decide where a row breaks.
     */
    private int usedRowWidth = 0;

    private OnCommentsCloseListener listener;

    private XImageView qrView;

    private XFlexBoxLayout tagsLayout;
    private XBaseItemLayout itemLayout;
    private RatingBarView ratingBar;

    public CommentsEvaluateView(Context context) {
        super(context);

        initViews();
    }

    private void initViews() {
        inflateLayout(R.layout.dialog_app_detail_evaluate_comments);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ratingBar = findViewById(R.id.dialog_app_detail_evaluate_exceed_rab);
        XTextView cancelBt = findViewById(R.id.dialog_app_detail_evaluate_exceed_cancel_tv);
        itemLayout = findViewById(R.id.dialog_app_detail_evaluate_exceed_view);
        tagsLayout = findViewById(R.id.dialog_app_detail_evaluate_exceed_fbl);
        qrView = findViewById(R.id.dialog_app_detail_evaluate_exceed_qr_iv);

        tagsLayout.setPadding(ScreenAdapter.getInstance().scaleX(50), 0, ScreenAdapter.getInstance().scaleX(40), ScreenAdapter.getInstance().scaleY(30));

        XRelativeLayout contentLayout = findViewById(R.id.dialog_app_detail_evaluate_exceed_bg_rl);

        itemLayout.setOnClickListener(this);
        // Focus starts on the item view, which is also the only view wired to this class's click
        // handler.
        itemLayout.requestFocus();
    }

    private void fillTags(List<AppDetialEvaluateLabel> labels) {
        // A null or empty label list adds no tags.
        if (!CollectionUtils.isEmpty(labels)) {
            // 最多只能填充6个标签
            if (labels.size() > 6)
                labels = labels.subList(0, 6);

            int marginRight = 30;

            for (int i = 0; i < labels.size(); i++) {
                String s = labels.get(i).getTagName();
                // Labels with an empty name get no view and do not count toward the row width.
                if (StringUtil.isEmpty(s))
                    continue;

                // Inflated with the flex box as parent so it gets matching layout params, but
                // attached to it only by the addView call below.
                XTextView textView =
                        (XTextView) LayoutInflater.from(getContext())
                                .inflate(R.layout.app_details_evaluate_text, tagsLayout, false);
                textView.setText(labels.get(i).getTagName());
                tagsLayout.addView(textView);

                // 实现每一行的标签之间的间隔是相等的
                textView.measure(0, 0);
                int itemWidth = textView.getMeasuredWidth();
                usedRowWidth += itemWidth;
                // Tracks when a row fills up. If scaleX left values unchanged, the limit would be
                // 810. Three 300-wide tags would then give 300, plus a 30 margin for 330; then
                // 630, plus margin for 660; then 960, which exceeds the limit, so the third tag
                // starts a new row and the count restarts at 300.
                if (usedRowWidth < maxRowWidth) {
                    textView.setGonMarginRight(marginRight);
                    usedRowWidth += ScreenAdapter.getInstance().scaleX(marginRight);
                } else if (usedRowWidth == maxRowWidth) {
                    usedRowWidth = 0;
                } else {
                    // On overflow the tag wraps to a new row that so far holds only its own width;
                    // the margin is set but is not added to the count yet.
                    usedRowWidth = itemWidth;
                    textView.setGonMarginRight(marginRight);
                }
            }
        }
    }

    /**
     * Puts the app id between a fixed prefix and suffix to form the text encoded in the QR image.
     */
    private String buildQrUrl(long appId) {
        return "http://www.znds.com/member.php?mod=logging&action=login&referer=http://d.znds.com/wap-view-"
                + appId
                + ".html%23SOHU_MAIN";
    }

    public void setData(int appId, List<AppDetialEvaluateLabel> labels, int score) {
        // The QR bitmap is generated at a scaled 350 by 350 size before any tags are added.
        qrView.setImageBitmap(QrCodeUtil.createQrCode(buildQrUrl(appId), ResourceUtils.scaleWidth(350), ResourceUtils.scaleHeight(350)));
        fillTags(labels);
        ratingBar.setRatingDirect(score);
    }

    public void setListener(OnCommentsCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every click on the item view is routed to onClose, and the listener is passed to
        // consumeIfNonNull rather than called directly.
        Conditions.consumeIfNonNull(listener, OnCommentsCloseListener::onClose);
    }

    public interface OnCommentsCloseListener {
        void onClose();
    }
}
