/*
 * Registration entry screen. It binds the phone and password fields and a checkbox that toggles
 * whether the password is shown. Taps go to onClick, which opens the user agreement in
 * JsWebActivity, starts phone-message registration in PhoneRigesterActivity or closes the screen.
 * The back key is swallowed, so leaving needs the close button.
 */
package com.zenravio.navku.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenravio.video.R;

public class RegActivity extends AppCompatActivity implements View.OnClickListener {
    Button submit;
    EditText et_phone, et_password;
    CheckBox iv_checkbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reg_ui);
        findView();
    }

    void findView() {
        submit = (Button) findViewById(R.id.iv_submit);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_password = (EditText) findViewById(R.id.et_password);
        iv_checkbox = (CheckBox) findViewById(R.id.iv_checkbox);
        findViewById(R.id.close).setOnClickListener(this);
        TextView textView = (TextView) findViewById(R.id.text_agr);
        // The HTML colours the lead-in grey and the agreement title green and underlined. Taps on
        // the agreement are handled by the separate view_agreenment view.
        textView.setText(Html.fromHtml("<font color=#8d8d8d>你已同意</font><font color=#00cc18><u>《酷影用户协议》</u></font>"));
        findViewById(R.id.view_agreenment).setOnClickListener(this);

        findViewById(R.id.wechat).setOnClickListener(this);
        findViewById(R.id.qq).setOnClickListener(this);
        findViewById(R.id.iv_msgRegester).setOnClickListener(this);
        iv_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text (HideReturnsTransformationMethod) and
                // unchecked masks it again. Only the transformation changes; the entered text
                // stays as it is.
                if (iv_checkbox.isChecked()) {
                    et_password.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_agreenment) {
            Intent mIntent = new Intent();
            // JsWebActivity gets the page title under "keyView1" and the page address under
            // "keyView2".
            mIntent.putExtra("keyView1", "用户协议");
            mIntent.putExtra("keyView2", "http://rules.example/web/global_ky_user_rule.html");
            mIntent.setClass(this, JsWebActivity.class);
            startActivity(mIntent);
        }
        if (v.getId() == R.id.close) finish();
        if (v.getId() == R.id.iv_msgRegester) {
            Intent intent = new Intent();
            intent.setClass(this, PhoneRigesterActivity.class);
            // Started for a result with request code 911; its RESULT_OK closes this screen too.
            startActivityForResult(intent, 911);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key before the default handler runs, so it never
            // finishes this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 911 && resultCode == RESULT_OK) finish();
    }
}
