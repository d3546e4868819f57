/*
 * Vertical list of filter categories, with one CategoryHolder row per AppFilterVM and a horizontal
 * option list inside each row. Callers load groups with setFilterGroups and then read the choices
 * back. collectSelectedOptions walks every category's option list and gathers the checked options
 * keyed by category name. buildTitleSpannable turns those choices into a title whose selected part
 * is bold and colored. The BackKeyListener passed to the constructor reaches every row's option
 * list through CategoryHolderFactory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterlist;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterlist.adapter.CategoryAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterlist.adapter.CategoryHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.AppFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.FilterParentItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.yangqi.rom.launcher.free.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选项列表
 */
public class FilterListView extends BaseSecondaryVerticalRecyclerView {
    private BackKeyListener listener;
    CategoryAdapter categoryAdapter;

    public FilterListView(Context context, BackKeyListener handler) {
        super(context);
        this.listener = handler;
        init();
    }

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        // Turns clipping off so children may draw beyond their bounds. The negative spacing makes
        // rows overlap by ten units, and the top space offsets the first row.
        setVerticalSpacing(-10);
        setTopSpace(10);
        categoryAdapter = new CategoryAdapter();
        // Every position reports the same view type, and that type is registered to
        // CategoryHolderFactory, so every row is a CategoryHolder. The inner adapter is attached
        // to this list and then wrapped in a ScrollAwareAdapter, and the wrapper is what the
        // RecyclerView uses.
        categoryAdapter.setItemTypeGetter(position -> -214340);
        categoryAdapter.addSubAdapter(-214340, new CategoryHolderFactory(getContext(), categoryAdapter, listener));
        ScrollAwareAdapter adapter = ScrollAwareAdapter.create(categoryAdapter);
        categoryAdapter.attachRecyclerView(this);
        setAdapter(adapter);
    }

    /**
     * 构建规则: 遍历所有的列表, 拿到对应选中项的文字拼到一块儿
     */
    private String buildTitleSummary() {
        // Starts from the title resource and appends each selected value followed by the split
        // resource. With values A and B the text is title + A + split + B + split, and then the
        // last two characters are cut. With no selection the bare title is returned.
        StringBuilder builder = new StringBuilder();
        builder.append(ResourceUtils.getString(R.string.secondary_video_filter_title));
        LinkedHashMap<String, String> optionMap = collectSelectedOptions();
        if (null != optionMap && !optionMap.isEmpty()) {
            for (Map.Entry<String, String> entry : optionMap.entrySet()) {
                builder.append(entry.getValue());
                builder.append(ResourceUtils.getString(R.string.secondary_video_filter_split));
            }
            return builder.toString().substring(0, builder.length() - 2);
        }
        return builder.toString();
    }

    public int getSelectedCount() {
        // Returns 0 when no category adapter exists.
        com.wangjie.seizerecyclerview.b adapter = categoryAdapter;
        return null == adapter ? 0 : adapter.f();
    }

    /**
     * 收集被选择的item
     * LinkedHashMap 保持类别的顺序
     */
    public LinkedHashMap<String, String> collectSelectedOptions() {
        // Returns null only when categoryAdapter is null; otherwise it returns a map that may be
        // empty. Keys are the category names that CategoryHolder sets on each option. If one
        // category had two checked options, the later value would replace the earlier one while
        // the key kept its first position. Null categories and categories without an option list
        // are skipped.
        if (null == categoryAdapter) return null;
        LinkedHashMap<String, String> selectedMap = new LinkedHashMap<>();
        for (AppFilterVM categoryItem : categoryAdapter.getList()) {
            if (null == categoryItem) continue;
            if (null == categoryItem.getItemVMList()) continue;

            // 筛选选项列表
            List<FilterParentItem> options = categoryItem.getItemVMList();
            for (FilterParentItem optionOption : options) {
                if (optionOption.isCheck()) {
                    selectedMap.put(optionOption.getFilterParentName(), optionOption.getModel());
                }
            }
        }
        return selectedMap;
    }

    public SpannableString buildTitleSpannable() {
        String summary = buildTitleSummary();
        SpannableString spannableString = new SpannableString(summary);
        // The style starts one character before the end of the title, so the title's last
        // character and all appended values become bold and FF2FA0E3. For a five-character title
        // the spans cover index 4 to the end. With no selection only that last character is
        // styled.
        int start = ResourceUtils.getString(R.string.secondary_video_filter_title).length() - 1;
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.FF2FA0E3)), start, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setFilterGroups(List<AppFilterVM> items) {
        // Replaces the category list, rebinds every row, and makes the first row the selected
        // position.
        categoryAdapter.setList(items);
        categoryAdapter.notifyDataSetChanged();
        setSelectedPosition(0);
    }

}
