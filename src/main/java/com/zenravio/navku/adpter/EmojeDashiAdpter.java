/*
 * Binds P_vbean items to rows showing name, alias, area and playactor in four text views. It
 * inflates a new emoje_dashi_item_ui row on every getView call and never reuses convertView.
 */
package com.zenravio.navku.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmelix.baseadapter.JAdapter;
import com.solmelix.bean.CacheView;
import com.zenravio.navku.bean.P_vbean;
import com.zenravio.video.R;

public class EmojeDashiAdpter extends JAdapter implements View.OnClickListener {

    /**
     * Reassigned per row; refers only to the row being built in the current call.
     */
    private CacheView cacheview;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout group = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.emoje_dashi_item_ui, null);
        cacheview = new CacheView();
        cacheview.TOne=(TextView)group.findViewById(R.id.textView1);
        cacheview.TTwo=(TextView)group.findViewById(R.id.textView2);
        cacheview.T1=(TextView)group.findViewById(R.id.textView3);
        cacheview.T2=(TextView)group.findViewById(R.id.textView4);
        cacheview.Image1=(ImageView)group.findViewById(R.id.imageView1);
        cacheview.L1=(LinearLayout)group.findViewById(R.id.l1);
        group.setTag(cacheview);

        final P_vbean data=(P_vbean) this.data.get(position);
        cacheview.TOne.setText(data.name);
        cacheview.TTwo.setText(data.alias);
        cacheview.T1.setText(data.area);
        cacheview.T2.setText(data.playactor);

        // The l1 container carries its P_vbean in the tag and sends clicks to this adapter, so
        // onClick can read the clicked item back with getTag.
        cacheview.L1.setTag(data);
        cacheview.L1.setOnClickListener(this);
        return group;
    }

    @Override
    public void onClick(View v) {
    }
}
