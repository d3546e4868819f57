/*
 * Maps this app's layouts to their generated data binding classes. A layout resource id is first
 * turned into a code from 1 to 11 through layoutIdCodes. The code picks a binding class, and the
 * root view's tag must equal that code's entry in layoutTags, or an exception is thrown. The
 * single-view lookup handles all eleven codes, while the view-array lookup handles only codes 2,
 * 10 and 11, whose bindings take a View array. getLayoutId runs the same two tables backwards,
 * from a tag to a layout id.
 */
package com.ralrerix.launcher.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.ralrerix.launcher.home.databinding.ActivityGuideBindingImpl;
import com.ralrerix.launcher.home.databinding.ActivityHomeBindingImpl;
import com.ralrerix.launcher.home.databinding.DialogAddAppBindingImpl;
import com.ralrerix.launcher.home.databinding.DialogAppMenuBindingImpl;
import com.ralrerix.launcher.home.databinding.DialogOperationGuideBindingImpl;
import com.ralrerix.launcher.home.databinding.DialogSettingBindingImpl;
import com.ralrerix.launcher.home.databinding.DialogShortcutMenuBindingImpl;
import com.ralrerix.launcher.home.databinding.DialogShortcutMoveBinding;
import com.ralrerix.launcher.home.databinding.DialogShortcutOptionBinding;
import com.ralrerix.launcher.home.databinding.HomeItemDetailBinding;
import com.ralrerix.launcher.home.databinding.HomeItemIconBinding;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Maps a layout resource id to its code, and the capacity matches the eleven entries put
     * below. A missing key reads back as 0, which every lookup here treats as a layout this mapper
     * does not handle.
     */
    private static final SparseIntArray layoutIdCodes = new SparseIntArray(11);
    static{
        // Codes follow the order of layoutTags, so code n's expected tag is layoutTags[n].
        layoutIdCodes.put(R.layout.activity_guide, 1);
        layoutIdCodes.put(R.layout.activity_home, 2);
        layoutIdCodes.put(R.layout.dialog_add_app, 3);
        layoutIdCodes.put(R.layout.dialog_app_menu, 4);
        layoutIdCodes.put(R.layout.dialog_operation_guide, 5);
        layoutIdCodes.put(R.layout.dialog_setting, 6);
        layoutIdCodes.put(R.layout.dialog_shortcut_menu_option_guide, 7);
        layoutIdCodes.put(R.layout.dialog_shortcut_move, 8);
        layoutIdCodes.put(R.layout.dialog_shortcut_option, 9);
        layoutIdCodes.put(R.layout.view_home_item, 10);
        layoutIdCodes.put(R.layout.view_mine_app, 11);
    }

    /** The root tag of each layout, by its code above. */
    private static final String[] layoutTags = {null, "layout/activity_guide_0", "layout/activity_home_0",
            "layout/dialog_add_app_0", "layout/dialog_app_menu_0", "layout/dialog_operation_guide_0",
            "layout/dialog_setting_0", "layout/dialog_shortcut_menu_option_guide_0", "layout/dialog_shortcut_move_0",
            "layout/dialog_shortcut_option_0", "layout/view_home_item_0", "layout/view_mine_app_0"};


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Names the base-adapters library mapper as this mapper's one dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown layout ids give 0 and fall through to the null return.
        int id = layoutIdCodes.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            // A root with no tag cannot be checked against layoutTags, so it is rejected before
            // the switch.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Each case accepts only the exact tag for its code and otherwise throws, with the
            // layout name and the tag received in the message.
            switch(id) {
                case 1: {
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new ActivityGuideBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_home_0".equals(tag)) {
                        // Codes 2, 10 and 11 build their binding from a one-element View array,
                        // using the same classes the array overload creates.
                        return new ActivityHomeBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dialog_add_app_0".equals(tag)) {
                        return new DialogAddAppBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_app is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/dialog_app_menu_0".equals(tag)) {
                        return new DialogAppMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_menu is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/dialog_operation_guide_0".equals(tag)) {
                        return new DialogOperationGuideBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_operation_guide is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/dialog_setting_0".equals(tag)) {
                        return new DialogSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/dialog_shortcut_menu_option_guide_0".equals(tag)) {
                        // Code 7's layout, dialog_shortcut_menu_option_guide, is bound with
                        // DialogShortcutMenuBindingImpl.
                        return new DialogShortcutMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_shortcut_menu_option_guide is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/dialog_shortcut_move_0".equals(tag)) {
                        return new DialogShortcutMoveBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_shortcut_move is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/dialog_shortcut_option_0".equals(tag)) {
                        return new DialogShortcutOptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_shortcut_option is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/view_home_item_0".equals(tag)) {
                        // view_home_item is bound with HomeItemIconBinding, and view_mine_app
                        // below with HomeItemDetailBinding.
                        return new HomeItemIconBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_home_item is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/view_mine_app_0".equals(tag)) {
                        return new HomeItemDetailBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_mine_app is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIdCodes, since cases 1 to 11 all return
        // or throw.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no root to read a tag from, so it gives null rather than an
        // error.
        if(views == null || views.length == 0) {
            return null;
        } else {
            int id = layoutIdCodes.get(layoutId);
            if (id > 0) {
                // Only the first view's tag is checked, and the other views are passed on
                // unchecked.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }

                // Codes other than 2, 10 and 11 match no case here and fall through to return
                // null, even when the tag is valid.
                switch(id) {
                    case 2: {
                        if ("layout/activity_home_0".equals(tag)) {
                            // The whole array goes to the binding, so every view in it reaches the
                            // binding.
                            return new ActivityHomeBindingImpl(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                    }
                    case 10: {
                        if ("layout/view_home_item_0".equals(tag)) {
                            return new HomeItemIconBinding(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for view_home_item is invalid. Received: " + tag);
                    }
                    case 11: {
                        if ("layout/view_mine_app_0".equals(tag)) {
                            return new HomeItemDetailBinding(bindingComponent, views);
                        }
                        throw new IllegalArgumentException("The tag for view_mine_app is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Walks layoutIdCodes in its own key order and looks up each code's tag. Index 0 of
        // layoutTags is null but is never read, because every stored code is between 1 and 11.
        for (int i = 0; i < layoutIdCodes.size(); i++) {
            // The tag argument sits on the right of equals, so a null tag simply fails to match.
            // Example: "layout/dialog_setting_0" matches code 6 and returns
            // R.layout.dialog_setting.
            if (layoutTags[layoutIdCodes.valueAt(i)].equals(tag)) {
                return layoutIdCodes.keyAt(i);
            }
        }
        // 0 means that none of this mapper's layouts carries that tag.
        return 0;
    }

    /** These layouts declare no variables, so only the "_all" id (0) has a name. */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
