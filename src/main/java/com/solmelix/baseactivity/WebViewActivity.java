/*
 * Web screen that loads the intent's link, or a fixed page when there is none, with JavaScript on
 * and a jscall bridge into AndroidtoJs. Every navigation goes through shouldOverrideUrlLoading:
 * tel: and mailto: leave via ACTION_VIEW, links ending in .apk open an UpdataDialog, and any other
 * link is first probed by UrlFileTypeAcny on a background thread, whose MIME type decides between
 * loading the page and opening the dialog. Loads turn the pull-to-refresh spinner on, and
 * onPageFinished sends message 1 to the handler to turn it off. Without network only the no_net
 * layout is set.
 */
package com.solmelix.baseactivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrevan.www.jyxcodelibrary.R;
import com.solmelix.uitl.NetWorkUtil;
import com.solmelix.uitl.ToastUtil;
import com.solmelix.uitl.XUtil;
import com.solmelix.view.UpdataDialog;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener{

    public final static String INTENTTITLEKEY="intenttitlekey";
    public final static String INTENTURLKEY="intenturlkey";
    private LinearLayout fview;
    SwipeRefreshLayout swiperefreshlayout;

    WebView Wview;
    TextView ScoreView;
    /**
     * Holds the intent's link, or empty; navigations never update it, so menu actions work on the
     * starting link.
     */
    String url;
    @Override
    protected void onCreate(Bundle savedInsanceState) {
        super.onCreate(savedInsanceState);

        url=getIntent().hasExtra(INTENTURLKEY)?getIntent().getStringExtra(INTENTURLKEY):"";
          ActionBar actionBar=getSupportActionBar();
          actionBar.setDisplayHomeAsUpEnabled(true);
          actionBar.setDisplayShowHomeEnabled(true);
          if(getIntent().hasExtra(INTENTTITLEKEY)){
              actionBar.setTitle(getIntent().getStringExtra(INTENTTITLEKEY));
          }else{
              actionBar.setTitle(R.string.webview_name);
          }

        if(!NetWorkUtil.getinitstance().isnetnow(this)){
            setContentView(R.layout.no_net);
        }else{
            setContentView(R.layout.webview_ui);
            Wview=(WebView)findViewById(R.id.webView);
            swiperefreshlayout=(SwipeRefreshLayout)findViewById(R.id.refresh);
            swiperefreshlayout.setOnRefreshListener(this);

            WebSettings settings=Wview.getSettings();
            settings.setSavePassword(true);
            settings.setSaveFormData(false);
            settings.setJavaScriptEnabled(true);

            // Registers an AndroidtoJs instance under the name jscall, so page script can call its
            // @JavascriptInterface methods now that JavaScript is enabled.
            Wview.addJavascriptInterface(new AndroidtoJs(), "jscall");
            settings.setSupportZoom(true);
            Wview.setHorizontalScrollBarEnabled(false);
            Wview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            Wview.setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_OVERLAY);
            if(com.solmelix.uitl.XUtil.isEmpty(url)){
                Wview.loadUrl("http://apps-host.example/app.html");
            }else{
                // Posting defers turning the spinner on until the view's queued work runs, after
                // onCreate has returned.
                Wview.post(new Runnable() {
                    @Override
                    public void run() {
                        swiperefreshlayout.setRefreshing(true);
                    }
                });
                Wview.loadUrl(url);
                // An .apk link both loads in the WebView and opens the download dialog; other
                // links just load.
                if(url.endsWith(".apk"))
                disDataPupuwindow(url,false,this.getApplication().getPackageName());
            }
               Log.i("aa","url===="+url);
            Wview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    handler.sendEmptyMessage(1);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                   Log.i("aa","url===="+url);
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
                       // Links ending in .apk skip the network probe and open the dialog at once.
                       if(url!=null&&!url.equals("")&&url.endsWith(".apk")){
                           disDataPupuwindow(url,false,WebViewActivity.this.getApplication().getPackageName());
                       }else{
                    // 先探测链接的文件类型，网页则直接加载，否则弹出下载框
                    OnBackFileTypeLinstener onback=new OnBackFileTypeLinstener() {
                        // Runs on the main thread after the probe; url here is the intercepted
                        // link captured from shouldOverrideUrlLoading, not the field.
                        @Override
                        public void onBackFileType(String filetype) {

                            // A null or empty type, as after a failed probe, or text/html loads
                            // the link as a page; any other type, e.g. application/zip or
                            // application/octet-stream, opens the download dialog, both branches
                            // below doing the same.
                            if(TextUtils.isEmpty(filetype)||filetype.equals("text/html")){
                                Wview.loadUrl(url);
                                swiperefreshlayout.setRefreshing(true);
                            }else{
                             if(filetype.equals("application/zip")){
                                 disDataPupuwindow(url,false,WebViewActivity.this.getApplication().getPackageName());
                             }else{
                                 disDataPupuwindow(url,false,WebViewActivity.this.getApplication().getPackageName());
                             }
                            }


                        }
                    };
                           // Each intercepted link gets a new task, since an AsyncTask runs only
                           // once; returning true below keeps the WebView from loading the link
                           // before the probe answers.
                           new UrlFileTypeAcny(WebViewActivity.this,onback).execute(url);

                       }
                    }

                    return true;

                }

            });
        }




    }

    /**
     * Built on the thread creating the activity, the main thread, so message 1 from onPageFinished
     * stops the spinner where view changes are allowed.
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
     * Shows the dialog, then gives it the link, this app's package name, the fixed down_soft_tip
     * and down_soft texts and the istext flag, and widens its window to the display, e.g. 1080
     * pixels on a 1080-pixel-wide screen.
     */
    private void disDataPupuwindow(final String weburl, boolean istext, String packname){


            final UpdataDialog popupWindow=new UpdataDialog(this);
            popupWindow.show();

         popupWindow.seturl(weburl,packname);
           popupWindow.setTstr(this.getResources().getString(R.string.down_soft_tip));
            popupWindow.settext(this.getResources().getString(R.string.down_soft));
           popupWindow.setboolean(istext);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = popupWindow.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        popupWindow.getWindow().setAttributes(layoutParams);

        }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 1, "在浏览器中打开");
        menu.add(0, 1, 1, "复制链接");
        menu.add(0, 2, 1, "分享");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu ids 0, 1 and 2 from onCreateOptionsMenu act on the url field; every id, matched or
        // not, returns true.
        switch (item.getItemId()) {
            case 0: {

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
        return true;
    }
    @Override
    public void onRefresh() {
        // Reload repeats whatever page the WebView holds now; the spinner the user pulled stops at
        // the next onPageFinished.
        Wview.reload();
        Log.i("aa","============load=======");
    }
    /**
     * Probes a link's MIME type off the main thread: doInBackground fetches and guesses, and
     * onPostExecute hands the result to the listener on the main thread. One instance serves one
     * link.
     */
    class UrlFileTypeAcny extends AsyncTask<String,Integer,String> {
        private   Context context;
         String fileType;
        private OnBackFileTypeLinstener onbacklinstenr;
        public UrlFileTypeAcny(Context cx,OnBackFileTypeLinstener backlis){
            this.context=cx;
            onbacklinstenr=backlis;

        }
        @Override
        protected  String doInBackground(String... strings) {

            HttpURLConnection c = null;
            InputStream in = null;
            try {
                // A malformed link throws MalformedURLException, an IOException, so it lands in
                // the catch with fileType left null; connect() below sends the request.
                URL url1 = new URL(strings[0]);
                c = (HttpURLConnection) url1.openConnection();
                c.connect();
                // The buffered wrapper supports mark and reset, which guessContentTypeFromStream
                // needs to peek at the leading bytes and put them back.
                in= new BufferedInputStream(c.getInputStream());
           	 fileType= URLConnection.guessContentTypeFromStream(in);
           	 // The bytes name only a few types (zip and apk not among them); the server's type,
           	 // without its parameters, tells the rest.
           	 if (fileType == null && c.getContentType() != null) fileType = c.getContentType().split(";")[0].trim();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Both the stream and the connection are released whether the probe succeeded or
                // threw.
                if (c != null) c.disconnect();
            }
          // On an IOException before either assignment, for example an unreachable host, fileType
          // stays null and the listener then treats the link as a page.
          return fileType;

        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            Log.i("aa","filetype=="+s);
            // onPostExecute runs on the main thread, so the listener may touch the WebView and the
            // dialog directly.
            if(onbacklinstenr!=null) onbacklinstenr.onBackFileType(s);
        }

    }

    private void getUrlType(String strings){
    }
    /**
     * Callback for UrlFileTypeAcny; the argument is the guessed or header MIME type, or null when
     * neither was found or the request failed.
     */
    interface OnBackFileTypeLinstener{
        void onBackFileType(String type);
    }


    public class AndroidtoJs {

        /**
         * 与js交互时用到的方法，在js里直接调用的
         * */
        @JavascriptInterface
        public void callPhone(String phoneNum) {
            System.out.println("JS调用了Android的callPhone方法");
            // Bridge methods run on the WebView's JavaScript thread, not the main thread; the
            // number goes to XUtil.callphone unchanged.
            XUtil.callphone(WebViewActivity.this,phoneNum);
        }
        /**
         * 与js交互时用到的方法，在js里直接调用的
         * */
        @JavascriptInterface
        public void sendEmail(String email) {
            System.out.println("JS调用了Android的sendEmail方法");

            XUtil.sendemail(WebViewActivity.this,email);
        }

    }

}
