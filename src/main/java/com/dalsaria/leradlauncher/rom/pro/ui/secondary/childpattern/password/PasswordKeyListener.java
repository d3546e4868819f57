/*
 * Keyboard callbacks for digits, delete and confirm; ChildPassWordActivity registers itself as
 * this listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

public interface PasswordKeyListener {
    /**
     * 键盘数字按键监听
     */
    void onKeyClick(String key);
    /**
     * 键盘删除按键监听
     */
    void onDeleteClick();
    /**
     * 键盘确定按键监听
     */
    void onConfirmClick();
}
