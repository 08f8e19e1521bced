package com.zenravio.navku.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenravio.navku.activity.AboutUsActivity;
import com.zenravio.navku.activity.FontActivity;
import com.zenravio.navku.activity.SettingActivity;
import com.zenravio.navku.utils.AppMarketUtils;
import com.zenravio.video.R;

/**
 * Settings as a tab: about, fonts and rating open directly; feedback, the video mode and sign-out
 * are handled by SettingActivity.
 */
public class SetFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public int getLayout() {
        return R.layout.activity_setting_layout;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.titleView)).setText(R.string.avk_key_set);
        findViewById(R.id.backView).setVisibility(View.GONE);
        int[] rows = {R.id.iv_layout_about, R.id.iv_layout_font, R.id.iv_layout_hp, R.id.iv_layout_fb,
                R.id.iv_v_ty1, R.id.iv_v_ty2, R.id.iv_v_ty3, R.id.iv_exit_user};
        for (int id : rows) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_layout_about) {
            startActivity(new Intent(getActivity(), AboutUsActivity.class));
        } else if (v.getId() == R.id.iv_layout_font) {
            startActivity(new Intent(getActivity(), FontActivity.class));
        } else if (v.getId() == R.id.iv_layout_hp) {
            AppMarketUtils.gotoMarket(getActivity());
        } else {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        }
    }
}
