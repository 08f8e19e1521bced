/*
 * Inflates a layout holding a ListView and attaches a NpcAppAdapter once its Handler receives a
 * list in msg.obj. Only the two-argument (XML) constructor inflates the layout and creates the
 * list and adapter. The one-argument constructor only stores the context, which leaves mListView
 * and mAdapter null.
 */
package com.solmelix.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalrevan.www.jyxcodelibrary.R;
import com.solmelix.baseadapter.NpcAppAdapter;

import java.util.List;

public class NpcAppView extends RelativeLayout {
    private Context mContext;
    private ListView mListView;
    private NpcAppAdapter mAdapter;

    public NpcAppView(Context context) {
        super(context);
        mContext = context;
    }

    public NpcAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.app_push_ui, this, true);
        mListView = (ListView) findViewById(R.id.mlist);
        mAdapter = new NpcAppAdapter();
        // The cast requires an Activity context.
        mAdapter.setactivity((Activity) mContext);
        getdata();
    }


    private void getdata() {
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            List list = (List) msg.obj;
            // The data is given to the adapter before setAdapter, so the list's first layout reads
            // the new items.
            mAdapter.setdata(list);
            mListView.setAdapter(mAdapter);
            super.handleMessage(msg);
        }
    };
}
