/*
 * Renders a menu of String labels as buttons on JAdapter, recycling each row through a CacheView
 * tag. The button at position index gets a white background with dark text, and the others get the
 * inverse. index defaults to 0.
 */
package com.zenravio.navku.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.solmelix.baseadapter.JAdapter;
import com.solmelix.bean.CacheView;
import com.zenravio.video.R;

public class MuenAdapter extends JAdapter {

    private CacheView cacheView;
    private int index;
    public MuenAdapter() {
        super();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            view = inflater.inflate(R.layout.muen_item_ui, null);
            cacheView = new CacheView();
            //===findViewById
            cacheView.but1 = (Button) view.findViewById(R.id.bt_1);
            view.setTag(cacheView);
        } else {
            cacheView = (CacheView) view.getTag();
        }
        if (index == i) {
            cacheView.but1.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
            cacheView.but1.setTextColor(ContextCompat.getColor(activity,R.color.back));
        } else {
            cacheView.but1.setBackgroundColor(ContextCompat.getColor(activity,R.color.back_2));
            cacheView.but1.setTextColor(ContextCompat.getColor(activity,R.color.white));
        }
        // If the item is not a String, the exception is only logged and a recycled button keeps
        // the label it had before.
        try {
            String   name = (String) data.get(i);
            cacheView.but1.setText(name);
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }
    /**
     * Changes the highlighted position without refreshing the list, so a redraw must follow.
     */
    public void setindex(int index){
        this.index = index;
    }

}
