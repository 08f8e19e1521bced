/*
 * Offers a horizontal strip of eight special-effect choices and passes the tapped RatioBean to a
 * listener. It reuses FilterAdapter and the same list layout as the filter picker. onViewCreated
 * first fills resdata through initimgtype and then binds it in initdata. onDestroyView pulls the
 * inflated view off its parent before the normal teardown.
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

public class SpecialEffectsFragment extends Fragment {

    private View baseView;
    private RecyclerView mRecyclerView;
    /**
     * Set through setOnclickItemLinstener and checked for null on every click, so taps made before
     * it is set are dropped.
     */
    private ObjectCallBack l;
    private FilterAdapter mAdater;
    /**
     * The list object is shared with the adapter, and clearing it first keeps entries from
     * doubling when the view is rebuilt.
     */
    private List<RatioBean> resdata = new ArrayList<>();


    public static SpecialEffectsFragment newInstance() {
        SpecialEffectsFragment fragment = new SpecialEffectsFragment();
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
        // Filling the list before the adapter is created means the single notifyDataSetChanged in
        // initdata shows all eight entries at once.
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
                // The position maps straight into resdata; tapping the third cell (position 2)
                // delivers the bean with type 2.
                RatioBean bean = mAdater.getData().get(position);
                if (l != null) l.callBack(bean);
            }
        });
    }


    @Override
    public void onDestroyView() {
        // A detached view has a null parent, so removeView throws; logging the exception lets
        // super.onDestroyView still be reached.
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
     * Entry types run 0 through 7 and match their list positions; every entry uses the same icon
     * and differs only in its text.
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
        ratioBean2.text = "灵魂出窍";
        ratioBean2.type = 1;
        resdata.add(ratioBean2);

        RatioBean ratioBean3 = new RatioBean();
        ratioBean3.icon = R.mipmap.icon_ratio_1;
        ratioBean3.text = "幻觉";
        ratioBean3.type = 2;
        resdata.add(ratioBean3);

        RatioBean ratioBean4 = new RatioBean();
        ratioBean4.icon = R.mipmap.icon_ratio_1;
        ratioBean4.text = "闪电";
        ratioBean4.type = 3;
        resdata.add(ratioBean4);

        RatioBean ratioBean5 = new RatioBean();
        ratioBean5.icon = R.mipmap.icon_ratio_1;
        ratioBean5.text = "毛刺";
        ratioBean5.type = 4;
        resdata.add(ratioBean5);

        RatioBean ratioBean6 = new RatioBean();
        ratioBean6.icon = R.mipmap.icon_ratio_1;
        ratioBean6.text = "缩放";
        ratioBean6.type = 5;
        resdata.add(ratioBean6);


        RatioBean ratioBean7 = new RatioBean();
        ratioBean7.icon = R.mipmap.icon_ratio_1;
        ratioBean7.text = "抖动";
        ratioBean7.type = 6;
        resdata.add(ratioBean7);

        RatioBean ratioBean8 = new RatioBean();
        ratioBean8.icon = R.mipmap.icon_ratio_1;
        ratioBean8.text = "四分镜";
        ratioBean8.type = 7;
        resdata.add(ratioBean8);

    }
}
