/*
 * Settings screen that wires rows to about, email feedback, app-market rating, the font screen and
 * sign-out, plus three buttons that choose a video mode. The mode is saved as 0, 1 or 2 under
 * "VIDEO_MODE_KEY". initClickBtnBg highlights the matching button both at start and on each tap.
 * The sign-out row appears only when "User_OpenId" holds text, and its dialog blanks that value.
 */
package com.zenravio.navku.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.utils.AppMarketUtils;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;
import com.alvazo.npclib.www.util.ToastShowUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    Button by2;
    Button by1;
    Button by3;
    View iv_exit_user;

    @Override
    public int getLayout() {
        return R.layout.activity_setting_layout;
    }

    @Override
    public void initView() {
        AKuApp.setActivityBarfull(this);
        ((TextView) findViewById(R.id.titleView)).setText(R.string.avk_key_set);
        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.iv_layout_about).setOnClickListener(this);
        findViewById(R.id.iv_layout_fb).setOnClickListener(this);
        findViewById(R.id.iv_layout_hp).setOnClickListener(this);

        findViewById(R.id.iv_layout_font).setOnClickListener(this);
        findViewById(R.id.iv_exit_user).setOnClickListener(this);
        iv_exit_user = (View) findViewById(R.id.iv_exit_user);
        by1 = findViewById(R.id.iv_v_ty1);
        by1.setOnClickListener(this);
        by2 = findViewById(R.id.iv_v_ty2);
        by2.setOnClickListener(this);
        by3 = findViewById(R.id.iv_v_ty3);
        by3.setOnClickListener(this);
        // Restores the highlight for the saved mode. A value outside 0–2 leaves all three buttons
        // as the layout defines them.
        initClickBtnBg(SharedpreferenceUtils.getInitstance(this).getInt("VIDEO_MODE_KEY"));
        // Visibility is decided only here, so after signing out the row stays until the screen is
        // rebuilt.
        if (TextUtils.isEmpty(SharedpreferenceUtils.getInitstance(this).getString("User_OpenId"))) {
            iv_exit_user.setVisibility(View.GONE);
        } else {
            iv_exit_user.setVisibility(View.VISIBLE);
        }

    }
    //根据VideoModeType Click Clor
    private void initClickBtnBg(int index) {
        // The first switch sets backgrounds and the second sets text colors. Example: index 1
        // gives by2 the title_txt_bg background and white text, while by1 and by3 get the white
        // background and black text.
        switch (index) {
            case 0:
                by1.setBackgroundResource(R.drawable.title_txt_bg);
                by2.setBackgroundResource(R.drawable.text_white_bg);
                by3.setBackgroundResource(R.drawable.text_white_bg);
                break;
            case 1:
                by2.setBackgroundResource(R.drawable.title_txt_bg);
                by1.setBackgroundResource(R.drawable.text_white_bg);
                by3.setBackgroundResource(R.drawable.text_white_bg);
                break;
            case 2:
                by3.setBackgroundResource(R.drawable.title_txt_bg);
                by2.setBackgroundResource(R.drawable.text_white_bg);
                by1.setBackgroundResource(R.drawable.text_white_bg);
                break;
        }

        switch (index) {
            case 0:
                by1.setTextColor(ContextCompat.getColor(this, R.color.white));
                by2.setTextColor(ContextCompat.getColor(this, R.color.black));
                by3.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;
            case 1:
                by2.setTextColor(ContextCompat.getColor(this, R.color.white));
                by1.setTextColor(ContextCompat.getColor(this, R.color.black));
                by3.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;
            case 2:
                by3.setTextColor(ContextCompat.getColor(this, R.color.white));
                by2.setTextColor(ContextCompat.getColor(this, R.color.black));
                by1.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;
        }
    }
    @Override
    public void onActivityThem() {
    }

    @Override
    public void onClick(View v) {
        // Each branch checks a different id, so at most one runs per tap. The shared intent is
        // used only by the about branch.
        Intent intent = new Intent();
        if (v.getId() == R.id.backView) {
            finish();
        }
        if (v.getId() == R.id.iv_layout_about) {
            intent.setClass(this, AboutUsActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.iv_layout_fb) {
            try {
                // ACTION_SENDTO with a mailto URI targets email apps only. With none installed,
                // startActivity throws ActivityNotFoundException, which is caught to show a toast.
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:feedback@mail.example"));
                data.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.avk_key_feebook));
                data.putExtra(Intent.EXTRA_TEXT, getString(R.string.avk_key_feebook_msg));
                startActivity(data);
            } catch (Exception e) {
                e.printStackTrace();
                ToastShowUtil.toast(this, R.string.avk_key_not_find_email);
            }
        }

        if (v.getId() == R.id.iv_layout_hp) {
            AppMarketUtils.gotoMarket(SettingActivity.this);
        }
        if (v.getId() == R.id.iv_v_ty1) {
            // Saves the choice before redrawing so the next visit restores the same highlight.
            SharedpreferenceUtils.getInitstance(this).setInt("VIDEO_MODE_KEY", 0);
            initClickBtnBg(0);
        }
        if (v.getId() == R.id.iv_v_ty2) {
            SharedpreferenceUtils.getInitstance(this).setInt("VIDEO_MODE_KEY", 1);
            initClickBtnBg(1);
        }
        if (v.getId() == R.id.iv_v_ty3) {
            SharedpreferenceUtils.getInitstance(this).setInt("VIDEO_MODE_KEY", 2);
            initClickBtnBg(2);
        }

        if (v.getId() == R.id.iv_layout_font) {
            Intent intentDisplay = new Intent();
            intentDisplay.setClass(this, FontActivity.class);
            startActivity(intentDisplay);
        }

        if (v.getId() == R.id.iv_exit_user) {
            onBackListener();
        }

    }

    private AlertDialog.Builder mDialog;
    private boolean mHasShowDownloadActive = false;

    /**
     * Builds a confirm dialog that cannot be cancelled, so the user must pick a button. The
     * positive button writes an empty "User_OpenId" through Sharedpreference; the negative one
     * just closes the dialog.
     */
    private void onBackListener() {
        mDialog = new AlertDialog.Builder(this);
        mDialog.setCancelable(false);
        mDialog.setTitle(R.string.ac_lib_o_1);
        mDialog.setMessage(R.string.avk_key_eixt_acount);
        mDialog.setPositiveButton(R.string.avk_key_eixt_acount_cancellation, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Sharedpreference.getinitstance(SettingActivity.this).setstring("User_OpenId", "");
            }
        });
        mDialog.setNegativeButton(R.string.cancle,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }

                });
        AlertDialog dialog = mDialog.create();
        dialog.show();
        // AlertDialog buttons are only available after show(). The catch keeps a missing button
        // from crashing the screen.
        try {
            // Colors the negative button grey and the positive button with the app base color.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#666666"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.app_base_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
