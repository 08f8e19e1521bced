/*
 * Edits one text item passed in as a SvgaResChildBean under the extra "keyView1": its text, its
 * font size through a seek bar and its colour through a colour-wheel dialog. initView reads the
 * bean, caps the text at its original length plus four, and works out the starting colour. The
 * seek bar and the dialog's positive button write their values straight into the shared mBean.
 * Pressing OK checks the text, stores it in the same bean and returns the bean under "keyView1"
 * with RESULT_OK; back finishes with no result.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenravio.navku.AKuApp;
import com.zenravio.navku.bean.SvgaResChildBean;
import com.zenravio.navku.colorpicker.ColorPickerView;
import com.zenravio.navku.colorpicker.OnColorSelectedListener;
import com.zenravio.navku.colorpicker.builder.ColorPickerClickListener;
import com.zenravio.navku.colorpicker.builder.ColorPickerDialogBuilder;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.ToastShowUtil;

public class EditTextActivity extends BaseActivity implements View.OnClickListener {

    EditText iv_editView;
    TextView textsizeView;
    SeekBar seekBarfontView;
    SvgaResChildBean mBean;
    /**
     * Colour the picker opens with. It stays 0 when the bean has neither a local colour nor a
     * parsable colour string, and it follows each colour chosen in the dialog.
     */
    int defColor;

    @Override
    public int getLayout() {
        return R.layout.activity_editview_layout;
    }

    @Override
    public void initView() {
        textsizeView = (TextView) findViewById(R.id.textsizeView);
        seekBarfontView = (SeekBar) findViewById(R.id.seekBar1);

        findViewById(R.id.onclick_1).setOnClickListener(this);
        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.iv_okview).setOnClickListener(this);
        findViewById(R.id.onclick_2).setOnClickListener(this);



        TextView titleView = (TextView) findViewById(R.id.titleView);
        titleView.setText(R.string.avk_key_edit_txt);
        findViewById(R.id.backView).setOnClickListener(this);
        findViewById(R.id.iv_okview).setOnClickListener(this);

        // Everything below reads mBean, so a missing extra ends the screen before any view is
        // filled.
        mBean = (SvgaResChildBean) getIntent().getSerializableExtra("keyView1");
        if (mBean == null) {
            finish();
            return;
        }
        iv_editView = (EditText) findViewById(R.id.iv_editview);
        iv_editView.setText(mBean.text);
        // Allows at most four characters more than the original text; for example "Hello" (5
        // characters) may grow to 9.
        iv_editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mBean.text.length() + 4)});
        iv_editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter stops input at the cap, so this fires when the text reaches exactly
                // the cap, for example on the ninth character for "Hello".
                if (mBean.text.length() + 4 == s.length()) {
                    ToastShowUtil.toast(EditTextActivity.this, R.string.avk_key_input_txt_tolong);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // A nonzero local colour, which the picker sets, wins over the bean's colour string.
        if (mBean.loaclColor != 0) {
            defColor = mBean.loaclColor;
        } else if (!TextUtils.isEmpty(mBean.color)) {
            // A colour string that already starts with "#" is parsed as it is.
            if (mBean.color.startsWith("#")) {
                try {
                    defColor = Color.parseColor(mBean.color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // A bare hex value such as "ff0000" gets the "#" that Color.parseColor needs.
                    // An unparsable string is only logged and leaves defColor unchanged.
                    defColor = Color.parseColor("#" + mBean.color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        textsizeView.setText(getText(R.string.avk_key_font_num) + " " + mBean.size);
        // The slider spans ten points either side of the current size, so size 20 gives 10 to 30.
        // setMin exists only from API 26, so on older systems the lower end stays 0.
        seekBarfontView.setMax(mBean.size + 10);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBarfontView.setMin(mBean.size - 10);
        }

        // Progress is set before the listener is attached, so this initial value does not trigger
        // onProgressChanged.
        seekBarfontView.setProgress(mBean.size);
        seekBarfontView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textsizeView.setText(getString(R.string.avk_key_font_num) + " " + progress);
                // Each move writes the size into the bean at once. It reaches the caller only if
                // OK later returns the bean.
                mBean.size = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


    }

    @Override
    public void onActivityThem() {
        AKuApp.setActivityBarfull(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backView) {
            finish();
        }
        if (v.getId() == R.id.iv_okview) {
            String name = iv_editView.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastShowUtil.toast(this, R.string.avk_key_replace_text);
                return;
            }
            // A second check on the length, matching the filter's cap of original length plus
            // four.
            if (name.length() > mBean.text.length() + 4) {
                ToastShowUtil.toast(this, R.string.avk_key_replace_tolong);
                return;
            }
            Intent intent = new Intent();
            // The same bean, now also carrying any size and colour changes, goes back under the
            // key it arrived with.
            mBean.text = name;
            intent.putExtra("keyView1", mBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        if (v.getId() == R.id.onclick_1) {
            pickColorView(defColor);
        }
        if (v.getId() == R.id.onclick_2) {
            Intent intent = new Intent();
            intent.setClass(this, FontActivity.class);
            // Opens the font list without waiting for a result; nothing from it is read back here.
            startActivity(intent);
        }
    }

    /**
     * Shows a flower-style colour wheel that starts at res. Picking a colour on the wheel does
     * nothing by itself; only the positive button applies it. That button updates defColor so the
     * next opening starts there, sets the edit text's colour, and sets the bean's loaclColor so it
     * wins over the colour string when the bean is loaded again.
     */
    private void pickColorView(int res) {
        int defaultColor = res;
        AlertDialog color = ColorPickerDialogBuilder
                .with(this)
                .setTitle(R.string.avk_key_selecter_color)
                .initialColor(defaultColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton(getText(R.string.sure), new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        defColor = selectedColor;
                        iv_editView.setTextColor(defColor);
                        mBean.loaclColor = defColor;
                    }
                }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).build();
        color.show();
        // Buttons are looked up after show(), because an AlertDialog creates them only once it is
        // shown.
        color.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2baf2b"));
        color.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#e51c23"));
    }


}
