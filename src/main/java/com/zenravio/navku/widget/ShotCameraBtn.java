/*
 * Compound shooting control that inflates a layout holding a circular progress button plus cancel,
 * complete, res and music labels, and switches their visibility from the progress value it is fed.
 * Callers attach click listeners through the setters and push progress through
 * setShotProgeressBtn. Progress at or above the button's maximum shows the finished state, and
 * progress 0 restores the shooting state. Every child is null-checked, so a layout missing one of
 * the ids just skips that view.
 */
package com.zenravio.navku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenravio.navku.widget.circleprogress.CircularProgressButton;
import com.zenravio.video.R;

public class ShotCameraBtn extends LinearLayout {

    CircularProgressButton mShotButton;
    TextView cancleView;
    TextView complateView;
    TextView resView;
    TextView musicView;

    public ShotCameraBtn(Context context) {
        this(context, null);
    }

    public ShotCameraBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutView(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout.
     * It has to assign the fields before calling setStart, which reads them.
     */
    void initLayoutView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_shotcamera_layout, this, true);
        mShotButton = (CircularProgressButton) view.findViewById(R.id.circularButton1);
        cancleView = (TextView) view.findViewById(R.id.cancleView);
        complateView = (TextView) view.findViewById(R.id.complateView);
        resView = (TextView) view.findViewById(R.id.resView);
        musicView = (TextView) view.findViewById(R.id.musicView);
        setStart(true);
    }

    public CircularProgressButton getShotButton() {
        return mShotButton;
    }

    /**
     * A value between 0 and the maximum only moves the ring. If getMaxProgress returned 0, a
     * progress of 0 would run complateView and then startProgreesView, so the start state would
     * win.
     */
    public void setShotProgeressBtn(int progress) {
        if (mShotButton != null) {
            mShotButton.setProgress(progress);

            if (progress >= mShotButton.getMaxProgress()) {
                complateView();
            }

            if (progress == 0) {
                startProgreesView();
            }
        }

    }

    public void setShotClick(OnClickListener onClickListener) {
        if (mShotButton != null) {
            mShotButton.setOnClickListener(onClickListener);
        }
    }

    public void setCancleClick(OnClickListener onClickListener) {
        if (cancleView != null) {
            cancleView.setOnClickListener(onClickListener);
        }
    }

    public void setComplateClick(OnClickListener onClickListener) {
        if (complateView != null) {
            complateView.setOnClickListener(onClickListener);
        }
    }


    /**
     * Finished state: the shot button becomes INVISIBLE, which keeps its layout space, and is
     * disabled so it ignores further taps. The res and music views go GONE and give up their
     * space.
     */
    private void complateView() {
        if (cancleView != null) {
            cancleView.setVisibility(VISIBLE);
        }
        if (complateView != null) {
            complateView.setVisibility(VISIBLE);
        }
        if (mShotButton != null) {
            mShotButton.setVisibility(INVISIBLE);
            mShotButton.setEnabled(false);
        }
        if (resView != null) {
            resView.setVisibility(GONE);
        }
        if (musicView != null) {
            musicView.setVisibility(GONE);
        }

    }

    /**
     * Exact reverse of complateView: it re-enables the shot button so a new recording can begin.
     */
    private void startProgreesView() {
        if (cancleView != null) {
            cancleView.setVisibility(GONE);
        }
        if (complateView != null) {
            complateView.setVisibility(GONE);
        }
        if (mShotButton != null) {
            mShotButton.setVisibility(VISIBLE);
            mShotButton.setEnabled(true);
        }
        if (resView != null) {
            resView.setVisibility(VISIBLE);
        }
        if (musicView != null) {
            musicView.setVisibility(VISIBLE);
        }

    }

    /**
     * Passing false changes nothing; it does not bring the cancel and complete views back.
     */
    public void setStart(boolean isStart) {
        if (isStart) {
            if (cancleView != null) {
                cancleView.setVisibility(GONE);
            }
            if (complateView != null) {
                complateView.setVisibility(GONE);
            }
        }
    }

    public void setResViewOnclick(OnClickListener onClickListener) {
        if (resView != null) {
            resView.setOnClickListener(onClickListener);
        }
    }


    public void setMusicViewOnclick(OnClickListener onClickListener) {
        if (musicView != null) {
            musicView.setOnClickListener(onClickListener);
        }
    }

}
