/*
 * Binds the head row of a star topic list from the first StarTopicHead in that row's
 * TopicFeedViewModel, filling the title, describe and detail views. Both binding and clicking look
 * the row up in the shared StarTopicAdapter by source position, and stop quietly when the model is
 * missing or holds no StarTopicHead. A click on the description passes the head's name and detail
 * to the HeadClickListener set by the adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.head.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicHead;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemDescriptionView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.StarTopicAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.TopicFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class StarTopicHeadHolder extends BaseViewHolder implements View.OnClickListener {

    private StarTopicAdapter adapter;
    private XTextView titleView;
    private XTextView typeView;
    private MediaHeaderItemDescriptionView descView;

    public StarTopicHeadHolder(ViewGroup parent, StarTopicAdapter adapter) {
        // Inflated with attachToRoot false; the RecyclerView adds the item view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_topic_detail_head, parent, false));
        this.adapter = adapter;
        titleView = (XTextView) itemView.findViewById(R.id.item_star_topic_detail_head_title_tv);
        typeView = (XTextView) itemView.findViewById(R.id.item_star_topic_detail_head_type_tv);
        descView = (MediaHeaderItemDescriptionView) itemView.findViewById(R.id.item_star_topic_detail_head_desc_hdv);
        descView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click does nothing; the row is read at click time, so it reflects
        // the list as it is then.
        if (clickListener != null) {
            TopicFeedViewModel viewModel =
                    adapter.getItemSafe(getSeizePosition().getSourcePosition());
            if (viewModel == null) return;
            List<StarTopicHead> heads = viewModel.getItemsOfType(StarTopicHead.class);
            if (CollectionUtils.isEmpty(heads)) return;
            StarTopicHead starTopicHead = heads.get(0);
            clickListener.onHeadClick(starTopicHead.getName(), starTopicHead.getDetail());
        }
    }

    @Override
    public void s0(BaseViewHolder holder, SeizePosition item) {
        TopicFeedViewModel viewModel =
                adapter.getItemSafe(item.getSourcePosition());
        if (viewModel == null) return;
        List<StarTopicHead> heads = viewModel.getItemsOfType(StarTopicHead.class);
        if (CollectionUtils.isEmpty(heads)) return;
        StarTopicHead starTopicHead = heads.get(0);
        titleView.setText(starTopicHead.getName());
        typeView.setText(starTopicHead.getDescribe());
        starTopicHead.setDetail(starTopicHead.getDetail());
        descView.setDescription(starTopicHead.getDetail());
    }

    /**
     * Set by StarTopicHeadAdapter right after construction; while null, description clicks are
     * ignored.
     */
    private HeadClickListener clickListener;

    public void setClickListener(HeadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Protected, so StarTopicHeadAdapter can implement it from the same package.
     */
    protected interface HeadClickListener {
        void onHeadClick(String name, String describe);
    }
}
