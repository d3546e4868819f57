/*
 * View holder for one image cell in the topic feed. The constructor inflates item_topic_image,
 * finds the XImageView, passes it to ViewHelper.prepare, and keeps the feed adapter. It also keeps
 * a function that turns an AppTopicIV entity into an AppTopicIVVM. Both bind callbacks have empty
 * bodies.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicIV;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.image.vm.AppTopicIVVM;
import com.dalsaria.xfunc.function.Function;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;

public class AppTopicImageViewHolder extends com.wangjie.seizerecyclerview.i.b {
    private final XImageView imageView;
    private Function<AppTopicIV, AppTopicIVVM> viewModelFactory;
    private AppTopicFeedAdapter adapter;

    public AppTopicImageViewHolder(ViewGroup parent, AppTopicFeedAdapter adapter) {
        // attachToRoot is false, so the recycler attaches the view itself, while parent still
        // supplies the layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_image, parent, false));
        this.adapter = adapter;
        imageView =  itemView.findViewById(R.id.item_topic_app_iv);
        ViewHelper.prepare(imageView);
        // The constructor reference makes a new AppTopicIVVM wrapping the given entity each time
        // it is applied.
        viewModelFactory = AppTopicIVVM::new;
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder bindingItem_, SeizePosition position) {

    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder bindingItem_, SeizePosition position) {

    }
}
