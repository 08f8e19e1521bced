/*
 * Shows a fixed, horizontally scrolling strip of eleven filter choices and reports the tapped one
 * to a listener. When the view is created, initimgtype rebuilds the shared resdata list, and then
 * initdata hands that same list to a new FilterAdapter and wires the click handler. A tap looks up
 * the item by its position and passes its RatioBean to the ObjectCallBack given through
 * setOnclickItemLinstener. With no listener set, taps are ignored.
 */
package com.zenravio.navku.activity.editvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravio.navku.activity.editvideo.adapter.FilterAdapter;
import com.zenravio.navku.activity.editvideo.adapter.RatioBean;
import com.zenravio.navku.trp.ObjectCallBack;
import com.zenravio.video.R;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends Fragment {

    private View baseView;
    private RecyclerView mRecyclerView;
    /**
     * Read only when an item is clicked, so it may be set before or after the view exists; null
     * makes clicks do nothing.
     */
    private ObjectCallBack l;
    private FilterAdapter mAdater;
    /**
     * The adapter holds this same list through setNewData, and initimgtype clears it first, so
     * recreating the view does not duplicate entries.
     */
    private List<RatioBean> resdata = new ArrayList<>();


    public static FilterFragment newInstance() {
        FilterFragment fragment = new FilterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fluter_list_ui, container, false);
    }

    @Override
    public void onViewCreated(View _layout, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(_layout, savedInstanceState);
        baseView = _layout;
        mRecyclerView = _layout.findViewById(R.id.mRecyclerView);
        // The list is filled before initdata builds the adapter, so the notifyDataSetChanged there
        // already covers every entry.
        initimgtype();
        initdata();

    }

    private void initdata() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mAdater = new FilterAdapter();
        mAdater.setNewData(resdata);
        mRecyclerView.setAdapter(mAdater);
        mAdater.notifyDataSetChanged();
        mAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is resdata, so position 3 yields the bean whose type is 3.
                RatioBean bean = mAdater.getData().get(position);
                if (l != null) l.callBack(bean);
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Once the view has no parent, getParent returns null and removeView throws; the catch
        // only logs this so that super.onDestroyView still runs.
        try {
            ((ViewGroup) baseView.getParent()).removeView(baseView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    public void setOnclickItemLinstener(ObjectCallBack l) {
        this.l = l;
    }


    /**
     * Each entry's type equals its index, 0 through 10, and all entries share one icon; only the
     * label differs, for example index 0 is "原始" with type 0.
     */
    private void initimgtype() {
        resdata.clear();
        RatioBean ratioBean1 = new RatioBean();
        ratioBean1.icon = R.mipmap.icon_ratio_1;
        ratioBean1.text = "原始";
        ratioBean1.type = 0;
        resdata.add(ratioBean1);

        RatioBean ratioBean2 = new RatioBean();
        ratioBean2.icon = R.mipmap.icon_ratio_1;
        ratioBean2.text = "美颜";
        ratioBean2.type = 1;
        resdata.add(ratioBean2);

        RatioBean ratioBean3 = new RatioBean();
        ratioBean3.icon = R.mipmap.icon_ratio_1;
        ratioBean3.text = "美白";
        ratioBean3.type = 2;
        resdata.add(ratioBean3);

        RatioBean ratioBean4 = new RatioBean();
        ratioBean4.icon = R.mipmap.icon_ratio_1;
        ratioBean4.text = "浪漫";
        ratioBean4.type = 3;
        resdata.add(ratioBean4);

        RatioBean ratioBean5 = new RatioBean();
        ratioBean5.icon = R.mipmap.icon_ratio_1;
        ratioBean5.text = "清新";
        ratioBean5.type = 4;
        resdata.add(ratioBean5);

        RatioBean ratioBean6 = new RatioBean();
        ratioBean6.icon = R.mipmap.icon_ratio_1;
        ratioBean6.text = "唯美";
        ratioBean6.type = 5;
        resdata.add(ratioBean6);


        RatioBean ratioBean7 = new RatioBean();
        ratioBean7.icon = R.mipmap.icon_ratio_1;
        ratioBean7.text = "粉嫩";
        ratioBean7.type = 6;
        resdata.add(ratioBean7);

        RatioBean ratioBean8 = new RatioBean();
        ratioBean8.icon = R.mipmap.icon_ratio_1;
        ratioBean8.text = "怀旧";
        ratioBean8.type = 7;
        resdata.add(ratioBean8);

        RatioBean ratioBean9 = new RatioBean();
        ratioBean9.icon = R.mipmap.icon_ratio_1;
        ratioBean9.text = "蓝调";
        ratioBean9.type = 8;
        resdata.add(ratioBean9);

        RatioBean ratioBean10 = new RatioBean();
        ratioBean10.icon = R.mipmap.icon_ratio_1;
        ratioBean10.text = "清凉";
        ratioBean10.type = 9;
        resdata.add(ratioBean10);


        RatioBean ratioBean11 = new RatioBean();
        ratioBean11.icon = R.mipmap.icon_ratio_1;
        ratioBean11.text = "日系";
        ratioBean11.type = 10;
        resdata.add(ratioBean11);
    }
}
