/*
 * Keeps a list of slots, each a container tied to a mode number, and an AdConfig whose positionY
 * names the current mode. getCurrentLayer looks up the slot for positionY, so changing positionY
 * changes which slot is current. The mode and jump-config hooks are empty here and are overridden
 * by PlayerLayer. The listener is stored for subclasses to notify.
 */
package com.dalsaria.leradlauncher.rom.video.layer;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.player.gala.model.AdConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.video.view.BaseVideoView;
import com.dalsaria.xfunc.collection.search.Finders;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoLayer {
    protected OnLayerChangeListener listener;
    protected List<LayerSlot> layers = new ArrayList<>();
    protected AdConfig config;

    public BaseVideoLayer(BaseVideoView videoView) {
        config = GalaPlayerManager.getInstance().getAdModel();
        // Starting at mode 1 makes the slot added with mode 1 the current one. This write goes
        // into the AdConfig object the manager returned.
        config.positionY = 1;
    }

    public void onModeChanged(int nextMode) {

    }

    public void onJumpConfigChanged(JumpConfig data) {
    }

    public void addLayer(LayerSlot slot) {
        layers.add(slot);
    }

    protected LayerSlot getCurrentLayer() {
        return findLayer(config.positionY);
    }

    public AdConfig getConfig() {
        return config;
    }

    /**
     * Returns the slot whose mode equals y. PlayerLayer checks the result for null before using
     * it.
     */
    protected LayerSlot findLayer(int y) {
        return Finders.find(y, layers, (key, slot) -> key == slot.mode);
    }

    protected void detachFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void setListener(OnLayerChangeListener listener) {
        this.listener = listener;
    }

    public static final class LayerSlot {
        public ViewGroup container;
        public int mode;

        public LayerSlot(ViewGroup container, int mode) {
            // Any views already in the container are removed when the slot is built.
            container.removeAllViews();
            this.container = container;
            this.mode = mode;
        }
    }

    public interface OnLayerChangeListener {
        void onLayerChanged(int position);
    }
}
