/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video), which no registry serves:
 * only the members this app calls (getTitleTextView, getBackButton, get/setPlayTag, setUp, isLooping/setLooping,
 * startPlayLogic, release). It plays the URL with the platform's VideoView, under a title and a back button.
 * The cache flag of setUp is accepted; the video is streamed.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final TextView titleTextView;
    private final ImageView backButton;
    private String url;
    private String playTag = "";
    private boolean looping;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        int barHeight = dp(44);

        videoView = new VideoView(context);
        videoView.setOnPreparedListener(player -> player.setLooping(looping));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        backButton = new ImageView(context);
        backButton.setImageDrawable(new BackArrowDrawable(dp(2)));
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        addView(backButton, new LayoutParams(barHeight, barHeight, Gravity.TOP | Gravity.START));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xFFFFFFFF);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleTextView.setSingleLine(true);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP);
        titleParams.leftMargin = barHeight;
        addView(titleTextView, titleParams);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * Takes effect on the next prepared video, so set it before startPlayLogic().
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Sets the video to play and the title shown over it.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
    }

    /**
     * Starts playing the URL given to setUp.
     */
    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        GSYVideoManager.setCurrentVideo(videoView);
    }

    /**
     * Stops the video and frees the player.
     */
    public void release() {
        videoView.stopPlayback();
        GSYVideoManager.clearCurrentVideo(videoView);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * A white left-pointing chevron drawn with a stroke.
     */
    private static final class BackArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;

        BackArrowDrawable(int strokeWidth) {
            size = strokeWidth * 9;
            paint.setColor(0xFFFFFFFF);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float inset = paint.getStrokeWidth();
            path.reset();
            path.moveTo(b.left + b.width() * 0.7f, b.top + inset);
            path.lineTo(b.left + b.width() * 0.3f, b.exactCenterY());
            path.lineTo(b.left + b.width() * 0.7f, b.bottom - inset);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
