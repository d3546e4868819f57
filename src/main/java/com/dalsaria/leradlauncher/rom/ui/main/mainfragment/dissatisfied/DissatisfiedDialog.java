/*
 * Shows a dialog of selectable labels and posts the chosen ones as one comma-joined text. create
 * stores the type in a static field and builds the dialog, whose constructor shows it. Showing
 * runs onCreate, which injects the presenter, attaches the dialog as its view, builds the widgets
 * and asks for labels of that type. The presenter answers through showLabels, which adds one
 * LabelItemView per label. Those views toggle the same ClickableTextVM objects held in labels, and
 * submit reads that state.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.search.model.SearchHistoryItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.view.LabelItemView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.ClickableTextVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.InterestLabelListVM;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class DissatisfiedDialog extends BaseDialog implements DissatisfiedView, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Assigned by the members injector during onCreate.
     */
    DissatisfiedPresenter presenter;
    private View contentView;
    private XTextView titleTv;
    private FlexboxLayout labelGroupView;
    private ShadowLayout submitView;
    private ShadowLayout cancelView;
    private XTextView cancelTv;
    private XTextView submitTv;

    /**
     * The items the LabelItemViews toggle; null until showLabels runs.
     */
    private List<ClickableTextVM> labels;

    /**
     * Showing here runs onCreate, so source must already hold the type.
     */
    private DissatisfiedDialog(Context context) {
        super(context);
        if (!isShowing()) {
            show();
        }
    }



    /**
     * Sets the static source before construction because onCreate reads it; the field is shared,
     * so each create call replaces it.
     */
    public static DissatisfiedDialog create(Context context, String type) {
        source = type;
        return new DissatisfiedDialog(context);
    }

    private void initViews() {

        setContentView(R.layout.dialog_dissatisfied_label);
        contentView = findViewById(R.id.dialog_dissatisfied_content_view);
        submitView = findViewById(R.id.dialog_dissatisfied_submit_view);
        cancelView = findViewById(R.id.dialog__dissatisfied__cancel_view);

        submitView.setShadowEnabled(true);
        cancelView.setShadowEnabled(true);

        cancelView.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));
        submitView.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));

        cancelTv = findViewById(R.id.dialog_dissatisfied_cancel_tv);
        submitTv = findViewById(R.id.dialog_dissatisfied_submit_tv);
        labelGroupView = findViewById(R.id.dialog_dissatisfied_label_group_view);

        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);

        cancelView.setOnFocusChangeListener(this);
        submitView.setOnFocusChangeListener(this);

        titleTv = findViewById(R.id.dialog_dissatisfied_title_tv);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) labelGroupView.getLayoutParams();
        layoutParams.setMarginEnd(ScreenAdapter.getInstance().scaleX(30));

    }

    private static String source = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because attachView and loadLabels use presenter, and initViews
        // comes before loadLabels because showLabels writes into titleTv and labelGroupView.
        createInjector().inject(this);
        presenter.attachView(this);
        initViews();
        initContentView(contentView);
        presenter.loadLabels(source);
  }

    @Override
    public void showLabels(InterestLabelListVM labelListVM) {
        labels = labelListVM.getItemVMList();
        titleTv.setText(labelListVM.getModel().getTitle());
        for (ClickableTextVM item : labelListVM.getItemVMList()) {
            LabelItemView labelItemView = new LabelItemView(getContext());
            labelItemView.bind(item);
            labelGroupView.addView(labelItemView);
            // Every label gets the design size 230 by 80, with a margin of 30 to the right and
            // below.
            labelItemView.setGonHeight(80);
            labelItemView.setGonWidth(230);
            labelItemView.setGonMarginRight(30);
            labelItemView.setGonMarginBottom(30);
        }

        // Focus starts in the label area, and the two buttons are made focusable after the labels
        // are added.
        labelGroupView.requestFocus();
        submitView.setFocusable(true);
        cancelView.setFocusable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_dissatisfied_submit_view:
                // A comma follows each chosen label and the last one is removed: with A and C
                // chosen from A, B, C, the text A,C, becomes A,C.
                StringBuilder labelStrs = new StringBuilder();
                if (!CollectionUtils.isEmpty(labels)) {
                    for (ClickableTextVM item : labels) {
                        if (item.isClick()) {
                            labelStrs.append(item.getModel());
                            labelStrs.append(",");
                        }
                    }
                }

                // Empty text means nothing was chosen or labels never loaded; the dialog stays
                // open and a toast asks for at least one label.
                if (labelStrs.length() > 0) {
                    StringBuilder joinedLabels = labelStrs.delete(labelStrs.length() - 1, labelStrs.length());
                    EventBus.getInstance().post(
                            new SearchHistoryItem(joinedLabels.toString())
                    );
                    dismiss();
                } else {
                    showToast("至少选中一个感兴趣的标签");
                }
                break;

            // Only cancel and submit register this listener here, so this branch closes the dialog
            // on cancel.
            default:
                dismiss();
                break;
        }
    }

    @Override
    public void onFocusChange(View view,boolean focused) {
        // Mirrors each button's focus into the selected state of its text.
        switch (view.getId()) {
            case R.id.dialog__dissatisfied__cancel_view:
                cancelTv.setSelected(focused);
                break;
            case R.id.dialog_dissatisfied_submit_view:
                submitTv.setSelected(focused);
                break;
        }
    }
}
