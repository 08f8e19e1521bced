/*
 * Base for fragments that load data lazily: loadData runs once, and only after both the view
 * exists and the fragment is marked visible, whichever comes last. Subclasses supply the layout,
 * view setup and loading. The base keeps the inflated root view and also offers a progress dialog
 * and footer views.
 */
package com.zenravio.navku.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenravio.navku.popview.CustomProgressDialog;
import com.zenravio.video.R;

/**
 *数据懒加载
 **/
public abstract class BaseFragment extends Fragment {
    static final int PageZise = 20;

    View rootView;
    CustomProgressDialog mProcessingDialog;
    boolean mIsPrepare = false;
    boolean mIsVisible = false;
    boolean mIsFirstLoad = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.mIsVisible = true;
            lazyLoad();
        } else {
            this.mIsVisible = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept when the view is re-created; detaching it from any old parent
        // lets the same view be returned again, since a view that already has a parent cannot be
        // added to another.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), null);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Set only after initView so loadData never runs before subclass views are bound; the
        // visibility hint may have arrived earlier, so lazyLoad is tried here too.
        mIsPrepare = true;
        lazyLoad();
    }

    public abstract int getLayout();

    public abstract void initView();

    /**
     * 加载慢一点的数据
     */
    public abstract void loadData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flags makes loadData run again once the next view is created and visible.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
    }

    private void lazyLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            loadData();
            mIsFirstLoad = false;
        }
    }

    public View emptyView_recycleView_footer() {
        View view = getLayoutInflater().inflate(R.layout.recy_footer, null);
        return view;
    }

    public View safeView_recycleView_footer(String msg) {
        View view = getLayoutInflater().inflate(R.layout.recy_footer, null);
        return view;
    }

    public void loadProgeressBar() {
        // Any dialog still showing is dismissed first so only one is on screen.
        if (mProcessingDialog != null)
            mProcessingDialog.dismiss();
        mProcessingDialog = new CustomProgressDialog(getActivity(), "Loading...");
        mProcessingDialog.show();
    }

    public void dismissProgeressBar() {
        if (mProcessingDialog != null)
            mProcessingDialog.dismiss();
    }

    public <T extends View> T findViewById(int id) {
        // Searches the kept root view, so it finds views only after onCreateView has run.
        return rootView.findViewById(id);
    }
}
