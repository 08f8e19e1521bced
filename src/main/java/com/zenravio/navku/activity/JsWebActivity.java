/*
 * Full-screen activity showing a WebView with JavaScript enabled; its title and URL come from the
 * intent extras "keyView1" and "keyView2", falling back to an empty title and a fixed rules page.
 * Tapping the back view finishes the activity.
 */
package com.zenravio.navku.activity;

import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenravio.navku.AKuApp;
import com.zenravio.video.R;

public class JsWebActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayout() {
        return R.layout.activity_web_layout;
    }

    @Override
    public void initView() {
        AKuApp.setActivityBarfull(this);
        // Starts empty so the title view is cleared rather than left with its layout text when no
        // title extra is passed.
        String  name="";
        if(getIntent().hasExtra("keyView1")){
            name=getIntent().getStringExtra("keyView1");
        }
        ((TextView) findViewById(R.id.titleView)).setText(name);
        findViewById(R.id.backView).setOnClickListener(this);
        WebView mWebView=findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        String web_url="http://rules.example/web/user_rule.html";
        // A caller-supplied URL replaces the default page entirely.
        if(getIntent().hasExtra("keyView2")){
            web_url=getIntent().getStringExtra("keyView2");
        }
        mWebView.loadUrl(web_url);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.backView){
            finish();
        }
    }
    /**
     * Runs the page's callJS function with str placed inside single quotes as its one argument;
     * the returned value is ignored by the empty callback.
     */
    private void hlokJS(WebView webView,String str){
        webView.evaluateJavascript("javascript:callJS('"+str+"')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Override
    public void onActivityThem() {

    }
    class JSTest {
        /**
         * The annotation is what allows WebView to expose hello to page script once an instance is
         * added as a JavaScript interface; the method only writes a log line.
         */
        @JavascriptInterface
        public void hello(String msg) {
            Log.i("aa","JS调用了Android的hello方法");
        }
    }
}
