/*
 * Full-screen editor that posts either a new comment on a video or a reply to an existing comment,
 * depending on which extra launched it. HttpUtil.INTENTKEY carries a VideoBean and "name" carries
 * a CommentBean. findView focuses the input and keeps the soft keyboard open, and a TextWatcher
 * enables the send button only while the field has text. On send, the text is Base64-encoded and
 * passed to postAddCommentView and/or postAddReplyView. Each requires a stored user open id and
 * network access, then posts a form with a loading dialog that every callback dismisses. A server
 * code of 1 clears the input; other outcomes show the server message or the raw failure object.
 */
package com.zenravio.navku.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solmelix.uitl.NetWorkUtil;
import com.solmelix.uitl.ToastUtil;
import com.zenravio.navku.bean.CommentBean;
import com.zenravio.navku.bean.UrlBackDataBean;
import com.zenravio.navku.bean.VideoBean;
import com.zenravio.navku.config.HttpUtil;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.navku.utils.GsonUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.HttpCallBack;
import com.alvazo.npclib.www.util.HttpMannanger;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class EditComentActivity extends AppCompatActivity  implements View.OnClickListener  {
    VideoBean mBean;
    CommentBean commentBean;
    EditText commentView;
    Button okBut;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editcomment_ui);
        // Both extras are optional, and a missing one leaves its field null; which field is set
        // decides which post method runs on send.
        mBean= getIntent().hasExtra(HttpUtil.INTENTKEY)?(VideoBean) getIntent().getSerializableExtra(HttpUtil.INTENTKEY):null;
        commentBean= getIntent().hasExtra("name")?(CommentBean) getIntent().getSerializableExtra("name"):null;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        findView();
    }
    void findView(){
        findViewById(R.id.closelayout).setOnClickListener(this);
        okBut=(Button) findViewById(R.id.ok);
        okBut.setOnClickListener(this);
        commentView=(EditText) findViewById(R.id.editView);
        // In reply mode, the hint names the user being answered.
        if(commentBean!=null){
            commentView.setHint("回复 "+commentBean.user.nickname);
        }
        // The watcher reacts only to edits, so until the first keystroke the button's state comes
        // from the layout.
        showSoftInputFromWindow(this,commentView);
        commentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(commentView.getText().toString())){
                    okBut.setEnabled(false);
                    okBut.setTextColor(ContextCompat.getColor(EditComentActivity.this, R.color.gray));
                }else {
                    okBut.setEnabled(true);
                    okBut.setTextColor(ContextCompat.getColor(EditComentActivity.this, R.color.primary));
                }
            }
        });

    }

    /**
     * Makes the field focusable and focused. SOFT_INPUT_STATE_ALWAYS_VISIBLE then asks the window
     * to show the keyboard whenever it gains focus.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.closelayout){
            finish();
        }
         if(v.getId()==R.id.ok){
            String str= commentView.getText().toString();
            // Covers a click while the field is still empty, such as before any text change has
            // updated the button.
            if(TextUtils.isEmpty(str)){
                ToastUtil.showToast(EditComentActivity.this,"请输入回复内容",2000);
                return;
            }
            // getBytes uses the platform default charset, and Base64.DEFAULT adds a line break
            // every 76 characters plus a trailing newline. For example, "hi" becomes "aGk=\n".
            str=Base64.encodeToString(str.getBytes(),Base64.DEFAULT);
            // The two checks are independent, so if both extras were supplied, both a comment and
            // a reply are posted.
            if(mBean!=null) {
                postAddCommentView(str);
            }
            if(commentBean!=null) {
                postAddReplyView(str);
            }
        }
    }


    /**
     * Without a stored "User_OpenId", it opens RegActivity and stops. With no network, it shows a
     * toast and sends nothing. Otherwise it posts the video id, the title, the sender and the
     * encoded content as a form.
     */
    private void postAddCommentView(String comcontent) {
        String openId = SharedpreferenceUtils.getInitstance(EditComentActivity.this).getString("User_OpenId");
        if (TextUtils.isEmpty(openId)) {
            Intent intent = new Intent();
            intent.setClass(this, RegActivity.class);
            startActivity(intent);
            return;
        }
        if(mBean==null){
            finish();
            return;
        }

        if (!NetWorkUtil.getinitstance().isnetnow(EditComentActivity.this)) {
            ToastUtil.showToast(this, com.dalrevan.www.jyxcodelibrary.R.string.network_fail,2000);
            return;
        }
        DialogUtil.showLoading(EditComentActivity.this);
        Map<String,String> menu=new HashMap<>();
        menu.put("topic_id",mBean.videoid);
        menu.put("toppic_title",mBean.title);
        menu.put("from_uid",openId);
        menu.put("content",comcontent);
        HttpMannanger.getSafeFromPost(this, "http://app.example/bizhuan_user/bizhuan_cm_publishi.php",menu, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object object) {
                // Dismissed first on every path, because showLoading ran just before the request.
                DialogUtil.dimiss();
                Log.i("aa", object.toString() + "================");
                if (!TextUtils.isEmpty(object.toString())) {
                    UrlBackDataBean jUrlBaseBean = GsonUtil.GsonToBean(object.toString(), UrlBackDataBean.class);
                    if (jUrlBaseBean.J_return) {

                        // A code of 1 only clears the field; the screen stays open for further
                        // input.
                        if(jUrlBaseBean.J_data.code==1){
                            commentView.setText("");
                        }else {
                            ToastUtil.showToast(EditComentActivity.this,jUrlBaseBean.J_data.msg,2000);
                        }
                    }else {
                        // When J_return is false, J_data is still read for its msg field.
                        ToastUtil.showToast(EditComentActivity.this, jUrlBaseBean.J_data.msg,2000);
                    }
                } else {

                    // An empty response body is treated as failure and gets a fixed message.
                    ToastUtil.showToast(EditComentActivity.this, "发布评论失败",2000);
                }

            }

            @Override
            public void onBackListenerFailer(Object object) {
                DialogUtil.dimiss();
                ToastUtil.showToast(EditComentActivity.this,object.toString(),2000);
            }

            @Override
            public void onBackListenerSafeNetError(Object object) {
                DialogUtil.dimiss();
                ToastUtil.showToast(EditComentActivity.this,object.toString(),2000);
            }
        });
    }
    /**
     * Same flow as postAddCommentView, but it posts to the reply endpoint. The form carries the
     * parent comment's topic, title and id, plus its author's openId as to_uid, so the reply is
     * tied to both the thread and the user addressed.
     */
    private void postAddReplyView(String comcontent) {
        String openId = SharedpreferenceUtils.getInitstance(EditComentActivity.this).getString("User_OpenId");
        if (TextUtils.isEmpty(openId)) {
            Intent intent = new Intent();
            intent.setClass(this, RegActivity.class);
            startActivity(intent);
            return;
        }
        if(commentBean==null){
            finish();
            return;
        }

        if (!NetWorkUtil.getinitstance().isnetnow(EditComentActivity.this)) {
            ToastUtil.showToast(this, com.dalrevan.www.jyxcodelibrary.R.string.network_fail,2000);
            return;
        }
        DialogUtil.showLoading(EditComentActivity.this);
        Map<String,String> menu=new HashMap<>();
        menu.put("topic_id",commentBean.topic_id);
        menu.put("toppic_title",commentBean.toppic_title);
        menu.put("comment_id",commentBean.id);
        menu.put("from_uid",openId);
        menu.put("content",comcontent);
        menu.put("to_uid",commentBean.user.openId);

        HttpMannanger.getSafeFromPost(this, "http://app.example/bizhuan_user/bizhuan_cm_replycm.php",menu, new HttpCallBack() {
            @Override
            public void onBackListenerSuceesse(Object object) {
                DialogUtil.dimiss();
                Log.i("aa", object.toString() + "================");
                if (!TextUtils.isEmpty(object.toString())) {
                    UrlBackDataBean jUrlBaseBean = GsonUtil.GsonToBean(object.toString(), UrlBackDataBean.class);
                    if (jUrlBaseBean.J_return) {

                        if(jUrlBaseBean.J_data.code==1){
                            commentView.setText("");
                        }else {
                            ToastUtil.showToast(EditComentActivity.this,jUrlBaseBean.J_data.msg,2000);
                        }
                    }else {
                        ToastUtil.showToast(EditComentActivity.this, jUrlBaseBean.J_data.msg,2000);
                    }
                } else {

                    // An empty body is treated as a failed post here too.
                    ToastUtil.showToast(EditComentActivity.this, "发布评论失败",2000);
                }

            }

            @Override
            public void onBackListenerFailer(Object object) {
                DialogUtil.dimiss();
                ToastUtil.showToast(EditComentActivity.this,object.toString(),2000);
            }

            @Override
            public void onBackListenerSafeNetError(Object object) {
                // Network-level errors show whatever object the HTTP layer passes back, converted
                // to text.
                DialogUtil.dimiss();
                ToastUtil.showToast(EditComentActivity.this,object.toString(),2000);
            }
        });
    }
}
