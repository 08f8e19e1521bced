/*
 * Screen that plays web video: it loads a link into a VideoEnabledWebView whose chrome client
 * moves video between the normal layout and a dedicated video container, and this class reacts to
 * those switches by changing window flags. Back presses go first to the chrome client, then to the
 * page history, then to the default close. The link and title come from the url and name extras,
 * with the field values kept when an extra is absent.
 */
package com.solmelix.baseactivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.dalrevan.www.jyxcodelibrary.R;
import com.solmelix.uitl.Juitl;
import com.solmelix.uitl.ToastUtil;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.videoweb.VideoEnabledWebChromeClient;
import com.solmelix.view.videoweb.VideoEnabledWebView;

public class WebVideoActivity extends BaseSwipeBackActivity {
    private VideoEnabledWebView webView;
    private String name="在线";
    private String url="http://www.tudou.com/";
    private VideoEnabledWebChromeClient webChromeClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Juitl.setnotififull(this);
        // When an extra is missing the field value stays, so the screen still opens the default
        // link under the default title.
        url=getIntent().hasExtra("url")?getIntent().getStringExtra("url"):url;
        name=getIntent().hasExtra("name")?getIntent().getStringExtra("name"):name;
        setContentView(R.layout.video_web_ui);
        try{
            // A theme without an action bar makes getSupportActionBar null; the catch then skips
            // the title setup.
            ActionBar actionBar=getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(name);
        }catch (Exception ex){

        }
        webView = (VideoEnabledWebView) findViewById(R.id.webView);
        WebSettings settings=webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Initialize the VideoEnabledWebChromeClient and set event handlers
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup)findViewById(R.id.videoLayout);
        //noinspection all
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);
         // The client gets the normal layout, the video container, a loading view and the WebView;
         // onProgressChanged has an empty body, so progress updates take no action here.
         webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView)
        {
            @Override
            public void onProgressChanged(WebView view, int progress)
            {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback()
        {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Entering full screen sets FLAG_FULLSCREEN to hide the status bar and
                // FLAG_KEEP_SCREEN_ON to keep the display awake, plus low-profile system bars.
                if(fullscreen){


                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                }else{


                    // Leaving clears the same two flags with AND NOT, keeping every other window
                    // flag, and shows the system bars again.
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                }
            }
        });
        webView.setWebChromeClient(webChromeClient);

        webView.loadUrl(url);


    }
    @Override
    public void onBackPressed() {
        // A false result from the client lets the press fall through: page history first, then the
        // default close.
        if(!webChromeClient.onBackPressed())
        {
            if ( webView.canGoBack() )
            {
                webView.goBack();
            }
            else
            {
                super.onBackPressed();
            }
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; ids 0, 1 and 2 pass the url field to XUtil helpers, and true is
        // returned for every id.
        switch (item.getItemId()) {
            case 0: {

                XUtil.callbrows(this,url);

                break;
            }
            case 1: {

                XUtil.copy(url,this);
                ToastUtil.showToast(this,"复制成功",1);
                break;
            }
            case 2: {

                XUtil.shareapp(this,url,"链接分享");

                break;
            }
            case android.R.id.home:{
                finish();
                break;
            }


        }
        return true;
    }

}
