package splash.duapp.lanmetec.customviews.videoview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.VideoView;

/**
 * A video view that plays without sound.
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

    private void mute() {
        setOnPreparedListener(player -> player.setVolume(0f, 0f));
    }
}
