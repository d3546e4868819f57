/*
 * Wraps a ConvenientKeyMajorFunctionBean in the generic VM base and adds a priority that callers
 * may set and read; nothing in this class reads the priority itself.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ConvenientKeyMajorFunctionBean;

public class ConvenientKeyMajorFunctionBeanVM extends VM<ConvenientKeyMajorFunctionBean> {
    public ConvenientKeyMajorFunctionBeanVM(@NonNull ConvenientKeyMajorFunctionBean convenientKeyMajorFunctionBean) {
        super(convenientKeyMajorFunctionBean);
    }

    /**
     * Boxed Integer, so setPriority(null) is accepted and getPriority then returns null.
     */
    private Integer priority = -1;

    /**
     * 设置处理优先级 默认为 - 1
     *
     * @param priority priority
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return priority;
    }
}
