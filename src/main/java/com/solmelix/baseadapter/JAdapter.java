package com.solmelix.baseadapter;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter base holding the activity and the item list; subclasses write getView.
 */
public abstract class JAdapter extends BaseAdapter {
    protected Activity activity;
    protected List<?> data;

    public void setactivity(Activity activity) {
        this.activity = activity;
    }

    public void setdata(List<?> data) {
        this.data = data;
    }

    public List<?> getdata() {
        return data;
    }

    /** True when the text is null or blank (the rows pick their layout with it). */
    public boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
