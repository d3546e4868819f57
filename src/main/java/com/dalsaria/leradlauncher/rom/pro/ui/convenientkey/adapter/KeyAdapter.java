/*
 * Creates the key grid's view holders and turns a key click into an action chosen by the key's id.
 * Each KeyViewHolder reads items from the shared keySource and reports clicks back to this
 * delegate. The delegate starts the clean-up animation for id 2, hands openers to the
 * KeyActionListener for ids 3 and 5, and refuses id 1 in one launcher mode. It closes the hosting
 * Activity after every key except 2 and a refused 1.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.model.MajorFunctionItem;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.MajorFunctionView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class KeyAdapter extends ViewHolderDelegate implements KeyViewHolder.KeyClickListener {

    private BaseGridAdapter<MajorFunctionItem> keySource;
    private KeyActionListener listener;

    public KeyAdapter(Context context, BaseGridAdapter<MajorFunctionItem> keySource, KeyActionListener listener) {
        super(context);
        this.keySource = keySource;
        this.listener = listener;
    }


    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        KeyViewHolder viewHolder = new KeyViewHolder(viewGroup, keySource);
        // Every holder reports its clicks to this delegate, so onKeyClick is the one place where
        // key ids are dispatched.
        viewHolder.setOnKeyClickListener(this);
        return viewHolder;
    }

    @Override
    public void onKeyClick(MajorFunctionItem item, View view) {
        // With no listener, no key does anything, not even closing the page.
        if (listener == null) return;


        switch (item.getModel().getId()) {
            case 1:// 切换任务

                // Launcher mode 2 blocks task switching: it shows a toast and returns before the
                // page would be closed.
                if(UserUtil.getLauncherMode2()==2)
                {
                    Toast.makeText(context,"少儿模式下不支持该功能",Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 2: //清理后台

                // The animation and the listener call happen only when the clicked view is a
                // MajorFunctionView; otherwise id 2 does nothing.
                if (view != null && view instanceof MajorFunctionView) {
                    ((MajorFunctionView) view).startRotateAnim();
                    listener.onKeyToggled(view, item);
                }
                break;
            case 3://文件管理

                // The listener receives the opener and decides whether and when to call it. The
                // opener uses the application instance rather than this adapter's context.
                listener.runAction(new com.dalsaria.xfunc.function.Action() {
                    @Override
                    public void call() {
                        CarpoCreator.getInstance().open(RalrerixApplication.instance,"com.tv.filemanager.os");
                    }
                });
                break;
            case 5: //打开 设置

                listener.runAction(new com.dalsaria.xfunc.function.Action() {
                    @Override
                    public void call() {
                        CarpoCreator.getInstance().open(RalrerixApplication.instance,"com.dalsaria.leard.settings");
                    }
                });

                break;
        }
        //除清理外，点击后关闭当前页面


        if(item.getModel().getId()!=2)
        {
            // Ids without a case, such as 0 and 4, also reach this step and close the page.
            // Closing happens only when context is an Activity.
            if (context == null) return;
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }


    }


    /**
     * runAction receives the deferred openers for ids 3 and 5. onKeyToggled is called for the
     * clean-up key, which keeps the page open.
     */
    public interface KeyActionListener {
        void runAction(com.dalsaria.xfunc.function.Action action);

        void onKeyToggled(View v, MajorFunctionItem item);
    }


}
