/*
 * Web screen that reads a link plus optional app name and text from the intent and, instead of
 * loading that link, hands it to an UpdataDialog; with no link it loads a fixed home page. Its
 * WebViewClient intercepts every navigation: tel: and mailto: go to a system ACTION_VIEW intent,
 * and other links take the same dialog path. A finished page posts message 1 to the handler, which
 * stops the pull-to-refresh spinner. Without network only the no_net layout is set, leaving Wview
 * and swiperefreshlayout null.
 */
package com.solmelix.baseactivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrevan.www.jyxcodelibrary.R;
import com.solmelix.uitl.NetWorkUtil;
import com.solmelix.uitl.ToastUtil;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.UpdataDialog;

public class DownWebAcitivity extends  BaseSwipeBackActivity  implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener{

    public final static String INTENTTITLEKEY="intenttitlekey";
    public final static String INTENTURLKEY="intenturlkey";
    private LinearLayout fview;
    SwipeRefreshLayout swiperefreshlayout;

    WebView Wview;
    TextView ScoreView;
    String url;
    String appName;
    String appText;
    @Override
    protected void onCreate(Bundle savedInsanceState) {
        super.onCreate(savedInsanceState);

        // Each extra falls back to an empty string when absent, so the later isEmpty checks choose
        // between the home page and the dialog instead of meeting null.
        url=getIntent().hasExtra(INTENTURLKEY)?getIntent().getStringExtra(INTENTURLKEY):"";
       appName=getIntent().hasExtra("appname")?getIntent().getStringExtra("appname"):"";
        appText=getIntent().hasExtra("apptext")?getIntent().getStringExtra("apptext"):"";
        setnotififull();
        // getSupportActionBar returns null when the theme has no action bar; the catch then skips
        // the back arrow and title instead of crashing.
        try{
            ActionBar actionBar=getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            if(getIntent().hasExtra(INTENTTITLEKEY)){
                actionBar.setTitle(getIntent().getStringExtra(INTENTTITLEKEY));
            }else{
                actionBar.setTitle(R.string.webview_name);
            }

        }catch (Exception ex){

        }

        if(!NetWorkUtil.getinitstance().isnetnow(this)){
            setContentView(R.layout.no_net);
        }else{
            setContentView(R.layout.webview_ui);
            Wview=(WebView)findViewById(R.id.webView);
            swiperefreshlayout=(SwipeRefreshLayout)findViewById(R.id.refresh);
            swiperefreshlayout.setOnRefreshListener(this);

            // JavaScript and zoom are on, and SINGLE_COLUMN with a wide viewport and overview mode
            // zooms the page out to the screen width.
            WebSettings settings=Wview.getSettings();
            settings.setSavePassword(true);
            settings.setSaveFormData(false);
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);
            Wview.setHorizontalScrollBarEnabled(false);
            Wview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            Wview.setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_OVERLAY);
            Wview.setHorizontalScrollBarEnabled(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            if(com.solmelix.uitl.XUtil.isEmpty(url)){
                Wview.loadUrl("http://app-home.example");
            }else{

                // A non-empty link is not loaded here; it only opens the dialog with this app's
                // package name, so the WebView shows nothing until onRefresh loads url.
                disDataPupuwindow(url,false,this.getApplication().getPackageName(),appName,appText);
            }
            // Installed after the first load call; onPageFinished signals the handler so any
            // refresh spinner stops once a page is done.
            Wview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    handler.sendEmptyMessage(1);
                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Because true is returned below for every link, the WebView never navigates
                    // on its own: tel: and mailto: become ACTION_VIEW intents, and an
                    // ActivityNotFoundException for a scheme no app handles is dropped.
                    if(url.startsWith("tel:")){
                        Uri uri=Uri.parse(url);
                        Intent intent =new Intent(Intent.ACTION_VIEW, uri);

                        try{
                            startActivity(intent);
                        }catch (ActivityNotFoundException ex){
                        }

                    }else
                    if(url.startsWith("mailto:")){
                        Uri uri=Uri.parse(url);
                        Intent intent =new Intent(Intent.ACTION_VIEW, uri);

                        try{
                            startActivity(intent);
                        }catch (ActivityNotFoundException ex){
                        }
                    }else{
                        // Any other link, for example a tapped http page, opens the download
                        // dialog rather than loading; an empty link loads the fixed home page
                        // again.
                        if(com.solmelix.uitl.XUtil.isEmpty(url)){
                            Wview.loadUrl("http://app-home.example");
                        }else{

                            disDataPupuwindow(url,false,DownWebAcitivity.this.getApplication().getPackageName(),appName,appText);
                        }
                    }

                    return true;

                }

            });
        }




    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread creating the
     * activity, the main thread, where the spinner may be changed.
     */
    private Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1) swiperefreshlayout.setRefreshing(false);

        }
    };
    @Override
    public void onClick(View view) {

        Intent intent=new Intent();
        int id=view.getId();
        if(id==android.R.id.home){
            finish();
        }

    }

    /**
     * Shows the dialog first, then fills it with link and package name, plus a title and body that
     * fall back to the down_soft_tip and down_soft resources when appname or apptext is null or
     * empty.
     */
    private void disDataPupuwindow(final String weburl, boolean istext, String packname,String appname,String apptext){

        final UpdataDialog popupWindow=new UpdataDialog(this);
        popupWindow.show();

        popupWindow.seturl(weburl,packname);
        popupWindow.setTstr(TextUtils.isEmpty(appname)? this.getResources().getString(R.string.down_soft_tip):appname);
        popupWindow.settext(TextUtils.isEmpty(apptext)?this.getResources().getString(R.string.down_soft):apptext);
        popupWindow.setboolean(istext);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = popupWindow.getWindow().getAttributes();
        // The dialog window takes the full display width, e.g. a 1080-pixel-wide screen gives a
        // 1080-pixel-wide dialog.
        layoutParams.width = display.getWidth();
        popupWindow.getWindow().setAttributes(layoutParams);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0, 1 and 2 match the switch cases in onOptionsItemSelected.
        menu.add(0, 0, 1, "在浏览器中打开");
        menu.add(0, 1, 1, "复制链接");
        menu.add(0, 2, 1, "分享");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0: {

                // Each menu action uses the url field, the intent's link, not whatever page the
                // WebView is showing.
                XUtil.callbrows(this,url);

                break;
            }
            case 1: {

                XUtil.copy(url,this);
                com.solmelix.uitl.ToastUtil.showToast(this,"复制成功",1);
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
        // True is returned for every id, including unmatched ones, so the menu call counts as
        // handled in all cases.
        return true;
    }
    @Override
    public void onRefresh() {
        // An empty link means the home page was loaded, so it is reloaded; otherwise the intent's
        // link is loaded into the WebView directly.
        if(com.solmelix.uitl.XUtil.isEmpty(url)){
            Wview.reload();
        }else{
            Wview.loadUrl(url);
        }
    }
}
