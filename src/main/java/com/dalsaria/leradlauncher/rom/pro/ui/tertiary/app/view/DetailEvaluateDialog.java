/*
 * Builds an app rating dialog with a ten-star rating bar, plus and minus buttons, a QR code,
 * selectable impression labels, and cancel and submit buttons. setData sets the score, draws the
 * QR code and then fills the labels, which also decides which view takes focus first. Clicks on
 * plus and minus change the rating in place. Cancel and submit report to the listener, and submit
 * sends the ids of the checked labels along with the rounded rating. Focus changes on the button
 * containers are mirrored as icon changes or selected state on the views inside them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFlexBoxLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.impression.ImpressionItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.label.EvaluateLabel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用评论
 */
public class DetailEvaluateDialog
        extends XRelativeLayout
        implements View.OnClickListener,
        View.OnFocusChangeListener {

    /**
     * Same row limit as in the comments view: scaled 900 minus scaled 90, set once per instance.
     */
    private int rowWidthLimit;

    {
        rowWidthLimit = ScreenAdapter.getInstance().scaleX(900) - ScreenAdapter.getInstance().scaleX(90);
    }

    /**
     * Width already used in the current label row, updated by fillLabels for each label it adds.
     */
    private int usedRowWidth = 0;

    private OnEvaluateActionListener listener;

    private XImageView qrcodeView;
    /**
     * Models for the labels currently shown; fillLabels replaces this list, and buildTagIds reads
     * their checked state.
     */
    private List<EvaluateLabel> labelItems;
    private XFlexBoxLayout labelsLayout;
    private RatingBarView ratingBar;
    private ShadowLayout cancelLayout;
    private XTextView cancelButton;
    private ShadowLayout submitLayout;
    private XTextView submitButton;
    private XImageView plusIcon;
    private XImageView minusIcon;

    public DetailEvaluateDialog(Context context) {
        super(context);
        initViews();
    }

    /**
     * Joins the tag ids of checked labels with commas. For example, checked ids 3 and 7 build
     * "3,7," and the trailing comma is cut off to return "3,7". With no labels or none checked, it
     * returns an empty string.
     */
    private String buildTagIds() {

        StringBuilder tags = new StringBuilder();

        if (!CollectionUtils.isEmpty(labelItems))
            CollectionUtils.forEach(labelItems,
                    item -> {
                        if (item.isChecked()) {
                            tags.append(item.getModel().getTagId());
                            tags.append(",");
                        }
                    });

        if (tags.length() > 1)
            return tags.substring(0, tags.length() - 1);
        else
            return "";
    }

    /**
     * Creates a model and an item view for each label, sizes and spaces each view for row
     * wrapping, then decides which view gets focus.
     */
    private void fillLabels(List<AppDetialEvaluateLabel> labels) {
        // Reset on every call, so buildTagIds sees only the labels from the latest data.
        labelItems = new ArrayList<>();

        if (!CollectionUtils.isEmpty(labels)) {
            // 最多只能填充6个标签
            if (labels.size() > 6)
                labels = labels.subList(0, 6);

            int marginRight = 30;

            // Fixed height and side padding given to each label through the Gon setters.
            int itemHeight = 80;
            int padding = 30;
            for (int i = 0; i < labels.size(); i++) {
                EvaluateLabel evaluateLabel = new EvaluateLabel(labels.get(i));
                ImpressionItemView labelItem = new ImpressionItemView(getContext());

                labelItem.bind(evaluateLabel);
                labelsLayout.addView(labelItem);
                labelItem.setGonHeight(itemHeight);
                labelItem.setGonPadding(padding, 0, padding, 0);
                labelItems.add(evaluateLabel);

                // 实现每一行的标签之间的间隔是相等的
                labelItem.measure(0, 0);

                // Measured with unspecified specs to get the label's natural width, which is then
                // capped at 390. For example, a 450-wide label is forced to 390 and counted as 390
                // in the row total.
                int itemWidth = labelItem.getMeasuredWidth();
                if (itemWidth > 390)
                    itemWidth = 390;

                // Writing the capped width into the layout params keeps the view at that width
                // instead of letting it lay out wider.
                labelItem.getLayoutParams().width = itemWidth;

                usedRowWidth += itemWidth;
                // Same wrap bookkeeping as in the comments view. Below the limit, the item and its
                // scaled margin are added to the total. An exact fit resets the total to zero with
                // no margin. On overflow, the new row starts at this item's width.
                if (usedRowWidth < rowWidthLimit) {
                    labelItem.setGonMarginRight(marginRight);
                    usedRowWidth += ScreenAdapter.getInstance().scaleX(marginRight);
                } else if (usedRowWidth == rowWidthLimit) {
                    usedRowWidth = 0;
                } else {
                    usedRowWidth = itemWidth;
                    labelItem.setGonMarginRight(marginRight);
                }

                // When labels exist, focus goes to the label flex box, and both buttons are made
                // focusable so the user can move down to them.
                labelsLayout.requestFocus();
                cancelLayout.setFocusable(true);
                submitLayout.setFocusable(true);
            }
        } else {
            // With no labels there is nothing to pick, so both buttons become focusable and submit
            // takes focus.
            submitLayout.setFocusable(true);
            cancelLayout.setFocusable(true);
            submitLayout.requestFocus();
        }
    }

    /**
     * Same QR text as in the comments view: the app id placed between a fixed prefix and suffix.
     */
    private String buildQrUrl(long appId) {
        return "http://www.znds.com/member.php?mod=logging&action=login&referer=http://d.znds.com/wap-view-"
                + appId
                + ".html%23SOHU_MAIN";
    }

    private void initViews() {
        inflateLayout(R.layout.dialog_app_detail_evaluate);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        cancelLayout = findViewById(R.id.dialog_app_detail_evaluate_cancel_view);
        submitLayout = findViewById(R.id.dialog_app_detail_evaluate_submit_view);
        qrcodeView = findViewById(R.id.dialog_app_detail_evaluate_qrcode_iv);

        ratingBar = findViewById(R.id.dialog_app_detail_evaluate_rating_rbv);

        labelsLayout = findViewById(R.id.dialog_app_detail_evaluate_yinxing_fbl);

        ShadowLayout minusLayout = findViewById(R.id.dialog_app_detail_evaluate_minus_view);
        ShadowLayout plusLayout = findViewById(R.id.dialog_app_detail_evaluate_plus_view);

        cancelButton = findViewById(R.id.dialog_app_detail_evaluate_cancel_bt);
        submitButton = findViewById(R.id.dialog_app_detail_evaluate_submit_bt);

        labelsLayout.setPadding(ScreenAdapter.getInstance().scaleX(50), 0, ScreenAdapter.getInstance().scaleX(40), ScreenAdapter.getInstance().scaleY(30));

        plusIcon = findViewById(R.id.dialog_app_detail_evaluate_plus_iv);
        minusIcon = findViewById(R.id.dialog_app_detail_evaluate_minus_iv);

        // Ten stars; the plus and minus buttons move the rating one unit per click.
        ratingBar.setStarCount(10);

        ViewHelper.prepare(cancelButton);
        ViewHelper.prepare(submitButton);

        //焦点放大对齐设置为剧中
        cancelLayout.setAlignCenter(true);
        submitLayout.setAlignCenter(true);
        plusLayout.setAlignCenter(true);
        minusLayout.setAlignCenter(true);

        //设置聚焦放大倍数
        plusLayout.setFocusScaleEnabled(true);
        minusLayout.setFocusScaleEnabled(true);

        //设置阴影颜色
        cancelLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        submitLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        plusLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        minusLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));

        // Cancel and submit report both clicks and focus changes to this view; their inner text
        // buttons only mirror that focus.
        cancelLayout.setOnClickListener(this);
        submitLayout.setOnClickListener(this);

        cancelLayout.setOnFocusChangeListener(this);
        submitLayout.setOnFocusChangeListener(this);

        // Plus and minus also report focus so that their icons can switch drawables.
        plusLayout.setOnClickListener(this);
        minusLayout.setOnClickListener(this);

        plusLayout.setOnFocusChangeListener(this);
        minusLayout.setOnFocusChangeListener(this);
    }

    public void setData(long appId,
                        List<AppDetialEvaluateLabel> labels,
                        int score) {
        // The rating and QR code are set first; fillLabels runs last because it moves focus.
        ratingBar.setRatingDirect(score);
        qrcodeView.setImageBitmap(QrCodeUtil.createQrCode(buildQrUrl(appId), ResourceUtils.scaleWidth(350), ResourceUtils.scaleHeight(350)));
        fillLabels(labels);
    }

    public void setListener(OnEvaluateActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_app_detail_evaluate_cancel_view) {
            Conditions.consumeIfNonNull(listener,
                    OnEvaluateActionListener::onCancel);
        } else if (id == R.id.dialog_app_detail_evaluate_minus_view) {
            // Steps the rating down by one and leaves any range checks to RatingBarView.
            ratingBar.setRating(ratingBar.getRating() - 1);
        } else if (id == R.id.dialog_app_detail_evaluate_plus_view) {
            ratingBar.setRating(ratingBar.getRating() + 1);
        } else if (id == R.id.dialog_app_detail_evaluate_submit_view) {
            // Submit passes the comma-joined checked tag ids and the rating rounded to a whole
            // number, so 7.5 becomes 8.
            Conditions.consumeIfNonNull(listener,
                    target -> target.onSubmit(buildTagIds(), Math.round(ratingBar.getRating())));
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        // Only the plus and minus ShadowLayout containers switch icons: the focused drawable is
        // shown, and the icon is marked selected while focus lasts.
        if (v instanceof ShadowLayout) {
            if (id == R.id.dialog_app_detail_evaluate_plus_view) {
                plusIcon.setImageResource(hasFocus
                        ? R.drawable.icon_plus_foc
                        : R.drawable.icon_plus_nor);

                plusIcon.setSelected(hasFocus);
            } else if (id == R.id.dialog_app_detail_evaluate_minus_view) {
                minusIcon.setImageResource(hasFocus
                        ? R.drawable.icon_minus_foc
                        : R.drawable.icon_minus_nor);

                minusIcon.setSelected(hasFocus);
            }
        }

        // Cancel and submit show focus by marking their inner text button selected, because the
        // container, not the button, holds focus.
        if (id == R.id.dialog_app_detail_evaluate_cancel_view) {
            cancelButton.setSelected(hasFocus);
        } else if (id == R.id.dialog_app_detail_evaluate_submit_view) {
            submitButton.setSelected(hasFocus);
        }
    }

    /**
     * Receives the dialog's results: onCancel from the cancel container, and onSubmit with the
     * chosen label ids and the score.
     */
    public interface OnEvaluateActionListener {
        void onCancel();

        /**
         * @param labelIds 印象标签
         * @param score    总评
         */
        void onSubmit(String labelIds, int score);
    }
}
