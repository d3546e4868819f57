/*
 * Shows a full-screen video view in a dialog and passes the view's start, completion and detach
 * events on to an optional listener. Closing goes through the view: dismiss() starts the view's
 * fade-out, the fade-out removes the view, and the resulting detach event reaches onVideoDetached,
 * which then closes the dialog. A removed view has no parent afterwards, so show() rebuilds the
 * layout. playUrl shows the dialog first so that the view exists before a URL is given to it.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.playvideo;

import android.content.Context;
import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.video.view.PlayVideoView;
import com.yangqi.rom.launcher.free.R;

public class PlayVideoDialog extends BaseDialog implements PlayVideoView.PlaybackListener {

    public static final String TAG = PlayVideoDialog.class.getSimpleName();

    private PlayVideoView.PlaybackListener listener;

    private boolean dismissWhenDone;

    public PlayVideoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setContentView(R.layout.activity_play_video);
        initVideoView();
    }

    private PlayVideoView videoView;

    private void initVideoView() {
        videoView = (PlayVideoView) findViewById(R.id.activity_play_video_pvv);
        videoView.setListener(this);
    }


    @Override
    public void onVideoStarted() {
        if (null != this.listener)
            listener.onVideoStarted();
    }

    @Override
    public void onVideoCompleted() {
        if (dismissWhenDone)
            dismiss();

        if (null != listener)
            listener.onVideoCompleted();
    }

    @Override
    public void onVideoDetached() {
        // Uses the base dismiss. This class's dismiss() would only start another fade-out on the
        // removed view, whose end handler does nothing without a parent, so the dialog would stay
        // open.
        super.dismiss();
        if (null != listener)
            listener.onVideoDetached();
    }

    @Override
    public void show() {
        super.show();
        // A view removed by an earlier dismiss() has no parent; build a fresh one.
        if (null != videoView && null == videoView.getParent()) {
            setContentView(R.layout.activity_play_video);
            initVideoView();
        }
    }

    @Override
    public void dismiss() {
        // While a view exists the dialog does not close here; it closes later in onVideoDetached,
        // after the 500 ms fade-out has removed the view.
        if (null != videoView)
            videoView.fadeOutAndRemove();
        else
            super.dismiss();
    }

    public void playUrl(String url) {
        // The first show() runs onCreate, so videoView is set before setUrl. A null url still
        // leaves the dialog showing.
        if (!isShowing())
            show();

        if (null == url)
            return;

        videoView.setUrl(url);
    }

    public void setListener(PlayVideoView.PlaybackListener listener) {
        this.listener = listener;
    }
}
