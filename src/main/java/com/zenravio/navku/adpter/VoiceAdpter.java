/*
 * Builds a news_item_ui row for each position from the VoiceBean in the inherited data list. It
 * fills the title, parsed as HTML, along with the content and time. A CacheView of the row's views
 * is stored as the row tag, and the bean is stored as the tag of the clickable linear1 block.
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
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.bean.VoiceBean;
import com.zenravio.video.R;

public class VoiceAdpter extends JAdapter implements View.OnClickListener {
    LinearLayout container;
    /**
     * Replaced on every getView call, so it holds only the views of the last row built.
     */
    private CacheView cacheview;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
         // A new row is inflated on each call rather than reusing convertView, so every row gets
         // fresh views and listeners.
         convertView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.news_item_ui,null);
        cacheview = new CacheView();
        cacheview.TOne = (TextView) convertView.findViewById(R.id.text1);
        cacheview.TThree = (TextView) convertView.findViewById(R.id.text3);
        cacheview.TTwo = (TextView) convertView.findViewById(R.id.time);
        cacheview.linear1 = (LinearLayout) convertView.findViewById(R.id.l1);
        cacheview.Image1 = (ImageView) convertView.findViewById(R.id.image0);
        cacheview.L1 = (LinearLayout) convertView.findViewById(R.id.gdtView);
        convertView.setTag(cacheview);
        // The cast throws ClassCastException if the list holds anything other than VoiceBean.
        VoiceBean tp = (VoiceBean) data.get(position);
        cacheview.linear1.setOnClickListener(this);
        cacheview.TOne.setText(Html.fromHtml(tp.title));
        cacheview.TThree.setText(tp.content);
        // Storing the bean on the clicked block lets onClick recover the item from the view it
        // receives.
        cacheview.linear1.setTag(tp);
        cacheview.TTwo.setText(tp.time);
        if((position) == 4){
            Sharedpreference.getinitstance(activity).getBooleanf("add_view_mark");
        }
        return convertView;
    }
    @Override
    public void onClick(View v) {
    }
}
