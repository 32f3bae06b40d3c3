package splash.duapp.lanmetec.customviews.videoview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.VideoView;

/**
 * A video view that plays without sound, and tells whether its video is ready to play.
 */
public class MutedVideoView extends VideoView {

    public MutedVideoView(Context context) {
        super(context);
        mute();
    }

    public MutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mute();
    }

    private boolean prepared;

    private void mute() {
        setOnPreparedListener(player -> {
            prepared = true;
            player.setVolume(0f, 0f);
        });
        setOnErrorListener((player, what, extra) -> {
            prepared = false;
            return false;
        });
    }

    @Override
    public void setVideoURI(android.net.Uri uri) {
        prepared = false;
        super.setVideoURI(uri);
    }

    @Override
    public void stopPlayback() {
        prepared = false;
        super.stopPlayback();
    }

    /** True once the set video is prepared and until it is stopped or fails. */
    public boolean isInPlaybackState() {
        return prepared;
    }
}
