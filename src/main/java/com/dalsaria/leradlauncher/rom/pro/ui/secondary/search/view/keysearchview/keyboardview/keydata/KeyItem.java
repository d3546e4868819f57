/*
 * Holds one key's text as the ValueHolder model. It also holds the row and column that
 * SearchKeyBoardView assigns while splitting keys into rows, and an optional IntelligentWord whose
 * value list is shown as suggestions when the key is clicked.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.keydata;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.IntelligentWord;

/**
 * 键盘项目数据实体 传递有效的数据
 */
public class KeyItem extends ValueHolder<String> {

    private int row;
    private int column;
    private IntelligentWord intelligentWord;

    public KeyItem(String model) {
        super(model);
    }

    public int getColumn() {
        return column;
    }

    public IntelligentWord getIntelligentWord() {
        return intelligentWord;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setRow(int row) {
        this.row = row;
    }
}
