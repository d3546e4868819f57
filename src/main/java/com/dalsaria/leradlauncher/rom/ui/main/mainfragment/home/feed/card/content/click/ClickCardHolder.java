/*
 * Binds a list feed item to a VerticalRecommendView built in the constructor, using the item index
 * as the view's offset and passing in its image URL and rid. On each bind with position it
 * installs a key interceptor. The interceptor lets the view's own handler decide, given this row's
 * position and the shared click handler, whether to consume a key.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.card.content.click;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.ListFeedItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.VerticalRecommendView;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.BiFunction;

public class ClickCardHolder extends BaseViewHolder2<ListFeedItem> {

    private Action clickHandler;

    public ClickCardHolder(ViewGroup parent, Action clickHandler) {
        super(new VerticalRecommendView(parent.getContext()));
        this.clickHandler = clickHandler;
    }

    @Override
    public void onBindWithPosition(ListFeedItem item, int position) {
        super.onBindWithPosition(item, position);

        if (itemView instanceof VerticalRecommendView) {
            ((VerticalRecommendView) itemView).setKeyInterceptor(
                    new VerticalRecommendView.KeyInterceptor() {
                        @Override
                        public boolean onKeyIntercept(BiFunction<Integer, Action, Boolean> handler) {
                            // The position is the one captured from this bind call, and the
                            // handler's Boolean result becomes the interception result.
                            return handler.apply(position, clickHandler);
                        }
                    }
            );
        }
    }

    @Override
    public void onBind(ListFeedItem item) {
        ((VerticalRecommendView) itemView).setExtraOffset(item.getIndex());
        ((VerticalRecommendView) itemView).bind(
                item.getModel().getImgUrl(),
                String.valueOf(item.getRid())
        );
    }

    @Override
    public void onAttach(ListFeedItem item) {

    }

    @Override
    public void onRelease() {
    }

}
