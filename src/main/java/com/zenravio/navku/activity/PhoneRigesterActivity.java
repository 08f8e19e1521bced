/*
 * Registers a user by phone number, password and SMS verification code. Tapping the code label
 * checks the phone, disables the label and posts the Base64-encoded phone. On server success a
 * 60-second countdown runs in the label and re-enables it at the end; otherwise the label is
 * re-enabled at once. Submit checks all three fields, disables itself and posts the encoded phone
 * and password with the plain code. On success it stores the credentials in shared preferences,
 * returns RESULT_OK and finishes.
 */
package com.zenravio.navku.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.bean.UrlBackDataBean;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.trp.ViewOnClickListener;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.navku.utils.TextViewStringUtils;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;

import java.util.HashMap;
import java.util.Map;

/*
 * 功能 : 手机注册
 * */
public class PhoneRigesterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Disabled while a registration request is in flight and re-enabled in every response
     * callback.
     */
    Button submit;
    EditText password_View, phone_View, et_code;
    CheckBox iv_checkbox;
    boolean isPassword = false;
    /**
     * Verification code trigger; it is also where the remaining countdown seconds are shown.
     */
    TextView get_code;

    @Override
    public int getLayout() {
        return R.layout.activity_phone_regerster_layout;
    }

    @Override
    public void initView() {
        AKuApp.setActivityBarfull(this);
        submit = (Button) findViewById(R.id.iv_submit);
        phone_View = (EditText) findViewById(R.id.et_phone);
        password_View = (EditText) findViewById(R.id.et_password);
        et_code = (EditText) findViewById(R.id.et_code);
        get_code = (TextView) findViewById(R.id.tv_code);
        iv_checkbox = (CheckBox) findViewById(R.id.iv_checkbox);
        ((View) findViewById(R.id.backView)).setOnClickListener(this);
        ((TextView)findViewById(R.id.titleView)).setText("注册");
        setViewOnclickListener(submit, new ViewOnClickListener() {
            @Override
            public void onViewClickListener(View view) {
                LogUtil.LogError("jzj", "object.toString()");
                post();
            }
        });

        setViewOnclickListener(get_code, new ViewOnClickListener() {
            @Override
            public void onViewClickListener(View view) {
                LogUtil.LogError("jzj", "object.toString()");
                postGetCode();
            }
        });

        iv_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text.
                if (iv_checkbox.isChecked()) {
                    password_View.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //否则设置为密文
                    password_View.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // All three fields have spaces removed while typing.
        emptyInputNot(password_View);
        emptyInputNot(phone_View);
        emptyInputNot(et_code);
    }

    // Strips spaces from the input as the user types
    private void emptyInputNot(EditText v) {
        final EditText frontView = v;
        frontView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Splits on spaces and rejoins the pieces. setText fires this watcher again, but
                // the new text has no space, so the loop stops there.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }
                    frontView.setText(sb.toString());
                    // Puts the cursor back where the edit began: typing a space after "138" leaves
                    // "138" with the cursor at 3.
                    frontView.setSelection(start);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backView)finish();
    }

    /*
     * 功能      ：获取验证码
     *
     * */
    void postGetCode() {
        String phoneString = phone_View.getText().toString();
        // The phone must be non-empty and at least 8 characters before a code is requested.
        if (TextUtils.isEmpty(phoneString)) {
            ToastUtil.showToast(PhoneRigesterActivity.this, "请输入电话号码", 2000);
            return;
        }
        if (phoneString.length() < 8) {
            ToastUtil.showToast(PhoneRigesterActivity.this, "请输入正确的电话号码", 2000);
            return;
        }
        // Blocks repeated requests until the server answers or the countdown ends.
        get_code.setEnabled(false);
        initVerify(phoneString);
    }

    private void post() {
        String et_phone = phone_View.getText().toString();
        String et_password = password_View.getText().toString();
        String et_code_string = et_code.getText().toString();
        if (TextUtils.isEmpty(et_phone)) {
            ToastUtil.showToast(PhoneRigesterActivity.this, "请输入电话号码", 2000);
            return;
        }
        if (et_phone.length() < 8) {
            ToastUtil.showToast(PhoneRigesterActivity.this, "请输入正确的电话号码", 2000);
            return;

        }
        if (TextUtils.isEmpty(et_password)) {
            ToastUtil.showToast(PhoneRigesterActivity.this, "请输入密码", 2000);
            return;
        }
        // The password must have at least 6 characters.
        if (et_password.length() < 6) {
            ToastUtil.showToast(PhoneRigesterActivity.this, "请输入6-8位密码", 2000);
            return;
        }
        if (TextUtils.isEmpty(et_code_string)) {
            ToastUtil.showToast(PhoneRigesterActivity.this, "请输入验证码", 2000);
            return;
        }
        // The verification code must be exactly 4 characters.
        if (et_code_string.length() != 4) {
            ToastUtil.showToast(PhoneRigesterActivity.this, "请输入4位验证码", 2000);
            return;
        }
        DialogUtil.showLoading(this);
        submit.setEnabled(false);
        // Base64.DEFAULT appends a line break to each encoded value. The fourth argument is the
        // raw password, kept for storage after success.
        loadingregister(Base64.encodeToString(et_phone.getBytes(), Base64.DEFAULT),
                Base64.encodeToString(et_password.getBytes(), Base64.DEFAULT),
                et_code_string,
                password_View.getText().toString()
        );
    }

    /**
     * phone and password arrive Base64-encoded; verification is sent as typed.
     */
    private void loadingregister(String phone, String password, String verification, String input_password) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", "" + phone);
        params.put("passward", password);
        params.put("code", verification);
        HttpMannanger.getSafeFromPost(this, "http://app.demo-site.example/bizhuan_user/bizhuan_phone_regester.php?",
                params, new HttpCallBack() {
                    @Override
                    public void onBackListenerSuceesse(Object object) {
                        LogUtil.LogError("jzj", object.toString());
                        DialogUtil.dimiss();
                        // The server's J_data.msg is toasted whether or not J_return is true.
                        UrlBackDataBean urlBackDataBean = GsonUtil.GsonToBean(object.toString(), UrlBackDataBean.class);
                        ToastUtil.showToast(PhoneRigesterActivity.this, urlBackDataBean.J_data.msg, 2000);
                        if (urlBackDataBean.J_return) {
                            // trim removes the trailing line break left by the Base64 encoding, so
                            // the stored id is the encoded phone alone.
                            String oken_id = phone.replace(" ", "").trim();

                            SharedpreferenceUtils.getInitstance(PhoneRigesterActivity.this).setString("User_OpenId", oken_id);
                            // The plain password is saved next to the id for later use by other
                            // screens.
                            SharedpreferenceUtils.getInitstance(PhoneRigesterActivity.this).setString("user_password", input_password);
                            setResult(RESULT_OK);
                            finish();
                        }
                        // Also runs on server rejection, so the user can correct the input and
                        // submit again.
                        submit.setEnabled(true);
                    }

                    @Override
                    public void onBackListenerFailer(Object object) {
                        LogUtil.LogError("jzj", object.toString());
                        DialogUtil.dimiss();
                        submit.setEnabled(true);
                    }

                    @Override
                    public void onBackListenerSafeNetError(Object object) {
                        LogUtil.LogError("jzj", object.toString());
                        DialogUtil.dimiss();
                        submit.setEnabled(true);
                    }
                }

        );
    }

    /**
     * Expects a phone number that is already Base64-encoded; initVerify does this.
     */
    private void getCode(String phone) {
        DialogUtil.showLoading(this);
        Map<String, String> params = new HashMap<>();
        params.put("phone", "" + phone);
        HttpMannanger.getSafeFromPost(this, "http://app.demo-site.example/bizhuan_user/get_phone_regester.php?",
                params, new HttpCallBack() {
                    @Override
                    public void onBackListenerSuceesse(Object object) {
                        LogUtil.LogError("jzj", object.toString());
                        DialogUtil.dimiss();
                        UrlBackDataBean urlBackDataBean = GsonUtil.GsonToBean(object.toString(), UrlBackDataBean.class);
                        ToastUtil.showToast(PhoneRigesterActivity.this, urlBackDataBean.J_data.msg, 2000);
                        // The countdown starts only on server success; otherwise the label is
                        // re-enabled so the user can retry.
                        if (urlBackDataBean.J_return) {
                            getTimer();
                        } else {
                            get_code.setEnabled(true);
                        }
                    }

                    @Override
                    public void onBackListenerFailer(Object object) {
                        LogUtil.LogError("jzj", object.toString());
                        DialogUtil.dimiss();
                        // Network failures toast the raw callback object.
                        ToastUtil.showToast(PhoneRigesterActivity.this, object.toString(), 2000);
                        get_code.setEnabled(true);
                    }

                    @Override
                    public void onBackListenerSafeNetError(Object object) {
                        LogUtil.LogError("jzj", object.toString());
                        ToastUtil.showToast(PhoneRigesterActivity.this, object.toString(), 2000);
                        DialogUtil.dimiss();
                        get_code.setEnabled(true);
                    }
                }

        );
    }

    /**
     * Kept so that a new countdown cancels the old one and onDestroy can stop it.
     */
    CountDownTimer countDownTimer;

    private void getTimer() {
        if (null != countDownTimer) countDownTimer.cancel();
        // 60 seconds in total, ticking every second.
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.LogError("jzj", "=====" + millisUntilFinished);
                // Whole seconds left: 42500 ms gives "42 s", with the digit range enlarged 1.3
                // times and colored green.
                String start = millisUntilFinished / 1000 + "";
                String result = start + " s";
                get_code.setText(TextViewStringUtils.changeTextViewSizeAndColor(result, 1.3f, TextViewStringUtils.changeFromIndexTextPosList(0, start.length()), Color.parseColor("#2baf2b"), TextViewStringUtils.changeFromIndexTextPosList(0, start.length())));
            }

            @Override
            public void onFinish() {
                // Restores the label text and lets the user request another code.
                LogUtil.LogError("jzj", "====onFinish=");
                get_code.setEnabled(true);
                get_code.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    /*
     * 获取验证码
     *
     * */
    private void initVerify(String etphone) {
        // Encodes the phone the same way as the registration request.
        getCode(Base64.encodeToString(etphone.getBytes(), Base64.DEFAULT));

    }

    @Override
    public void onActivityThem() {

    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so they no longer update the label after the screen is gone.
        if (null != countDownTimer) countDownTimer.cancel();
        super.onDestroy();
    }

}
