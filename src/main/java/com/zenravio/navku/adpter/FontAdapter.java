/*
 * Binds FontBean items to font rows with a preview image, title and size. It picks download or use
 * controls by whether the font file already exists in the app's font directory. Preview and
 * download URLs are formed by appending the item's paths to a fixed host prefix.
 */
package com.zenravio.navku.adpter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solmelix.uitl.FileCache;
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.bean.FontBean;
import com.zenravio.video.R;

import java.io.File;

public class FontAdapter extends BaseQuickAdapter<FontBean, BaseViewHolder> {

    public FontAdapter() {
        super(R.layout.item_font_res_layout);
    }

    @Override
    protected void convert(BaseViewHolder basehelper, FontBean item) {
        ImageView img= basehelper.itemView.findViewById(R.id.imgView);
        String imgStr= "http://rs1.fontres.example/"+item.imgPath;
        Glide.with(mContext).load(imgStr).into(img);
        basehelper.setText(R.id.nameView,item.title);
        basehelper.setText(R.id.sizeView,item.size);


        String url = "http://rs1.fontres.example/"+item.path;
        // The local path is the font directory joined with the file name FileCache derives from
        // the download URL; only whether that file exists is checked.
        String mDownPath=AKuApp.getFontDir(mContext)+FileCache.getFileName(url);
        File localFile =new File(mDownPath);
        if(localFile.exists()){
            basehelper.setText(R.id.downView,R.string.avk_key_font_down);
            String fontName=Sharedpreference.getinitstance(mContext).getstring("Font");
            // The stored Font preference is compared with the title. An empty value or a different
            // title offers use, while a match shows the in-use label and removes the click
            // listener.
            if(TextUtils.isEmpty(fontName) || !fontName.equals(item.title)){
                basehelper.setText(R.id.useView,R.string.avk_key_font_click_use);
                basehelper.addOnClickListener(R.id.useView);
            }else {
                basehelper.setText(R.id.useView,R.string.avk_key_font_useing);
                basehelper.getView(R.id.useView).setOnClickListener(null);
            }
        }else {
            basehelper.setText(R.id.downView,R.string.avk_key_font_click_down);
            // addOnClickListener makes taps on this view reach the adapter's item-child click
            // listener; the use label is cleared while the font is not downloaded.
            basehelper.addOnClickListener(R.id.downView);
            basehelper.setText(R.id.useView,"");
        }
    }
}
