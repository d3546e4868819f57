/*
 * Full-screen dialog that loads evaluation info through an injected presenter, shows one of two
 * label layouts, and sends a submitted evaluation back through the presenter. The order of calls
 * matters. Showing the dialog runs onCreate, which injects and binds the presenter.
 * setEvaluateData then fires the info request at once. The presenter answers through
 * showLabelLayout, onSubmitResult or showError. After a successful submit, the entered text goes
 * to the ResultListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate;

import android.content.Context;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetialEvaluateLabel;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.EvaluateResultViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.CommentsEvaluateView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.DetailEvaluateDialog;

import java.util.List;

public class EvaluateDialog extends BaseDialog implements EvaluateView, DetailEvaluateDialog.OnEvaluateActionListener, CommentsEvaluateView.OnCommentsCloseListener {

    public interface ResultListener {
        void onEvaluated(String content);
    }
    EvaluatePresenter presenter;

    private ResultListener resultListener;
    private int itemId;
    private int pageSize;
    private List<AppDetialEvaluateLabel> labels;
    private int columnCount;
    private String evaluateContent;
    private String appId;

    public EvaluateDialog(Context context) {
        super(context);
        setFullScreen(true);
    }

    /**
     * The dialog is shown before it is returned, so onCreate has already injected presenter when
     * the caller goes on to setEvaluateData.
     */
    public static EvaluateDialog create(Context context) {
        EvaluateDialog dialog = new EvaluateDialog(context);
        dialog.show();
        return dialog;
    }

    private void loadLabels() {
        presenter.requestEvaluateInfo(itemId, pageSize, appId);
    }

    /**
     * Stores the request and layout values and starts the info request straight away, so presenter
     * must already be set (dialog shown). Returns this for chaining.
     */
    public EvaluateDialog setEvaluateData(int itemId, int pageSize, List<AppDetialEvaluateLabel> labels, int columnCount, String appId) {
        this.itemId = itemId;
        this.pageSize = pageSize;
        this.appId = appId;
        this.labels = labels;
        this.columnCount = columnCount;
        loadLabels();
        return this;
    }

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    @Override
    public void onCancel() {
        cancel();
    }

    /**
     * The text is kept so that onSubmitResult can hand it to the listener. A local record is also
     * written with appId and itemId as a string.
     */
    @Override
    public void onSubmit(String content, int score) {
        presenter.requestSubmitEvaluate(itemId, pageSize, content, score, appId);
        evaluateContent = content;
        AlpsHelper.getInstance().recordLocalAppInstalled("submit_evaluate", appId, ""+itemId);
    }

    @Override
    public void onClose() {
        cancel();
    }

    /**
     * The dialog is dismissed on both outcomes. The listener is called only on success and is
     * dereferenced without a check, so it must be set before a submit can succeed.
     */
    @Override
    public void onSubmitResult(boolean success) {
        dismiss();
        if (success) {
            resultListener.onEvaluated(evaluateContent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before bind, because bind is called on the injected presenter. The
        // loading state stays on until showLabelLayout calls setContentReady.
        createInjector().inject(this);
        presenter.bind(this);
        setShowLoading(true);
        setupContentView(rootLayout);
    }


    @Override
    public void showLabelLayout(EvaluateResultViewModel viewModel) {
        // A success status selects CommentsEvaluateView; anything else selects
        // DetailEvaluateDialog. Both get this dialog as listener, so their actions arrive in
        // onClose, onCancel or onSubmit.
        if (viewModel.isSuccess()) {
            CommentsEvaluateView commentsLayout = new CommentsEvaluateView(getContext());
            commentsLayout.setListener(this);
            commentsLayout.setData(itemId,labels,columnCount);
            setContentView(commentsLayout);
        } else {
            DetailEvaluateDialog evaluateView = new DetailEvaluateDialog(getContext());
            evaluateView.setListener(this);
            evaluateView.setData(itemId, labels, columnCount);
            setContentView(evaluateView);
        }
        setContentReady(true);
    }

    @Override
    public void showError() {
        // Any failed request shows a toast and closes the dialog.
        showToast("exception-");
        dismiss();
    }
}
