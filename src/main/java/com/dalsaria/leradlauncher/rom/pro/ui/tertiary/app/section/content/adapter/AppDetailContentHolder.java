/*
 * Binds an app's description and author text into a row with two text views. The holder inflates
 * its layout and finds both views once, at construction. On each bind it resolves the row's source
 * position through the shared EvaluateModel to a page view model, then reads that model's first
 * description entry.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.content.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDescription;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.DetailFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.content.vm.AppDetailDescriptionVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class AppDetailContentHolder extends BaseViewHolder {

    private EvaluateModel viewModel;
    XTextView describeView;
    XTextView updateInfoView;

    public AppDetailContentHolder(ViewGroup parent, EvaluateModel model) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_details_content, parent, false));
        this.viewModel = model;
        describeView = itemView.findViewById(R.id.view_app_details_describe);
        updateInfoView = itemView.findViewById(R.id.view_app_details_updateinfo);
    }

    @Override
    public void s0(BaseViewHolder holder, SeizePosition item) {
        // A null page model means nothing is available for this position, so a reused row keeps
        // whatever text it last showed.
        DetailFeedViewModel pageVM = viewModel.getItemSafe(item.getSourcePosition());
        if (pageVM == null) {
            return;
        }

        List<AppDetailDescriptionVM> t = pageVM.getViewModels(AppDetailDescription.class, AppDetailDescriptionVM::new);
        if (CollectionUtils.isEmpty(t)) {
            return;
        }
        // Only the first description entry is shown; any further entries are ignored.
        AppDetailDescriptionVM itemvm = t.get(0);

        AppDetailDescription bean = itemvm.getModel();
        describeView.setText(bean.getDes());
        // The view named for update info gets the author line. "%s%s" joins the label resource and
        // the author name with no separator, so any spacing has to come from the resource text.
        updateInfoView.setText(String.format("%s%s", ResourceUtils.getString(R.string.tertical_app_title_author), bean.getAppAuthor()));
    }
}
