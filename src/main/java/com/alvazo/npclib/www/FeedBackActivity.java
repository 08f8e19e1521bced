/*
 * Collects a feedback text and a contact string, checks both on the device, and sends them with
 * HttpMannanger.getSafeFromPost. onCreate binds the two fields and the submit button, and a click
 * on the button runs submit. submit disables the button for the length of the request, and each of
 * the three HttpCallBack methods enables it again. Only the success callback closes the screen.
 */
package com.alvazo.npclib.www;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.ToastShowUtil;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends AppCompatActivity {

    public Button submitView;
    public EditText iv_ed;
    public EditText iv_user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.npc_lib_activity_feedback);
        // Status bar styling is wrapped so that a failure there is only logged and does not stop
        // the rest of the screen from being set up.
        try {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getSupportActionBar returns null when the theme has no action bar; the resulting
        // exception is caught so the fields below are still bound.
        try {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setTitle(R.string.PrivateCelueLib_key_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        iv_ed = findViewById(R.id.iv_ed);
        iv_user = findViewById(R.id.iv_user);
        submitView = findViewById(R.id.iv_submit);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This handles the up arrow enabled in onCreate; every item still goes on to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        String content = iv_ed.getText().toString();
        // Feedback needs at least five characters: "abcd" shows a hint and returns, while "abcde"
        // passes.
        if (TextUtils.isEmpty(content) || content.length() < 5) {
            ToastShowUtil.toast(this, R.string.PrivateCelueLib_key_rule_key_input_feeback);
            return;
        }
        String user = iv_user.getText().toString();
        if (TextUtils.isEmpty(user) || user.length() < 1) {
            ToastShowUtil.toast(this, R.string.PrivateCelueLib_key_input_contact);
            return;
        }
        // Disabling the button before the request stops repeated taps from sending the same
        // feedback twice.
        submitView.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        // The contact is sent prefixed with the app name and a star: app "Notes" with contact
        // "123" gives "Notes ★ 123".
        params.put("user", (getResources().getString(R.string.app_name) + " ★ " + user));
        HttpMannanger.getSafeFromPost(this, "http://feedback.example/app/feedback/feedback.php?", params, new HttpCallBack() {
            @Override
            public void onBackListenerSafeNetError(Object object) {

                ToastShowUtil.toast(FeedBackActivity.this, R.string.PrivateCelueLib_key_rule_key_post_fail);
                submitView.setEnabled(true);
            }

            @Override
            public void onBackListenerSuceesse(Object object) {
                ToastShowUtil.toast(FeedBackActivity.this, R.string.PrivateCelueLib_key_rule_key_post_ok);
                submitView.setEnabled(true);
                // The error paths leave the screen open with the typed text intact, so the user
                // can retry.
                finish();
            }

            @Override
            public void onBackListenerFailer(Object object) {
                ToastShowUtil.toast(FeedBackActivity.this, R.string.PrivateCelueLib_key_rule_key_post_fail);
                submitView.setEnabled(true);

            }
        });
    }


}
