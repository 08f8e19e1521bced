/*
 * Plays a list of videos full screen, one per page, in a vertical pager. The list arrives under
 * "name" and the start position under "from", and VideoPagerAdapter turns each VideoBean into a
 * page. When scrolling settles, that page's VideoFillFragment starts playing. Selecting the last
 * page advances the page counter held statically by VideoFragment, which shares it with that
 * fragment, and appends that page fetched from the server. Leaving through the back view or the
 * back key returns the current position and the grown list under the same two keys with RESULT_OK.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.zenravio.navku.activity.fragment.VideoFillFragment;
import com.zenravio.navku.activity.fragment.VideoFragment;
import com.zenravio.navku.adpter.VideoPagerAdapter;
import com.zenravio.navku.bean.UrlBackArrayData;
import com.zenravio.navku.bean.VideoBean;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.LogUtil;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class FillVideoPlayerActivity extends AppCompatActivity implements View.OnClickListener{
    private final static float MIN_SCALE = 0.75f;
    private final static float MIN_ALPHA = 0.75f;
    private ActionBar actionBar;
    ViewGroup container;
    VideoPagerAdapter mPageAdpter;
    VerticalViewPager verticalViewPager;
    /**
     * Position of the selected page. It defaults to 0 when there is no "from" extra, and it is
     * what the caller gets back.
     */
    int index;
    /**
     * The same list object is handed to the adapter, grown by initdata and returned to the caller;
     * onDestroy empties it.
     */
    ArrayList<VideoBean> mBeans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fillvideo_ui);
        findViewById(R.id.back).setOnClickListener(this);
        index=getIntent().hasExtra("from")?getIntent().getIntExtra("from",0):0;
        mBeans= (ArrayList) getIntent().getSerializableExtra("name");
        verticalViewPager=findViewById(R.id.verticalviewpager);
        mPageAdpter=new VideoPagerAdapter(getSupportFragmentManager());
        mPageAdpter.setData(mBeans);
        verticalViewPager.setAdapter(mPageAdpter);
        // The position is set after the adapter so the pager already has pages to move to.
        verticalViewPager.setCurrentItem(index);
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                index=position;
                // reaching the last page loads the next page of videos
                if(position==mBeans.size()-1){
                    // For example, with ten videos and mPage at 1, selecting position 9 requests
                    // page 2.
                    VideoFragment.mPage++;
                    initdata(VideoFragment.mPage);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("aa",state+"===");
                // State 0 is the idle state, so playback starts only once a swipe has settled. The
                // cast expects the adapter to hand out VideoFillFragment pages.
                if(state==0){
                    VideoFillFragment fragment= (VideoFillFragment) mPageAdpter.getItem(index);
                    fragment.startVideo();
                }

            }
        });
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.back){
            LogUtil.LogError("jzj",index+"=======checkIndex");
            // Same result as the back key: the current position plus the list, including any pages
            // loaded here.
            Intent intent=new Intent();
            intent.putExtra("from",index);
            intent.putExtra("name",mBeans);
            setResult(Activity.RESULT_OK,intent);
            finish();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setnotififull(){
        try{
            // Lets content draw under the status bar and makes that bar transparent; any failure
            // is only logged.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }catch (Exception e){e.printStackTrace();}

    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.i("aa","stop");
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            mBeans.clear();
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result before finishing; the key event still goes on to the superclass.
        if((keyCode == KeyEvent.KEYCODE_BACK)){
            Intent intent=new Intent();
            intent.putExtra("from",index);
            intent.putExtra("name",mBeans);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    /**
     * Requests one page of videos for the user id saved under "User_OpenId", parses the reply as
     * UrlBackArrayData, and appends its J_data to mBeans before refreshing the adapter. Only the
     * two failure callbacks step mPage back, so the next arrival at the last page asks for the
     * same page again. A parse error shows a Snackbar and keeps the counter.
     */
    private void initdata(int page){
        String url= "http://app.videoapp.example/video/getVideoDataV3.php"+"?page="+page+"&userid="+ SharedpreferenceUtils.getInitstance(this).getString("User_OpenId");
        HttpMannanger.getSafeHttp(this, url, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object object) {
                try{
                    UrlBackArrayData arryData=GsonUtil.GsonToBean(object.toString(),UrlBackArrayData.class);
                    List<VideoBean> mlist=arryData.J_data;
                    // A null J_data throws here and ends in the catch, which shows a fixed
                    // Snackbar message.
                    mBeans.addAll(mlist);
                    mPageAdpter.setData(mBeans);
                    mPageAdpter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                    Snackbar.make(verticalViewPager, "加载数据失败", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }


            }

            @Override
            public void onBackListenerFailer(Object object) {
                VideoFragment.mPage--;
                Snackbar.make(verticalViewPager, object.toString(), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

            }

            @Override
            public void onBackListenerSafeNetError(Object object) {
                VideoFragment.mPage--;
                Snackbar.make(verticalViewPager, object.toString(), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }


}
