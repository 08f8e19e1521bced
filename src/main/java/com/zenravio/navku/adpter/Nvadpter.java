/*
 * Builds news rows for VoiceBean items on JAdapter, filling the title, content and time views.
 * Each row's container is tagged with its bean and wired to the adapter's own onClick, which does
 * nothing.
 */
package com.zenravio.navku.adpter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmelix.baseadapter.JAdapter;
import com.solmelix.bean.CacheView;
import com.zenravio.navku.bean.VoiceBean;
import com.zenravio.video.R;

public class Nvadpter extends JAdapter implements View.OnClickListener {
    private CacheView cacheview;

    public Nvadpter() {
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored, so a fresh layout and a new CacheView are created
        // on every call.
        LinearLayout item = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.news_item_ui,null);
            cacheview = new CacheView();
            //===findViewById
            cacheview.TOne = (TextView) item.findViewById(R.id.text1);
            cacheview.TThree = (TextView) item.findViewById(R.id.text3);
            cacheview.TTwo = (TextView) item.findViewById(R.id.time);
            cacheview.linear1 = (LinearLayout) item.findViewById(R.id.l1);
            cacheview.linear1.setOnClickListener(this);
            cacheview.Image1 = (ImageView) item.findViewById(R.id.image0);
            item.setTag(cacheview);
        //==赋值
        VoiceBean voiceBean = (VoiceBean) data.get(i);
        // Html.fromHtml renders markup in the title as styled text. The content and time are set
        // as plain strings.
        cacheview.TOne.setText( Html.fromHtml(voiceBean.title));
        cacheview.TThree.setText(voiceBean.content);
        // The bean is attached to the clickable container so a click handler could read it from
        // the view.
        cacheview.linear1.setTag(voiceBean);
        cacheview.TTwo.setText(voiceBean.time);
        return item;
    }
    @Override
    public void onClick(View view) {
    }
}
