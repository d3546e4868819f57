/*
 * Turns a SportLeftMenuRoot into two parallel lists built once in the constructor: the raw menu
 * entries and a SecondaryMenuItemWrapper for each. Menu-list entries come first, then sidebar
 * entries. A fixed entry is inserted at index 0 of both lists, so a position in one list matches
 * the same position in the other.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.base.SecondaryLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SportLeftMenuViewModel extends ValueHolder<SportLeftMenuRoot> {
    private List<SecondaryMenuItemWrapper> menuItemVMList;
    private List<SportLeftMenu> menuList;

    public SportLeftMenuViewModel(SportLeftMenuRoot model) {
        super(model);
        initMenus();
    }

    private void initMenus() {
        SportLeftMenuRoot leftMenuRoot = getModel();

        menuItemVMList = new ArrayList<>();
        menuList = new ArrayList<>();

        // An empty source list is skipped. With three menu entries and two sidebar entries the
        // result has six items: the fixed one at 0, the menu at 1 to 3 and the sidebar at 4 and 5.
        if (!CollectionUtils.isEmpty(leftMenuRoot.getMenuList())) {
            CollectionUtils.forEach(leftMenuRoot.getMenuList(), item -> menuItemVMList.add(new SecondaryMenuItemWrapper(item)));
            menuList.addAll(leftMenuRoot.getMenuList());
        }
        if (!CollectionUtils.isEmpty(leftMenuRoot.getSidebar())) {
            CollectionUtils.forEach(leftMenuRoot.getSidebar(), item -> menuItemVMList.add(new SecondaryMenuItemWrapper(item)));
            menuList.addAll(leftMenuRoot.getSidebar());
        }

        // 在首位插入固定的菜单项
        SecondaryLeftMenu teamMenu = new SportLeftMenu();
        teamMenu.setId(-102);
        teamMenu.setName("");
        teamMenu.setType(2);
        menuItemVMList.add(0, new SecondaryMenuItemWrapper(teamMenu));
        ((List) menuList).add(0, teamMenu);
    }

    public List<SecondaryMenuItemWrapper> getMenuItemVMs() {
        // Apart from the null guard, the internal list itself is returned, so a caller's changes
        // reach this model.
        return menuItemVMList == null ? new ArrayList<SecondaryMenuItemWrapper>() : menuItemVMList;
    }

    public List<SportLeftMenu> getMenuList() {
        return menuList;
    }
}
