/*
 * Builds the side menu of a secondary page from a SportLeftMenuRoot when the VM is constructed.
 * Entries from the menu list come first, then sidebar entries, and a custom menu with id
 * SPORT_MENU_ID is placed at the head. A list of item VMs is built in parallel with the menus
 * themselves, so index i in both lists refers to the same menu. The setters can later replace
 * either list on its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级页左侧 menu
 */
public class SportLeftMenuRootVM extends VM<SportLeftMenuRoot> {

    /**
     * 自定义 menu 的 id
     */
    public static final int SPORT_MENU_ID = -102;

    /**
     * Kept index-aligned with menuList by initMenus; the setters do not keep that alignment.
     */
    private List<BaseSecondaryMenuItemVM> menuItemVMList;
    private List<SportLeftMenu> menuList;

    public SportLeftMenuRootVM(@NonNull SportLeftMenuRoot data) {
        super(data);
        initMenus();
    }

    /**
     * 初始化 menu 列表
     * 并在头部加入一个自定义 menu
     */
    private void initMenus() {
        // Reads the model directly, relying on the non-null data passed to the constructor.
        SportLeftMenuRoot sportLeftMenuRoot = getModel();
        menuItemVMList = new ArrayList<>();
        menuList = new ArrayList<>();

        // Either source list may be null or empty and is then skipped. Each list adds one VM per
        // menu, in the same order as it adds the menus.
        if (!CollectionUtils.isEmpty(sportLeftMenuRoot.getMenuList())) {
            CollectionUtils.forEach(sportLeftMenuRoot.getMenuList(), sportLeftMenu ->
                    menuItemVMList.add(new BaseSecondaryMenuItemVM(sportLeftMenu)));
            menuList.addAll(sportLeftMenuRoot.getMenuList());
        }

        if (!CollectionUtils.isEmpty(sportLeftMenuRoot.getSidebar())) {
            CollectionUtils.forEach(sportLeftMenuRoot.getSidebar(), sportLeftMenu ->
                    menuItemVMList.add(new BaseSecondaryMenuItemVM(sportLeftMenu)));

            menuList.addAll(sportLeftMenuRoot.getSidebar());
        }

        //  头部插入自定义 menu
        SportLeftMenu menu = new SportLeftMenu();
        menu.setId(SPORT_MENU_ID);
        menu.setName("");
        menu.setType(2);

        // Inserting at 0 in both lists keeps them aligned. For example, 3 menu entries and 2
        // sidebar entries give 6 items, with the custom menu (type 2, empty name) at index 0.
        menuItemVMList.add(0, new BaseSecondaryMenuItemVM(menu));
        menuList.add(0, menu);

    }

    public void setMenuItemVMList(List<BaseSecondaryMenuItemVM> menuItemVMList) {
        this.menuItemVMList = menuItemVMList;
    }

    public void setMenuList(List<SportLeftMenu> menuList) {
        this.menuList = menuList;
    }

    public List<BaseSecondaryMenuItemVM> getMenuItemVMList() {
        // A null list returns a fresh empty list that is not stored, so anything added to it is
        // lost. getMenuList has no such guard and can return null after setMenuList(null).
        return menuItemVMList == null ? new ArrayList<>() : menuItemVMList;
    }

    public List<SportLeftMenu> getMenuList() {
        return menuList;
    }
}
