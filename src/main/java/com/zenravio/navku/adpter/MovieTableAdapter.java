/*
 * Builds list rows for JCbean titles on top of JAdapter, which supplies the activity and data
 * fields. Rows are recycled through a CacheView tag, and the row whose position equals index is
 * drawn with the selected colours. index starts at 0, so the first row is highlighted until
 * setIndex is called.
 */
package com.zenravio.navku.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solmelix.baseadapter.JAdapter;
import com.solmelix.bean.CacheView;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.video.R;

public class MovieTableAdapter extends JAdapter {
    private CacheView cacheView;
    private int index;
    public MovieTableAdapter() {
        super();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new row is inflated and its views are cached in the tag once. A recycled row reuses
        // the tag, so both branches must fill the same CacheView fields.
        if (view == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            view = inflater.inflate(R.layout.item_emoje_type_ui, null);
            cacheView = new CacheView();
            //===findViewById
            cacheView.textview1 = (TextView) view.findViewById(R.id.title);
            cacheView.L1 = (LinearLayout) view.findViewById(R.id.l1);
            view.setTag(cacheView);
        } else {
            cacheView = (CacheView) view.getTag();
        }
        // The selected row gets the accent background with white text; other rows use the inverse
        // colours and have their text background cleared.
        if (index == i) {
            cacheView.L1.setBackgroundColor(ContextCompat.getColor(activity,R.color.colorAccent));
            cacheView.textview1.setTextColor(ContextCompat.getColor(activity,R.color.white));

        } else {
            cacheView.L1.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
            cacheView.textview1.setTextColor(ContextCompat.getColor(activity,R.color.colorAccent));
            cacheView.textview1.setBackground(null);
        }

        // data must hold JCbean objects at every position, or this cast throws ClassCastException.
        JCbean cbean = (JCbean) data.get(i);
        cacheView.textview1.setText(cbean.name);

        return view;
    }
    /**
     * Only stores the position and does not refresh the list, so the caller must trigger a redraw
     * for the highlight to move.
     */
    public void setIndex(int index) {
        this.index = index;
    }

}
