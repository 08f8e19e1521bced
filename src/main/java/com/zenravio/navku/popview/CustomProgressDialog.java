/*
 * Shows a centered loading dialog with a frame animation and an optional message. The constructor
 * inflates the layout, makes the panel background partly transparent and starts the animation from
 * a pre-draw listener; setMsgView changes the text later, and setCancel toggles whether back
 * presses and outside taps close it.
 */
package com.zenravio.navku.popview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenravio.video.R;

public class CustomProgressDialog extends Dialog {
    /**
     * Frame animation taken from the loading image's drawable; the layout must give that ImageView
     * an AnimationDrawable, or the cast below throws.
     */
    private AnimationDrawable anim;
    TextView msgView;

    public CustomProgressDialog(Context context, String message) {
        this(context, R.style.CustomProgressDialog, message);
    }

    public void dismiss() {
        super.dismiss();
    }

    public void cancel() {
        super.cancel();
    }

    public CustomProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        this.setContentView(R.layout.custom_progressdialog);
        // Changes gravity on the window's live attributes so the dialog sits in the middle of the
        // screen.
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        msgView = (TextView) findViewById(R.id.msgView);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.LinearLayout);
        //获取背景
        Drawable background = linearLayout.getBackground();
        // Alpha 210 out of 255 leaves the panel background slightly see-through.
        background.setAlpha(210);
        ImageView loadingImg = (ImageView) this.findViewById(R.id.loading_img);
        if (anim != null) {
            anim = null;
        }
        anim = (AnimationDrawable) loadingImg.getDrawable();

        ViewTreeObserver vto2 = loadingImg.getViewTreeObserver();
        // Starting on pre-draw means the ImageView is attached and laid out first; the listener is
        // never removed, so start runs before every draw pass, and returning true lets each draw
        // proceed.
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                anim.start();
                return true;
            }
        });
        if (!TextUtils.isEmpty(message.toString())) {
            if (message instanceof String) {
                msgView.setText(message.toString());
            } else {
                Integer width2 = Integer.getInteger(message.toString());
                msgView.setText(width2);
            }
        }
        // Outside taps do not close the dialog until setCancel(true) is called.
        setCanceledOnTouchOutside(false);

    }


    public void setMsgView(String message)
    {
        if(msgView!=null)
        {
            if (message instanceof String) {
                msgView.setText(message.toString());
            } else {
                Integer width2 = Integer.getInteger(message.toString());
                msgView.setText(width2);
            }
        }

    }
    public void setCancel(boolean iscanceled) {
        setCanceledOnTouchOutside(iscanceled);
        setCancelable(iscanceled);



    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }
}
