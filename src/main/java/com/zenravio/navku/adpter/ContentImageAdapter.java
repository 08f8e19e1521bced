/*
 * Builds image rows from a list of strings, inflating a new row on every getView call instead of
 * reusing convertView. Only the first row keeps its ad view in mAdview and passes its ad container
 * to loadAD. loadAD stores the container only when the add_view_mark preference is true.
 */
package com.zenravio.navku.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solmelix.baseadapter.JAdapter;
import com.solmelix.bean.CacheView;
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.video.R;

public class ContentImageAdapter extends JAdapter implements View.OnClickListener{
    private CacheView cacheview;

    public ContentImageAdapter() {
    }

    ImageView mAdview;
    int flag=0;

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout group = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.j_image_item_ui, null);
        cacheview = new CacheView();
        cacheview.Image1=(ImageView)group.findViewById(R.id.imageView1);
        cacheview.Image2=(ImageView)group.findViewById(R.id.adview);
        cacheview.L1 = group.findViewById(R.id.adview_content);

        group.setTag(cacheview);
        String data=(String) this.data.get(position);
        if(position ==0)
        {
            // The ad image is hidden on every row, first or not; only the first row's copy is
            // kept.
            cacheview.Image2.setVisibility(View.GONE);
            mAdview=cacheview.Image2;
            loadAD(cacheview.L1);
        }
        else
        {
            cacheview.Image2.setVisibility(View.GONE);
        }
        return group;
    }

    private ViewGroup container;
    public void loadAD(final ViewGroup container) {
        // When the preference reads false, the method returns before container is touched, so it
        // keeps any earlier value.
        if(!Sharedpreference.getinitstance(activity).getBooleanf("add_view_mark"))
            return;
        this.container = container;
}


    @Override
    public void onClick(View v) {
        int id=v.getId();

    }

}
