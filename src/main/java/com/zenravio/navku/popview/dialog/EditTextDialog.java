/*
 * Lets the user type text and pick a shadow style and a text color, previewing both live on the
 * EditText, then hands the result to a callback. Both lists are built from the same mData list
 * filled in onCreate: the style grid uses each bean's shadow fields, the horizontal color row uses
 * each bean's txtcolor. On confirm, the checked style bean is updated in place with the chosen
 * color and the typed text and passed to the callback.
 */
package com.zenravio.navku.popview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.video.R;

import java.util.ArrayList;
import java.util.List;

public class EditTextDialog extends Dialog implements View.OnClickListener{
    private    Context context;
    private EditText eqView;
    TxtSytleAdapter mTxtSytleAdapter;
    TxtColorAdapter mColorAdapter;
    ObjectCallBack mObjectCallBack;
    RecyclerView mRecycleView,mColorRecycleView;
    /**
     * Index into mData of the last tapped color; 0, the first entry's txtcolor, until the user
     * picks one.
     */
    int pos_color=0;

    /**
     * Backs both the style grid and the color row, so each bean carries a shadow style and a text
     * color at once.
     */
    List<TxtSytleBean> mData=new ArrayList<>();

    public EditTextDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    public EditTextDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_dialog_ui);

        findViewById(R.id.txt_cancel).setOnClickListener(this);
        findViewById(R.id.txt_ok).setOnClickListener(this);
        eqView=findViewById(R.id.eq);
        // Must run after eqView is found, because it also applies the first entry's shadow to the
        // EditText.
        initTxtSytleColorData();
        //样式列表
        mRecycleView=findViewById(R.id.txtRecycleView);
        // Four style swatches per row.
        GridLayoutManager mGridLayoutManager=new GridLayoutManager(context,4);
        mRecycleView.setLayoutManager(mGridLayoutManager);
        mTxtSytleAdapter=new TxtSytleAdapter(mData);
        mRecycleView.setAdapter(mTxtSytleAdapter);
        mTxtSytleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped style as checked, which confirm reads back through getCheckPos,
                // and previews its shadow on the text.
                mTxtSytleAdapter.setCheckPos(position);
                TxtSytleBean bean= mTxtSytleAdapter.getItem(position);
                eqView.setShadowLayer(bean.radius,bean.dx,bean.dy,bean.color);
            }
        });

         //颜色表
        mColorRecycleView=findViewById(R.id.colorRecycleView);
        LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mColorRecycleView.setLayoutManager(mLinearLayoutManager);
        mColorAdapter=new TxtColorAdapter();
        mColorAdapter.setNewData(mData);
        mColorRecycleView.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept apart from the style's check position so style and color are chosen
                // independently.
                pos_color=position;
                mColorAdapter.setCheckPos(position);
                eqView.setTextColor(mData.get(position).txtcolor);
            }
        });
    }

    /**
     * Rebuilds the twelve entries from scratch; clear stops a second onCreate from duplicating
     * them. Each entry pairs a shadow color with a text color, and radius, dx and dy are not set
     * here.
     */
    private void initTxtSytleColorData() {
        mData.clear();
        TxtSytleBean mTxtSytleBean0=new TxtSytleBean();
        mTxtSytleBean0.color=Color.parseColor("#003333");
        mTxtSytleBean0.txtcolor=Color.parseColor("#9C27B0");
        mData.add(mTxtSytleBean0);

        // Previews the first entry's shadow as the starting look before any tap.
        eqView.setShadowLayer(mTxtSytleBean0.radius,mTxtSytleBean0.dx,mTxtSytleBean0.dy,mTxtSytleBean0.color);

        TxtSytleBean mTxtSytleBean=new TxtSytleBean();
        mTxtSytleBean.color=Color.parseColor("#0066CC");
        mTxtSytleBean.txtcolor=Color.parseColor("#000000");
        mData.add(mTxtSytleBean);

        TxtSytleBean mTxtSytleBean1=new TxtSytleBean();
        mTxtSytleBean1.color=Color.parseColor("#00CC33");
        mTxtSytleBean1.txtcolor=Color.parseColor("#FF0000");
        mData.add(mTxtSytleBean1);

        TxtSytleBean mTxtSytleBean2=new TxtSytleBean();
        mTxtSytleBean2.color=Color.parseColor("#33FFCC");
        mTxtSytleBean2.txtcolor=Color.parseColor("#00FF00");
        mData.add(mTxtSytleBean2);

        TxtSytleBean mTxtSytleBean3=new TxtSytleBean();
        mTxtSytleBean3.color=Color.parseColor("#660000");
        mTxtSytleBean3.txtcolor=Color.parseColor("#C0C0C0");
        mData.add(mTxtSytleBean3);

        TxtSytleBean mTxtSytleBean4=new TxtSytleBean();
        mTxtSytleBean4.color=Color.parseColor("#6666FF");
        mTxtSytleBean4.txtcolor=Color.parseColor("#A52A2A");
        mData.add(mTxtSytleBean4);

        TxtSytleBean mTxtSytleBean5=new TxtSytleBean();
        mTxtSytleBean5.color=Color.parseColor("#990099");
        mTxtSytleBean5.txtcolor=Color.parseColor("#FFFFFF");
        mData.add(mTxtSytleBean5);

        TxtSytleBean mTxtSytleBean6=new TxtSytleBean();
        mTxtSytleBean6.color=Color.parseColor("#996600");
        mTxtSytleBean6.txtcolor=Color.parseColor("#8A2BE2");
        mData.add(mTxtSytleBean6);

        TxtSytleBean mTxtSytleBean7=new TxtSytleBean();
        mTxtSytleBean7.color=Color.parseColor("#CC0000");
        mTxtSytleBean7.txtcolor=Color.parseColor("#7FFFD4");
        mData.add(mTxtSytleBean7);

        TxtSytleBean mTxtSytleBean8=new TxtSytleBean();
        mTxtSytleBean8.color=Color.parseColor("#CC00CC");
        mTxtSytleBean8.txtcolor=Color.parseColor("#F0F8FF");
        mData.add(mTxtSytleBean8);

        TxtSytleBean mTxtSytleBean9=new TxtSytleBean();
        mTxtSytleBean9.color=Color.parseColor("#FFFF00");
        mTxtSytleBean9.txtcolor=Color.parseColor("#FFFF00");
        mData.add(mTxtSytleBean9);

        TxtSytleBean mTxtSytleBean10=new TxtSytleBean();
        mTxtSytleBean10.color=Color.parseColor("#A52A2A");
        mTxtSytleBean10.txtcolor=Color.parseColor("#CC66FF");
        mData.add(mTxtSytleBean10);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_cancel) {
            this.cancel();
        }

        if (view.getId() == R.id.txt_ok) {
            String input_txt=eqView.getText().toString();
            // Empty text shows a toast and keeps the dialog open.
            if(TextUtils.isEmpty(input_txt))
            {
                ToastUtil.showToast(getContext(), "请输入文本", 2000);
                return;
            }

                // The checked style bean itself is changed: it receives the chosen color's
                // txtcolor and the typed text, so that same mData object keeps them afterwards and
                // is what the callback gets.
                TxtSytleBean mTxtSytleBean= mTxtSytleAdapter.getData().get(mTxtSytleAdapter.getCheckPos());
                mTxtSytleBean.txtcolor=mData.get(pos_color).txtcolor;
                mTxtSytleBean.input_txt=input_txt;
                if(mObjectCallBack!=null)
                {
                    mObjectCallBack.callBack(mTxtSytleBean);
                }

            // cancel closes the dialog on both buttons; on confirm the callback has already run by
            // this point.
            this.cancel();
        }
    }

    /**
     * Sets the callback and starting text; a non-empty msg also becomes the hint, and the cursor
     * moves to the end. eqView is assigned only in onCreate, so this must be called after show().
     */
    public void setTxtTouchView(String msg, ObjectCallBack objectCallBack) {
       this.mObjectCallBack=objectCallBack;
       eqView.setText(msg);
        if(!TextUtils.isEmpty(msg))
        {
            eqView.setHint(msg);
        }
       eqView.setSelection(eqView.getText().length() );

    }
}
